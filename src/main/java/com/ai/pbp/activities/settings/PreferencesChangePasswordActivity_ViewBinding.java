/*
 * Copies the three password inputs of the inflated layout into the activity's fields when it is
 * constructed, and clears them again on unbind, after which the base binding clears the views it
 * owns.
 */
package com.ai.pbp.activities.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;

/**
 * Binds the three password fields into the target, as for the e-mail form.
 */
public class PreferencesChangePasswordActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private PreferencesChangePasswordActivity target;

  public PreferencesChangePasswordActivity_ViewBinding(PreferencesChangePasswordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not an EditText, so a
    // layout change fails at bind time instead of later.
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.preferences_change_password_old_password, "field 'oldPasswordEditText'", EditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.preferences_change_password_new_password, "field 'newPasswordEditText'", EditText.class);
    target.newPasswordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.preferences_change_password_new_password_confirm, "field 'newPasswordConfirmEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    PreferencesChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordConfirmEditText = null;

    super.unbind();
  }
}
