/*
 * Backs a RecyclerView adapter with a plain list that subclasses read through getItem and
 * getItems. The list passed in is stored as is, so the caller and the adapter share it. Only
 * replaceItems notifies the RecyclerView; after addItem, insertItem, addItems, removeItem or
 * clearItems the caller must send the matching notification.
 */
package com.ai.pbp.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.view.DrawableItemDecoration;

import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items;
    private final Context context;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void addItem(T item) {
        insertItem(item, this.items.size());
    }

    /**
     * position may range from 0 to the current size; List.add throws IndexOutOfBoundsException
     * outside that range.
     */
    public void insertItem(T item, int position) {
        this.items.add(position, item);
    }

    public void addItems(Collection<T> items) {
        for (T item : items) {
            addItem(item);
        }
    }

    public void clearItems() {
        this.items.clear();
    }

    public T getItem(int position) {
        return getItems().get(position);
    }

    protected Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DrawableItemDecoration getItemDecoration() {
        return null;
    }

    public boolean removeItem(T item) {
        return this.items.remove(item);
    }

    public void replaceItems(Collection<T> items) {
        clearItems();
        addItems(items);
        notifyDataSetChanged();
    }
}
