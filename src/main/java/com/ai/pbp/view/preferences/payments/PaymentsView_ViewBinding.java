/*
 * Binds PaymentsView's child views by id into its fields and clears them again on unbind. Every
 * lookup is required, so a layout missing any of the five ids fails at construction instead of
 * leaving a null field.
 */
package com.ai.pbp.view.preferences.payments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.SwipeRefreshLayout;

public class PaymentsView_ViewBinding implements Unbinder {
  private PaymentsView target;

  public PaymentsView_ViewBinding(PaymentsView target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_empty_view, "field 'emptyView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.preferences_payments_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The two warnings are bound as plain View, so no type check is made for them.
    target.subscriptionUpgradeWarning = Utils.findRequiredView(source, R.id.preferences_payments_subscription_upgraded_warning_view, "field 'subscriptionUpgradeWarning'");
    target.paymentInProgressWarning = Utils.findRequiredView(source, R.id.preferences_payments_payment_in_progress_warning_view, "field 'paymentInProgressWarning'");
  }

  @Override
  public void unbind() {
    PaymentsView target = this.target;
    // A second unbind throws, because the first call sets target to null. The local copy lets the
    // fields be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.subscriptionUpgradeWarning = null;
    target.paymentInProgressWarning = null;
  }
}
