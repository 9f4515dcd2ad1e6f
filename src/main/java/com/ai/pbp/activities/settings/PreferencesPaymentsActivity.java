/*
 * Loads the member's subscription payments on every resume and pull-to-refresh, has the API client
 * map the response into typed rows, and splits those rows between the two tabs' adapters. The
 * outstanding adapter holds the rows whose selection the pay action reads. Its holders call back
 * here for locked rows and for the resume link; the pay action opens the payment screen with the
 * selected ids, and the resume link opens it with the stored payment URL.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.dto.preferences.SubscriptionPaymentDTO;
import com.ai.pbp.dto.preferences.SubscriptionWrapperDTO;
import com.ai.pbp.holders.preferences.PaymentInterruptedViewHolder;
import com.ai.pbp.holders.preferences.PaymentOutstandingViewHolder;
import com.ai.pbp.holders.preferences.PaymentPaidViewHolder;
import com.ai.pbp.holders.preferences.PaymentResumeViewHolder;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;
import com.ai.pbp.view.AutoViewPager;
import com.ai.pbp.view.preferences.payments.PaymentsView;
import com.ai.pbp.viewmodel.preferences.payments.PaymentInterruptedViewModel;
import com.ai.pbp.viewmodel.preferences.payments.PaymentItemViewModel;
import com.ai.pbp.viewmodel.preferences.payments.PaymentOutstandingViewModel;
import com.ai.pbp.viewmodel.preferences.payments.PaymentPaidViewModel;
import com.ai.pbp.viewmodel.preferences.payments.PaymentResumeViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.context.ItemViewHolder;

/**
 * The member's payments in two tabs. Outstanding: the unpaid months to select and pay on the
 * payment page (a required one stays selected), and a started payment to resume. Paid: the paid
 * months. The list is read again each time the screen shows, so a payment made on the page shows.
 */
public class PreferencesPaymentsActivity extends BaseActivityAppCompact {

    PaymentsView outstandingPaymentsView;
    PaymentsView paidPaymentsView;
    TabLayout tabLayout;
    AutoViewPager viewPager;

