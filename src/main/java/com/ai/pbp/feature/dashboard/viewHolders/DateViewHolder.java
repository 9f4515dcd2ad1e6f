/*
 * A RecyclerView row for a DayItem. It formats the day number into the dashboard_day_number string
 * and shows the date text as given. DateViewHolder_ViewBinding fills the two text views.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.context.ItemViewHolder;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.DashboardListItem;
import com.ai.pbp.feature.dashboard.model.DayItem;

public class DateViewHolder extends ItemViewHolder<DashboardListItem<DayItem>> {

    @BindView(R.id.text_daynumber)
    TextView daynumberTextView;

    @BindView(R.id.text_date)
    TextView dateTextView;

    public DateViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_dashboard_day, parent);
    }

    @Override
    public void setItem(DashboardListItem<DayItem> item) {
        super.setItem(item);
        DayItem dayItem = item.getValue();
        // dayNumber is passed as the format argument of the string resource.
        daynumberTextView.setText(getContext().getString(R.string.dashboard_day_number, dayItem.dayNumber));
        dateTextView.setText(dayItem.date);
    }
}
