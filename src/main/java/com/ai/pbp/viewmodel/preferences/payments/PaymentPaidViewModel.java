/*
 * Wraps a paid payment as a payments-list row tagged KIND_PAID, with no selection or lock state.
 */
package com.ai.pbp.viewmodel.preferences.payments;

import com.ai.pbp.dto.preferences.SubscriptionPaymentDTO;

/** A paid payment. */
public class PaymentPaidViewModel extends PaymentItemViewModel<SubscriptionPaymentDTO> {

    public PaymentPaidViewModel(SubscriptionPaymentDTO payment) {
        super(payment, KIND_PAID);
    }
}
