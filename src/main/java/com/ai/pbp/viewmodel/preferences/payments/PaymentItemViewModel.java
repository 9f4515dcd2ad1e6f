package com.ai.pbp.viewmodel.preferences.payments;

import com.ai.pbp.viewmodel.ValueHolder;

/** One row of the payments list: the payment and the kind of row that shows it. */
public class PaymentItemViewModel<T> extends ValueHolder<T> {

    public static final int KIND_OUTSTANDING = 0;
    public static final int KIND_PAID = 1;
    public static final int KIND_RESUME = 2;
    public static final int KIND_INTERRUPTED = 3;

    public PaymentItemViewModel(T value, int kind) {
        super(value, kind);
    }
}