    /**
     * There is one adapter per tab, and both start with an empty row list, so pressing pay before
     * the first load finds no ids and does nothing.
     */
    private final PaymentsAdapter outstandingAdapter = new PaymentsAdapter();
    private final PaymentsAdapter paidAdapter = new PaymentsAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, PreferencesPaymentsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_payments);
        // Links the tabs to the pager so that each tab shows its own page.
        tabLayout.setupWithViewPager(viewPager);
        outstandingPaymentsView.setAdapter(outstandingAdapter);
        paidPaymentsView.setAdapter(paidAdapter);
        // Both tabs refresh through the same single request, which fills both adapters.
        outstandingPaymentsView.setOnRefreshListener(this::load);
        paidPaymentsView.setOnRefreshListener(this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_payments, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pay) {
            // Only outstanding rows can be selected; the instanceof check skips interrupted and
            // resume rows on the same tab.
            List<Long> ids = new ArrayList<>();
            for (PaymentItemViewModel<SubscriptionPaymentDTO> row : outstandingAdapter.rows) {
                if (row instanceof PaymentOutstandingViewModel && ((PaymentOutstandingViewModel) row).isSelected()) {
                    ids.add(row.getValue().getId());
                }
            }
            // With nothing selected, the action is consumed without starting the payment screen.
            if (!ids.isEmpty()) {
                startActivity(PreferencesPaymentsMollieActivity.createStartPaymentIntent(this, ids));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        // Both spinners start here and stop in either showPayments or showError, so every load
        // ends with loading turned off.
        outstandingPaymentsView.setLoading(true);
        paidPaymentsView.setLoading(true);
        // toRows is handed to the API client as the mapping from the response to rows;
        // showPayments or showError then receives the result.
        addDisposable(UserApiClient.getSubscriptionPayments(PreferencesPaymentsActivity::toRows, this::showPayments, this::showError));
    }

    /** One row per payment, by its state; a started payment is followed by the row that resumes it. */
    private static List<PaymentItemViewModel<SubscriptionPaymentDTO>> toRows(List<SubscriptionWrapperDTO> subscriptions) {
        List<PaymentItemViewModel<SubscriptionPaymentDTO>> rows = new ArrayList<>();
        // Holds the last in-progress payment seen across all subscriptions; only that payment gets
        // a resume row.
        SubscriptionPaymentDTO started = null;
        for (SubscriptionWrapperDTO subscription : subscriptions) {
            for (SubscriptionPaymentDTO payment : subscription.getSubscription().getPayments()) {
                if (payment.isPaid()) {
                    rows.add(new PaymentPaidViewModel(payment));
                } else if (payment.isProgress()) {
                    rows.add(new PaymentInterruptedViewModel(payment));
                    started = payment;
                } else {
                    rows.add(new PaymentOutstandingViewModel(payment, payment.isRequired()));
                }
            }
        }
        if (started != null) {
            // The resume row always goes at the end of the list. For example, payments paid P, in
            // progress A, unpaid U and in progress B give the rows Paid P, Interrupted A,
            // Outstanding U, Interrupted B, Resume B.
            rows.add(new PaymentResumeViewModel(started));
        }
        return rows;
    }

    private void showPayments(List<PaymentItemViewModel<SubscriptionPaymentDTO>> rows) {
        // Only KIND_PAID rows go to the paid tab. Every other kind, such as outstanding and resume
        // rows, goes to the outstanding tab, keeping the order from toRows.
        List<PaymentItemViewModel<SubscriptionPaymentDTO>> outstanding = new ArrayList<>();
        List<PaymentItemViewModel<SubscriptionPaymentDTO>> paid = new ArrayList<>();
        for (PaymentItemViewModel<SubscriptionPaymentDTO> row : rows) {
            (row.getKind() == PaymentItemViewModel.KIND_PAID ? paid : outstanding).add(row);
        }
        // The in-progress flag is true exactly when toRows added a resume row, that is, when some
        // payment was in progress.
        outstandingPaymentsView.setPaymentInProgress(outstanding.stream().anyMatch(row -> row.getKind() == PaymentItemViewModel.KIND_RESUME));
        outstandingAdapter.setRows(outstanding);
        paidAdapter.setRows(paid);
        outstandingPaymentsView.setLoading(false);
        paidPaymentsView.setLoading(false);
    }

    private void showError(Throwable throwable) {
        // Rows already shown stay as they were; only the spinners stop and a short error toast
        // appears.
        AppLogger.error(throwable);
        outstandingPaymentsView.setLoading(false);
        paidPaymentsView.setLoading(false);
        Toast.makeText(this, R.string.common_error_label, Toast.LENGTH_SHORT).show();
    }

    /** The rows of one tab, each shown by the holder of its kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private class PaymentsAdapter extends RecyclerView.Adapter<ItemViewHolder>
            implements PaymentOutstandingViewHolder.PaymentOutstandingListener, PaymentResumeViewHolder.PaymentResumeListener {

        // setRows replaces this list rather than copying it, and the pay action in the outer class
        // reads it directly.
        private List<PaymentItemViewModel<SubscriptionPaymentDTO>> rows = new ArrayList<>();

        void setRows(List<PaymentItemViewModel<SubscriptionPaymentDTO>> rows) {
            this.rows = rows;
            // notifyDataSetChanged redraws every row, because the old and new lists are not
            // compared.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The row's kind doubles as the view type, so onCreateViewHolder can choose the holder
            // by kind.
            return rows.get(position).getKind();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            switch (viewType) {
                case PaymentItemViewModel.KIND_OUTSTANDING:
                    PaymentOutstandingViewHolder outstanding = new PaymentOutstandingViewHolder(context, parent);
                    // Outstanding and resume holders get this adapter as their listener; the paid
                    // and fallback holders are built without one.
                    outstanding.setListener(this);
                    return outstanding;
                case PaymentItemViewModel.KIND_PAID:
                    return new PaymentPaidViewHolder(context, parent);
                case PaymentItemViewModel.KIND_RESUME:
                    PaymentResumeViewHolder resume = new PaymentResumeViewHolder(context, parent);
                    resume.setListener(this);
                    return resume;
                default:
                    // Any kind not listed above gets the interrupted holder.
                    return new PaymentInterruptedViewHolder(context, parent);
            }
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // The raw-typed holder takes the row as it is; the SuppressWarnings on the class
            // covers this unchecked call.
            holder.setItem(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public void onPaymentToggled(PaymentOutstandingViewModel item) {
        }

        @Override
        public void onPaymentLocked(PaymentOutstandingViewModel item) {
            // An outstanding holder calls this for a locked row; the screen answers with a short
            // toast and changes no selection.
            Toast.makeText(PreferencesPaymentsActivity.this, R.string.preferences_payments_required, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResumeClicked(PaymentResumeViewModel item) {
            // Resuming reopens the payment page at the stored URL of the started payment, rather
            // than starting a new payment with ids.
            startActivity(PreferencesPaymentsMollieActivity.createResumePaymentIntent(PreferencesPaymentsActivity.this,
                    item.getValue().getPaymentURL()));
        }
    }
}
