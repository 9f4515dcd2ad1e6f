/*
 * Binds OnboardActivity's title TextView and wires its button to navigateToDashboard through a
 * debouncing click listener. unbind works on a local copy of target so it can null this.target
 * first and still clear the activity's field; calling it a second time throws
 * IllegalStateException.
 */
package com.ai.pbp.activities.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class OnboardActivity_ViewBinding implements Unbinder {
  private OnboardActivity target;

  private View btnView;

  public OnboardActivity_ViewBinding(final OnboardActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'navigateToDashboard'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDashboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
