package com.ai.pbp.viewmodel.preferences.payments;

import com.ai.pbp.dto.preferences.SubscriptionPaymentDTO;

/** A payment that was started and broken off. */
public class PaymentInterruptedViewModel extends PaymentItemViewModel<SubscriptionPaymentDTO> {

    public PaymentInterruptedViewModel(SubscriptionPaymentDTO payment) {
        super(payment, KIND_INTERRUPTED);
    }
}
