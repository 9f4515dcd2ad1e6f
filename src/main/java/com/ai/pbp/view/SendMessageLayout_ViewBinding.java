/*
 * Assigns SendMessageLayout's three view fields from the given view tree and nulls them on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class SendMessageLayout_ViewBinding implements Unbinder {

  private SendMessageLayout target;

  public SendMessageLayout_ViewBinding(SendMessageLayout target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // The loading view and send button are found without a type check because their fields are
    // plain View; a missing id still throws.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.sendButton = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton'");
  }

  @Override
  public void unbind() {
    SendMessageLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.loadingView = null;
    target.sendButton = null;
  }
}
