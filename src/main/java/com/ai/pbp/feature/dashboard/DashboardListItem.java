package com.ai.pbp.feature.dashboard;

/**
 * A dashboard row that stands for content (a day, an alert, a pillar, the budget), as against
 * separators and system messages.
 */
public class DashboardListItem<T> extends DashboardItem<T> {
    public DashboardListItem(T value, int kind) {
        super(value, kind);
    }
}
