/*
 * A RecyclerView row for a chat Notification that reuses the alert row layout. It hides the title
 * line, puts the notification's label in the message line, and on a tap passes the bound
 * Notification to an Action1. NotificationViewHolder_ViewBinding supplies the field and the click
 * wiring.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.chat.data.Notification;
import app.context.ItemViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.DashboardListItem;
import com.ai.pbp.view.common.AlertView;

import rx.functions.Action1;

public class NotificationViewHolder extends ItemViewHolder<DashboardListItem<Notification>> {

    protected final Action1<Notification> clickListener;

    @BindView(R.id.alert_view)
    public AlertView alertView;

    public NotificationViewHolder(Context context, ViewGroup parent, Action1<Notification> clickListener) {
        super(context, R.layout.item_dashboard_alert_row, parent);
        this.clickListener = clickListener;
    }

    @Override
    public void setItem(DashboardListItem<Notification> item) {
        super.setItem(item);
        // Visibility is set on every bind because rows are recycled.
        alertView.titleTextView.setVisibility(View.GONE);
        alertView.messageTextView.setVisibility(View.VISIBLE);
        alertView.messageTextView.setText(item.getValue().label());
    }

    @OnClick(R.id.touch_area)
    public void onClick() {
        // With no listener a tap does nothing. Otherwise the Notification from the last setItem is
        // passed on.
        if (clickListener != null) {
            clickListener.call(getItem().getValue());
        }
    }
}
