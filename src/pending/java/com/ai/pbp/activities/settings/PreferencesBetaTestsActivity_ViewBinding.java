/*
 * Wires the beta tests button of PreferencesBetaTestsActivity to onButtonClick through a debounced
 * Butterknife listener. No fields are bound, so unbind only checks that it has not run before,
 * detaches the listener and then unbinds the superclass.
 */
package com.ai.pbp.activities.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;

public class PreferencesBetaTestsActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private PreferencesBetaTestsActivity target;

  /**
   * Kept so unbind can remove the listener from this view.
   */
  private View betaTestsButtonView;

  public PreferencesBetaTestsActivity_ViewBinding(final PreferencesBetaTestsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beta_tests_button, "method 'onButtonClick'");
    betaTestsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    betaTestsButtonView.setOnClickListener(null);
    betaTestsButtonView = null;

    super.unbind();
  }
}
