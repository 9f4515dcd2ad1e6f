/*
 * Shows a resume button row for the payments list and forwards its clicks to an optional listener.
 * It extends ItemViewHolder directly rather than the payment base, so it has no payment text views
 * to fill.
 */
package com.ai.pbp.holders.preferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.preferences.payments.PaymentResumeViewModel;

import app.context.ItemViewHolder;

public class PaymentResumeViewHolder extends ItemViewHolder<PaymentResumeViewModel> {

    private PaymentResumeListener listener;

    public PaymentResumeViewHolder(final Context context, final ViewGroup root) {
        super(context, R.layout.item_preferences_payment_resume_button, LayoutInflater.from(context), root);
    }

    public void setListener(final PaymentResumeListener listener) {
        this.listener = listener;
    }

    /**
     * The click passes the bound view model to the listener; nothing happens when no listener is
     * set.
     */
    @OnClick(R.id.preferences_payments_clickable)
    protected void onClick() {
        if (listener != null) {
            listener.onResumeClicked(getItem());
        }
    }

    public interface PaymentResumeListener {
        void onResumeClicked(final PaymentResumeViewModel item);
    }
}
