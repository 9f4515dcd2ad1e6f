/*
 * Butter Knife binding for the info activity. The constructor finds body and btn in the source
 * view, stores them in the activity's fields, and sends clicks on btn to onBtnClick. unbind
 * detaches the listener and clears every reference it set.
 */
package com.ai.pbp.feature.training.trainingschedules;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ChangeTrainingScheduleInfoActivity_ViewBinding implements Unbinder {
  private ChangeTrainingScheduleInfoActivity target;

  private View btnView;

  public ChangeTrainingScheduleInfoActivity_ViewBinding(final ChangeTrainingScheduleInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    // btn is looked up once as a plain View, so it can serve both as the cast field and as the
    // view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onBtnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap cannot start
    // the web view twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeTrainingScheduleInfoActivity target = this.target;
    // Calling unbind a second time fails, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
