/*
 * Wraps a value with an int row type, both handed to ValueHolder unchanged.
 */
package com.ai.pbp.feature.behavior.habitslist;

import com.ai.pbp.viewmodel.ValueHolder;

public class AdapterItem<T> extends ValueHolder<T> {

    public AdapterItem(T value, int type) {
        super(value, type);
    }
}
