/*
 * Hosts a payments list inside a pull-to-refresh container, with an empty-state message and two
 * warning banners. The constructor reads the empty message from the XML attributes, inflates the
 * layout, binds the child views and sets up a vertical list. Once setAdapter registers its
 * observer, adapter count changes and setLoading calls both recompute whether the empty message
 * shows. It shows only when the list has no items and no refresh is running. setAdapter must come
 * before setLoading's posted work runs, because that check reads the RecyclerView's adapter.
 */
package com.ai.pbp.view.preferences.payments;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.view.SwipeRefreshLayout;


public class PaymentsView extends FrameLayout {

    @BindView(R.id.preferences_payments_empty_view)
    protected TextView emptyView;

    @BindView(R.id.preferences_payments_recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.preferences_payments_swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.preferences_payments_subscription_upgraded_warning_view)
    protected View subscriptionUpgradeWarning;

    @BindView(R.id.preferences_payments_payment_in_progress_warning_view)
    protected View paymentInProgressWarning;

    /**
     * XML inflation calls this two-argument form, which forwards with no default style attribute.
     */
    public PaymentsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.PaymentsView);

        // Index 0 is the first attribute of R.styleable.PaymentsView. It is read before recycle
        // because the TypedArray must not be used after it is returned.
        final String emptyMessage = a.getString(0);

        a.recycle();

        // The layout must be inflated and bound before configureRecyclerView and setText run,
        // because the bound fields they use are null until ButterKnife.bind.
        inflate(context, R.layout.view_preferences_payments, this);
        ButterKnife.bind(this);

        configureRecyclerView();

        emptyView.setText(emptyMessage);
    }

    protected void configureRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);

        recyclerView.setLayoutManager(layoutManager);
        // With fixed size off, changes to the adapter's content can trigger a full relayout of the
        // list.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void updateEmptyView() {
        // Example: with 0 items during a refresh the message stays hidden, and it appears once
        // setLoading(false) runs with still 0 items.
        emptyView.setVisibility(recyclerView.getAdapter().getItemCount() == 0 && !swipeRefreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
    }

    public void setItemDecorator(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Only count-changing notifications are observed, so item updates and moves leave the
        // empty view as it is. The empty view is not recomputed here, so it keeps its current
        // state until the first notification or setLoading call.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setLoading(boolean isLoading) {
        // Posting to the refresh layout's message queue makes the flag change and the empty-view
        // check run later on the UI thread, in that order. The check therefore sees the new
        // refreshing flag.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(isLoading);
            updateEmptyView();
        });
    }

    public void setOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener) {
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public void setSubscriptionUpgradeWarning(boolean subscriptionUpgradeWarning) {
        this.subscriptionUpgradeWarning.setVisibility(subscriptionUpgradeWarning ? VISIBLE : GONE);
    }

    public void setPaymentInProgress(boolean paymentInProgress) {
        this.paymentInProgressWarning.setVisibility(paymentInProgress ? VISIBLE : GONE);
    }
}
