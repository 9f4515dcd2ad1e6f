/*
 * Adds the status icon binding on top of the base payment binder. It keeps its own target
 * reference and binds only after the base constructor has run. On unbind it clears its icon before
 * calling the base unbind, so the base fields outlive the subclass field.
 */
package com.ai.pbp.view.preference;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ai.pbp.R;

public class PaymentStatusView_ViewBinding extends AbstractPaymentView_ViewBinding {
  private PaymentStatusView target;

  public PaymentStatusView_ViewBinding(PaymentStatusView target, View view) {
    super(target, view);
    this.target = target;

    target.statusIcon = Utils.findRequiredViewAsType(view, R.id.preferences_payments_view_status_icon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentStatusView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusIcon = null;

    super.unbind();
  }
}
