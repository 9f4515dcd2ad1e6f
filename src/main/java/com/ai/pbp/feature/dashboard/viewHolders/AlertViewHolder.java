/*
 * A RecyclerView row for an alert DashboardItem. It shows the item title in the alert view's
 * message line, hides the title line, and reports taps on the touch area to a
 * DashboardItemListener. AlertViewHolder_ViewBinding fills alertView and connects the click.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.context.ItemViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.DashboardItemListener;
import com.ai.pbp.feature.dashboard.DashboardListItem;
import com.ai.pbp.view.common.AlertView;

public class AlertViewHolder extends ItemViewHolder<DashboardListItem<com.ai.pbp.feature.dashboard.model.DashboardItem>> {

    /**
     * May be null, in which case taps do nothing.
     */
    protected final DashboardItemListener listener;

    @BindView(R.id.alert_view)
    public AlertView alertView;

    public AlertViewHolder(Context context, ViewGroup parent, DashboardItemListener listener) {
        super(context, R.layout.item_dashboard_alert_row, parent);
        this.listener = listener;
    }

    @Override
    public void setItem(DashboardListItem<com.ai.pbp.feature.dashboard.model.DashboardItem> item) {
        super.setItem(item);
        // Both visibilities are set on every bind, since a recycled row may keep state from an
        // earlier item.
        alertView.titleTextView.setVisibility(View.GONE);
        alertView.messageTextView.setVisibility(View.VISIBLE);
        alertView.messageTextView.setText(item.getValue().title);
    }

    @OnClick(R.id.touch_area)
    public void onClick() {
        // Passes the whole DashboardItem from the last setItem to onItemClick.
        if (listener != null)
            listener.onItemClick(getItem().getValue());
    }
}
