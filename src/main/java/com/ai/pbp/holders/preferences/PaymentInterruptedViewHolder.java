/*
 * Shows an interrupted payment with the shared payment row behaviour, only choosing the
 * interrupted-payment layout.
 */
package com.ai.pbp.holders.preferences;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.preferences.payments.PaymentInterruptedViewModel;

public class PaymentInterruptedViewHolder extends BasePaymentViewHolder<PaymentInterruptedViewModel> {

    public PaymentInterruptedViewHolder(final Context context, final ViewGroup root) {
        super(context, R.layout.item_preferences_payment_interrupted, root);
    }
}
