/*
 * Connects a BasePaymentViewHolder's view fields to views found in an inflated row, and
 * disconnects them in unbind. The constructor does the lookups. unbind clears them and may run
 * only once per binding.
 */
package com.ai.pbp.holders.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class BasePaymentViewHolder_ViewBinding implements Unbinder {
    private BasePaymentViewHolder target;

    public BasePaymentViewHolder_ViewBinding(BasePaymentViewHolder target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is not a TextView, so a layout
        // without this view fails at bind time.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_paid_name_text_view, "field 'nameTextView'", TextView.class);
        target.periodTextView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_paid_period_text_view, "field 'periodTextView'", TextView.class);
        // An optional lookup leaves the field null when the layout has no such view, which setItem
        // checks for.
        target.priceTextView = Utils.findOptionalViewAsType(source, R.id.preferences_payments_paid_price_text_view, "field 'priceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BasePaymentViewHolder target = this.target;
        // A second unbind call throws instead of failing silently, because target was set to null
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.periodTextView = null;
        target.priceTextView = null;
    }
}
