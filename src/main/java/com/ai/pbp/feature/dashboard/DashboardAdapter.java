/*
 * Turns the list built by DashboardViewModel into RecyclerView rows. getItemViewType reports each
 * row's kind, onCreateViewHolder maps that kind to a holder class, and onBindViewHolder hands the
 * row to the holder. Alert and pillar holders get the activity's DashboardItemListener; budget and
 * notification holders get their own click actions.
 */
package com.ai.pbp.feature.dashboard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.feature.dashboard.viewHolders.AlertViewHolder;
import com.ai.pbp.feature.dashboard.viewHolders.BudgetViewHolder;
import com.ai.pbp.feature.dashboard.viewHolders.DateViewHolder;
import com.ai.pbp.feature.dashboard.viewHolders.NotificationViewHolder;
import com.ai.pbp.feature.dashboard.viewHolders.PillarViewHolder;
import com.ai.pbp.feature.dashboard.viewHolders.SeparatorViewHolder;
import com.ai.pbp.feature.dashboard.viewHolders.SystemMessageViewHolder;

import app.chat.data.Notification;
import app.context.ItemViewHolder;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard rows; each row's kind picks its view holder.
 */
public class DashboardAdapter extends RecyclerView.Adapter<ItemViewHolder<?>> {

    private final Context context;
    private final DashboardItemListener listener;
    private final Action1<Integer> budgetClickListener;
    private final Action1<Notification> notificationClickListener;
    /**
     * Empty until the first setItems, so nothing shows before the first load. It must not be null,
     * since getItemCount calls size() on it.
     */
    private List<DashboardItem<?>> items = new ArrayList<>();

    public DashboardAdapter(Context context, DashboardItemListener listener, Action1<Integer> budgetClickListener,
                            Action1<Notification> notificationClickListener) {
        this.context = context;
        this.listener = listener;
        this.budgetClickListener = budgetClickListener;
        this.notificationClickListener = notificationClickListener;
    }

    /**
     * The caller's list is kept as given. notifyDataSetChanged rebinds every row, with no diffing.
     */
    public void setItems(List<DashboardItem<?>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The kind each row was built with, one of DashboardViewModel's TYPE_ constants.
        return items.get(position).getKind();
    }

    @NonNull
    @Override
    public ItemViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case DashboardViewModel.TYPE_DAY:
                return new DateViewHolder(context, parent);
            case DashboardViewModel.TYPE_SYSTEM_MESSAGE:
                return new SystemMessageViewHolder(context, parent);
            case DashboardViewModel.TYPE_ALERT:
                return new AlertViewHolder(context, parent, listener);
            case DashboardViewModel.TYPE_NOTIFICATION:
                return new NotificationViewHolder(context, parent, notificationClickListener);
            case DashboardViewModel.TYPE_BUDGET:
                return new BudgetViewHolder(context, parent, budgetClickListener);
            case DashboardViewModel.TYPE_SEPARATOR:
                return new SeparatorViewHolder(context, parent, false);
            // TYPE_PILLAR has no case of its own. It, and any unknown kind, falls here and gets a
            // PillarViewHolder.
            default:
                return new PillarViewHolder(context, parent, listener);
        }
    }

    /**
     * The raw cast drops the wildcard so any row can be passed to setItem. Value and holder stay
     * matched because the holder was created from the same row's kind.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<?> holder, int position) {
        ((ItemViewHolder) holder).setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
