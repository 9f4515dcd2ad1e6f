/*
 * Tags each history list value with the kind the adapter switches on. BarItem holds one Bar with
 * kind 0, and PillarsItem holds a list of pillars with kind 1. Because the constructor is private,
 * only these nested classes can extend HistoryItem.
 */
package com.ai.pbp.feature.history;

import com.ai.pbp.feature.model.Pillar;
import com.ai.pbp.viewmodel.ValueHolder;

import java.util.List;

public abstract class HistoryItem<T> extends ValueHolder<T> {
    static final int KIND_BAR = 0;
    static final int KIND_PILLAR = 1;

    private HistoryItem(T value, int kind) {
        super(value, kind);
    }

    @Override
    public int getKind() {
        return super.getKind();
    }

    public static final class BarItem extends HistoryItem<HistoryViewModel.Bar> {
        public BarItem(HistoryViewModel.Bar bar) {
            super(bar, KIND_BAR);
        }
    }

    public static final class PillarsItem extends HistoryItem<List<Pillar>> {
        public PillarsItem(List<Pillar> pillars) {
            super(pillars, KIND_PILLAR);
        }
    }
}
