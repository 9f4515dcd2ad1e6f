/*
 * Wires the tip screen's back button to onLoginButtonClick with a debounced listener, and lets
 * unbind detach it once.
 */
package com.ai.pbp.feature.setup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class RegistrationTipActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private RegistrationTipActivity target;

  private View viewBackButton;

  public RegistrationTipActivity_ViewBinding(final RegistrationTipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onLoginButtonClick'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields need nulling here, so target is cleared directly; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed through the saved view before the base binding cleans up.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;

    super.unbind();
  }
}
