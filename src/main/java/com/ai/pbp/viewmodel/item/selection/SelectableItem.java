/*
 * Abstract base shared by the selection items, passing value and view type to ValueHolder
 * unchanged.
 */
package com.ai.pbp.viewmodel.item.selection;

import com.ai.pbp.viewmodel.ValueHolder;

public abstract class SelectableItem<T> extends ValueHolder<T>{
    public SelectableItem(T value, int viewType) {
        super(value, viewType);
    }
}
