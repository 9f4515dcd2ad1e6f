/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up each view under
 * source, stores the ones the activity uses in its fields, and attaches debounced click listeners
 * or text watchers that forward to activity methods. It also keeps its own reference to every view
 * that got a listener, plus both watchers, so unbind can later detach exactly those listeners.
 * unbind may run once after construction: it nulls the activity fields, removes the listeners,
 * then lets the base binding clean up.
 */
package com.ai.pbp.feature.setup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private LoginActivity target;

  private View viewLoginEditText;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener, which removes a
   * watcher only by identity.
   */
  private TextWatcher viewLoginEditTextTextWatcher;

  private View viewPasswordEditText;

  private TextWatcher viewPasswordEditTextTextWatcher;

  private View viewLogo;

  private View viewLoginButton;

  private View viewForgotPasswordButton;

  private View viewRegisterPromptButton;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding is set up before any of this class's views are bound.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if source has no view with this id; the quoted text only names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.forgotPasswordButton, "method 'onForgotPasswordButtonClick'");
    target.forgotPasswordButton = view;
    viewForgotPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordButtonClick();
      }
    });
    // A plain findViewById, so formGroup is simply null when the layout lacks that view, with no
    // error.
    target.formGroup = source.findViewById(R.id.formGroup);
    // Optional lookup: the field is null when the view is absent, but a view of another type fails
    // the cast.
    target.loginTextField = Utils.findOptionalViewAsType(source, R.id.loginTextField, "field 'loginTextField'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.loginEditText, "method 'onLoginChange'");
    target.loginEditText = Utils.castView(view, R.id.loginEditText, "field 'loginEditText'", EditText.class);
    viewLoginEditText = view;
    // Only onTextChanged forwards, so onLoginChange runs on every edit, including text set from
    // code.
    viewLoginEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLoginChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewLoginEditTextTextWatcher);
    // The password field is bound the same way as the login field, with its own watcher kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.passwordEditText, "method 'onPasswordChange'");
    target.passwordEditText = Utils.castView(view, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    viewPasswordEditText = view;
    viewPasswordEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPasswordChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPasswordEditTextTextWatcher);
    // Both text-field layouts and the error label are optional, so the activity must cope with any
    // of them being null.
    target.passwordTextField = Utils.findOptionalViewAsType(source, R.id.passwordTextField, "field 'passwordTextField'", TextInputLayout.class);
    target.errorTextView = Utils.findOptionalViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    // The logo is not stored on the activity; only the view reference for unbind is kept.
    view = Utils.findRequiredView(source, R.id.logo, "method 'onLogoClick'");
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'onLoginButtonClick'");
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginButtonClick();
      }
    });
    // The register prompt forwards to showRegistrationTip rather than to a handler named after the
    // button.
    view = Utils.findRequiredView(source, R.id.registerPromptButton, "method 'showRegistrationTip'");
    viewRegisterPromptButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRegistrationTip();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the activity fields can still be nulled; a
    // second call finds null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPasswordButton = null;
    target.formGroup = null;
    target.loginTextField = null;
    target.loginEditText = null;
    target.passwordEditText = null;
    target.passwordTextField = null;
    target.errorTextView = null;

    // Listeners are removed through the saved views, because the activity fields were just nulled
    // and some of these views were never stored there.
    viewForgotPasswordButton.setOnClickListener(null);
    viewForgotPasswordButton = null;
    ((TextView) viewLoginEditText).removeTextChangedListener(viewLoginEditTextTextWatcher);
    viewLoginEditTextTextWatcher = null;
    viewLoginEditText = null;
    ((TextView) viewPasswordEditText).removeTextChangedListener(viewPasswordEditTextTextWatcher);
    viewPasswordEditTextTextWatcher = null;
    viewPasswordEditText = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewRegisterPromptButton.setOnClickListener(null);
    viewRegisterPromptButton = null;

    // Base cleanup runs last, after this class's listeners are detached.
    super.unbind();
  }
}
