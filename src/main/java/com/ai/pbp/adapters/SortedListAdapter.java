/*
 * Keeps adapter items in an androidx SortedList, with ordering and identity checks handed to the
 * subclass through compareItems and areItemsTheSame. The SortedListAdapterCallback turns each list
 * change into the matching notification on this adapter.
 */
package com.ai.pbp.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.Collection;

public abstract class SortedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final SortedList<T> sortedList;
    private final Context context;

    public SortedListAdapter(Context context) {
        this.context = context;
        // getItemClass runs here, inside the superclass constructor, before subclass fields are
        // assigned, so it must not depend on them.
        sortedList = new SortedList<>(getItemClass(),
                new SortedListAdapterCallback<T>(this) {

                    @Override
                    public int compare(T first, T second) {
                        return SortedListAdapter.this.compareItems(first, second);
                    }

                    @Override
                    public boolean areItemsTheSame(T first, T second) {
                        return SortedListAdapter.this.areItemsTheSame(first, second);
                    }

                    @Override
                    public boolean areContentsTheSame(T t1, T t2) {
                        // Returning false makes SortedList treat every re-added matching item as
                        // changed, so that item gets re-bound.
                        return false;
                    }
                });
    }

    protected abstract boolean areItemsTheSame(T first, T second);

    protected abstract int compareItems(T first, T second);

    /**
     * Adds the item and returns the index SortedList places it at; an item that areItemsTheSame
     * matches replaces the one already stored.
     */
    public int findPosition(T item) {
        return sortedList.add(item);
    }

    public abstract Class<T> getItemClass();

    public T getItem(int position) {
        return getSortedList().get(position);
    }

    protected Context getContext() {
        return context;
    }

    protected SortedList<T> getSortedList() {
        return sortedList;
    }

    public int indexOf(T item) {
        return sortedList.indexOf(item);
    }

    /**
     * Items already in the list stay; batching lets SortedList merge the additions and send
     * combined notifications.
     */
    public void replaceItems(Collection<T> items) {
        sortedList.beginBatchedUpdates();
        sortedList.addAll(items);
        sortedList.endBatchedUpdates();
    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }
}
