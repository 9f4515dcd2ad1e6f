/*
 * Shows a paid payment with the shared payment row behaviour, only choosing the paid-payment
 * layout.
 */
package com.ai.pbp.holders.preferences;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.preferences.payments.PaymentPaidViewModel;

public class PaymentPaidViewHolder extends BasePaymentViewHolder<PaymentPaidViewModel> {

    public PaymentPaidViewHolder(final Context context, final ViewGroup root) {
        super(context, R.layout.item_preferences_payment_paid, root);
    }
}
