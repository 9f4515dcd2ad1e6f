/*
 * Shows a dashboard separator row, using the compact layout when narrow is true and the regular
 * one otherwise; binding an item adds nothing beyond the base holder.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.DashboardItem;

import app.context.ItemViewHolder;

public class SeparatorViewHolder extends ItemViewHolder<DashboardItem<Object>> {
    public SeparatorViewHolder(Context context, ViewGroup parent, boolean narrow) {
        super(context, narrow ? R.layout.item_dashboard_separator_small : R.layout.item_dashboard_separator, parent);
    }

    @Override
    public void setItem(DashboardItem<Object> item) {
        super.setItem(item);
    }
}
