/*
 * A RecyclerView row for a dashboard pillar. It shows the item's icon, title and body, and on a
 * tap reports the item's ItemType to the listener's onPillarClick. The Butter Knife fields and the
 * click rely on a binding class named after this holder.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.context.ItemViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.DashboardItemListener;
import com.ai.pbp.feature.dashboard.DashboardListItem;
import com.ai.pbp.view.ListPositionView;

public class PillarViewHolder extends ItemViewHolder<DashboardListItem<com.ai.pbp.feature.dashboard.model.DashboardItem>> {

    private final DashboardItemListener listener;

    /**
     * touch_area is bound as a ListPositionView and also takes the click. Its icon view shows the
     * item drawable.
     */
    @BindView(R.id.touch_area)
    ListPositionView listPositionView;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.body)
    TextView bodyTextView;

    public PillarViewHolder(Context context, ViewGroup parent, DashboardItemListener listener) {
        super(context, R.layout.item_dashboard_pillar_row, parent);
        this.listener = listener;
    }

    @Override
    public void setItem(DashboardListItem<com.ai.pbp.feature.dashboard.model.DashboardItem> item) {
        super.setItem(item);
        // The item's drawable is handed to the icon view directly.
        listPositionView.getListIconView().setIconImageDrawable(item.getValue().icon);
        titleTextView.setText(item.getValue().title);
        bodyTextView.setText(item.getValue().body);
    }

    @OnClick(R.id.touch_area)
    public void onClick() {
        // Only the ItemType leaves the row, so the listener can tell pillars apart by type alone.
        // A null listener ignores taps.
        if (listener != null)
            listener.onPillarClick(getItem().getValue().type);
    }
}
