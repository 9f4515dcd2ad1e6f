/*
 * Binds the new e-mail and password fields of PreferencesChangeEmailActivity through Butterknife.
 * The constructor fails if either id is missing from the layout. unbind clears both fields, then
 * the superclass bindings, and throws on a second call.
 */
package com.ai.pbp.activities.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;

public class PreferencesChangeEmailActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private PreferencesChangeEmailActivity target;

  public PreferencesChangeEmailActivity_ViewBinding(PreferencesChangeEmailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.newEmailEditText = Utils.findRequiredViewAsType(source, R.id.preferences_change_email_new_email, "field 'newEmailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.preferences_change_email_password, "field 'passwordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    PreferencesChangeEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newEmailEditText = null;
    target.passwordEditText = null;

    super.unbind();
  }
}
