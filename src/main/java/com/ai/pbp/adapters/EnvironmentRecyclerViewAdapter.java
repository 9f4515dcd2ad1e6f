/*
 * Shows one button per environment item and reports taps through OnEnvironmentClickListener. Each
 * view holder receives the listener when it is created. On every bind it sets the button's label
 * to the item name and attaches a click handler tied to that item.
 */
package com.ai.pbp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel;

import java.util.List;

public class EnvironmentRecyclerViewAdapter extends RecyclerView.Adapter<EnvironmentRecyclerViewAdapter.EnvironmentViewHolder> {
    /**
     * The list given to the constructor is used directly, so replaceItems changes the caller's
     * list too.
     */
    private List<EnvironmentSwitcherViewModel.EnvironmentItem> items;
    private OnEnvironmentClickListener listener;

    public EnvironmentRecyclerViewAdapter(List<EnvironmentSwitcherViewModel.EnvironmentItem> items, OnEnvironmentClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(EnvironmentViewHolder holder, int position) {
        holder.setItem(items.get(position));
    }

    @Override
    public EnvironmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_environment, parent, false);
        return new EnvironmentViewHolder(parent.getContext(), view, listener);
    }

    public void replaceItems(List<EnvironmentSwitcherViewModel.EnvironmentItem> newItems) {

        // Clearing comes first, so passing this adapter's own list as newItems ends with zero
        // items.
        items.clear();
        items.addAll(newItems);

        notifyDataSetChanged();

        AppLogger.info("TEST", "Changed");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class EnvironmentViewHolder extends app.context.ItemViewHolder<EnvironmentSwitcherViewModel.EnvironmentItem> {
        @BindView(R.id.btn)
        Button btn;
        private OnEnvironmentClickListener listener;

        EnvironmentViewHolder(Context context, View itemView, OnEnvironmentClickListener listener) {
            super(context, itemView);
            this.listener = listener;
        }

        @Override
        public void setItem(EnvironmentSwitcherViewModel.EnvironmentItem item) {
            super.setItem(item);

            btn.setText(item.name);
            // Set again on each bind so that a recycled holder reports its current item rather
            // than the one it showed before.
            btn.setOnClickListener(v -> listener.onEnvironmentClick(item));
        }
    }

    @FunctionalInterface
    public interface OnEnvironmentClickListener {
        void onEnvironmentClick(EnvironmentSwitcherViewModel.EnvironmentItem environmentItem);
    }
}
