/*
 * Connects the create_new view to the TrainingSportActivityListFragment's createNew method, on top
 * of what SearchFragment_ViewBinding binds, and removes that link in unbind.
 */
package com.ai.pbp.fragments.training.exercises;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.fragments.SearchFragment_ViewBinding;

public final class TrainingSportActivityListFragment_ViewBinding extends SearchFragment_ViewBinding {
  private TrainingSportActivityListFragment target;

  private View createNewView;

  public TrainingSportActivityListFragment_ViewBinding(final TrainingSportActivityListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout has no create_new view, so the layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.create_new, "method 'createNew'");
    createNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createNew();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws. The click listener is cleared
    // before the base class unbinds.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.createNewView.setOnClickListener(null);
    this.createNewView = null;

    super.unbind();
  }
}
