/*
 * Shows one subscription payment as a list row, giving its month, billing period and, when the
 * layout has one, its outstanding amount in euros. The constructor inflates the layout chosen by
 * the subclass, and setItem fills the views from the SubscriptionPaymentDTO that the view model
 * carries. Subclasses pick the layout and may add controls on top of this shared binding.
 */
package com.ai.pbp.holders.preferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.dto.preferences.SubscriptionPaymentDTO;
import com.ai.pbp.viewmodel.preferences.payments.PaymentItemViewModel;

import app.context.ItemViewHolder;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Locale;

public class BasePaymentViewHolder<T extends PaymentItemViewModel<SubscriptionPaymentDTO>> extends ItemViewHolder<T> {

    /**
     * Shared by every instance, so all rows format their dates the same way: day-month-year with a
     * four-digit year and dashes, in the device's default locale.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    @BindView(R.id.preferences_payments_paid_name_text_view)
    protected TextView nameTextView;
    @BindView(R.id.preferences_payments_paid_period_text_view)
    protected TextView periodTextView;
    // Optional: not every payment layout shows a price
    @BindView(R.id.preferences_payments_paid_price_text_view)
    protected TextView priceTextView;

    /**
     * The layout given by resId must contain the name and period views, because the binding class
     * requires them.
     */
    public BasePaymentViewHolder(final Context context, final int resId, final ViewGroup root) {
        super(context, resId, LayoutInflater.from(context), root);
    }

    @Override
    public void setItem(final T item) {
        super.setItem(item);
        // The month value is placed into a format string resource, so its wording and position
        // come from localized resources.
        nameTextView.setText(getContext().getString(R.string.preferences_payments_payment_month, item.getValue().getMonth()));
        periodTextView.setText(getContext().getString(R.string.preferences_payments_payment_period, dateFormat.format(item.getValue().getPeriodStart()), dateFormat.format(item.getValue().getPeriodEnd())));
        // This check is needed because the price view is optional; without it, layouts without a
        // price would throw a NullPointerException here.
        if (priceTextView != null) {
            priceTextView.setText(formatPrice(item.getValue().getOutstandingAmount()));
        }
    }

    /**
     * Uses the default locale's currency format but forces the currency to EUR. Symbol placement
     * and separators therefore follow the locale while the currency stays euro: 12.5 becomes
     * "€12.50" under an en-US locale.
     */
    protected String formatPrice(double outstandingAmount) {
        NumberFormat formatInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
        formatInstance.setCurrency(Currency.getInstance("EUR"));
        return formatInstance.format(outstandingAmount);
    }
}
