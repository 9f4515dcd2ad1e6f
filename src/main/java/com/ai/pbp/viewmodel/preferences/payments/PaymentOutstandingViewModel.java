package com.ai.pbp.viewmodel.preferences.payments;

import com.ai.pbp.dto.preferences.SubscriptionPaymentDTO;

/**
 * An unpaid payment the user can select to pay. A locked one (a required payment) stays
 * selected and cannot be toggled.
 */
public class PaymentOutstandingViewModel extends PaymentItemViewModel<SubscriptionPaymentDTO> {

    private final boolean locked;
    private boolean selected;

    public PaymentOutstandingViewModel(SubscriptionPaymentDTO payment, boolean locked) {
        super(payment, KIND_OUTSTANDING);
        this.locked = locked;
        this.selected = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
