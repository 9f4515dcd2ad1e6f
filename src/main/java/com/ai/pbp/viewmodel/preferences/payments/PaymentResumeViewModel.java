package com.ai.pbp.viewmodel.preferences.payments;

import com.ai.pbp.dto.preferences.SubscriptionPaymentDTO;

/** A payment in progress, which the user can resume on its payment page. */
public class PaymentResumeViewModel extends PaymentItemViewModel<SubscriptionPaymentDTO> {

    public PaymentResumeViewModel(SubscriptionPaymentDTO payment) {
        super(payment, KIND_RESUME);
    }
}
