/*
 * Shows an outstanding payment with a check box that the user can toggle to select it, unless the
 * item is locked. setItem copies the selection and lock state into the check box. A click on the
 * row's clickable area either toggles the selection and writes it back to the view model, or
 * reports the lock. Both results go to an optional listener that the caller sets.
 */
package com.ai.pbp.holders.preferences;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.preferences.payments.PaymentOutstandingViewModel;

public class PaymentOutstandingViewHolder extends BasePaymentViewHolder<PaymentOutstandingViewModel> {

    @BindView(R.id.preferences_payments_check_box)
    CheckBox checkBox;

    /**
     * May stay null; every callback is guarded, so clicks still update selection with no listener
     * set.
     */
    private PaymentOutstandingListener listener;

    public PaymentOutstandingViewHolder(final Context context, final ViewGroup root) {
        super(context, R.layout.item_preferences_payment_outstanding, root);
    }

    @Override
    public void setItem(final PaymentOutstandingViewModel item) {
        super.setItem(item);
        checkBox.setChecked(item.isSelected());
        // Locked items get a disabled check box, but row clicks still arrive through onClick,
        // which handles the locked case.
        setCheckBoxEnabled(!item.isLocked());
    }

    /**
     * Kept separate so subclasses can change how the enabled state is shown.
     */
    protected void setCheckBoxEnabled(final boolean enabled) {
        checkBox.setEnabled(enabled);
    }

    public void setListener(final PaymentOutstandingListener listener) {
        this.listener = listener;
    }

    /**
     * Bound to a separate clickable view, not to the check box itself, so the check box is only
     * changed through this method.
     */
    @OnClick(R.id.preferences_payments_clickable)
    protected void onClick() {
        if (getItem().isLocked()) {
            // A locked item can't be toggled
            if (listener != null) {
                listener.onPaymentLocked(getItem());
            }
        } else {
            // Check box position has to be changed manually
            checkBox.setChecked(!checkBox.isChecked());
            // Writing the new state back to the view model matters because setItem restores the
            // check box from isSelected when the row is bound again.
            getItem().setSelected(checkBox.isChecked());
            if (listener != null) {
                listener.onPaymentToggled(getItem());
            }
        }
    }

    public interface PaymentOutstandingListener {
        void onPaymentToggled(final PaymentOutstandingViewModel item);
        void onPaymentLocked(final PaymentOutstandingViewModel item);
    }
}
