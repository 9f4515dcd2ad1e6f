package com.ai.pbp.feature.dashboard;

import com.ai.pbp.viewmodel.ValueHolder;

/**
 * One row of the dashboard list: its value and the kind of row (DashboardAdapter's view types).
 */
public class DashboardItem<T> extends ValueHolder<T> {
    public DashboardItem(T value, int kind) {
        super(value, kind);
    }
}
