/*
 * Wraps another RecyclerView adapter and forwards counts, ids, view types, holder creation,
 * binding and lifecycle callbacks to it, so a subclass can override only what it changes. A
 * DataObserver registered on the wrapped adapter in the constructor re-sends each change it hears
 * as a notification from this wrapper. forwardObservers decides where observers that attach to the
 * wrapper go: onto the wrapped adapter directly, or onto the wrapper, where they receive the
 * re-sent changes.
 */
package com.ai.pbp.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DelegatingAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; register and unregister both read it, so an observer is removed from
     * the same adapter it was added to.
     */
    private final boolean forwardObservers;

    private final RecyclerView.Adapter wrappedAdapter;

    private class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public DelegatingAdapter(RecyclerView.Adapter wrappedAdapter, boolean forwardObservers) {
        this.wrappedAdapter = wrappedAdapter;
        // Registered here, so changes made on the wrapped adapter reach the wrapper's observers
        // even when nothing calls the wrapper's own notify methods.
        this.wrappedAdapter.registerAdapterDataObserver(new DataObserver());
        this.forwardObservers = forwardObservers;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // With forwarding on, the RecyclerView listens to the wrapped adapter itself, and the
        // changes DataObserver re-sends go to this wrapper's own observer list instead.
        if (forwardObservers) {
            wrappedAdapter.registerAdapterDataObserver(observer);
        } else {
            super.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only this wrapper's stable-id flag changes; the wrapped adapter's own flag is left as it
        // was.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (forwardObservers) {
            wrappedAdapter.unregisterAdapterDataObserver(observer);
        } else {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // createViewHolder rather than onCreateViewHolder, so the wrapped adapter records the view
        // type on the holder as RecyclerView expects.
        return wrappedAdapter.createViewHolder(parent, viewType);
    }
}
