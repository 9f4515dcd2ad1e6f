/*
 * Binds the month and period labels of an AbstractPaymentView by id and sets them to null on
 * unbind. Subclass binders call this constructor first and this unbind last, so the base fields
 * are set before their own fields and cleared after them.
 */
package com.ai.pbp.view.preference;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class AbstractPaymentView_ViewBinding implements Unbinder {
  private AbstractPaymentView target;

  public AbstractPaymentView_ViewBinding(AbstractPaymentView target, View view) {
    this.target = target;

    target.monthTextView = Utils.findRequiredViewAsType(view, R.id.preferences_payments_view_month_label, "field 'monthTextView'", TextView.class);
    target.periodTextView = Utils.findRequiredViewAsType(view, R.id.preferences_payments_view_period_label, "field 'periodTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AbstractPaymentView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.monthTextView = null;
    target.periodTextView = null;
  }
}
