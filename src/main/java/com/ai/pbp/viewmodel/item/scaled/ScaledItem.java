/*
 * Adds an integer count to a ValueHolder's value and view type. count is a public field, so it can
 * change without a setter.
 */
package com.ai.pbp.viewmodel.item.scaled;

import com.ai.pbp.viewmodel.ValueHolder;

public class ScaledItem<T> extends ValueHolder<T>{
    public int count;
    public ScaledItem(T value, int viewType, int count) {
        super(value, viewType);
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
