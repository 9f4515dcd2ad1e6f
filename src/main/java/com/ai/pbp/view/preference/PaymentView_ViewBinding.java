/*
 * Binds a PaymentView's amount label, checkbox and clickable area on top of the base payment
 * binder, and routes clicks on that area to onClick. Construction runs the base binder first.
 * unbind clears this class's fields and listener before handing off to the base unbind.
 */
package com.ai.pbp.view.preference;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class PaymentView_ViewBinding extends AbstractPaymentView_ViewBinding {
  /**
   * Kept separate from the base binder's target field, which is private there, so each level
   * clears its own fields.
   */
  private PaymentView target;

  private View clickableArea;

  public PaymentView_ViewBinding(PaymentView target, View source) {
    super(target, source);

    this.target = target;

    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_view_amount_label, "field 'amountTextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.preferences_payments_view_checkbox, "field 'checkBox'", CheckBox.class);
    clickableArea = Utils.findRequiredView(source, R.id.preferences_payments_clickable_area, "method 'onClick'");
    clickableArea.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.amountTextView = null;
    target.checkBox = null;

    // Removing the listener stops the area from calling onClick on a row whose checkbox field is
    // now null.
    clickableArea.setOnClickListener(null);
    clickableArea = null;

    super.unbind();
  }
}
