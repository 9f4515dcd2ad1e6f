/*
 * Supplies the rows of the history list. Each item's kind picks one of two holder classes, and
 * each holder gets the same pillar-click action that was passed to the constructor. The base
 * adapter starts with an empty list.
 */
package com.ai.pbp.feature.history;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.feature.model.Pillar;

import java.util.ArrayList;

import rx.functions.Action1;

public class HistoryAdapter extends BaseListAdapter<HistoryItem, HistoryViewHolder> {
    private final Action1<Pillar> listener;

    public HistoryAdapter(Context context, Action1<Pillar> listener) {
        super(context, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryViewHolder holder;
        // The view type comes from getItemViewType, which is the item's kind. KIND_BAR (0) gives a
        // text holder and KIND_PILLAR (1) gives a tiles holder. Any other kind throws, so a new
        // HistoryItem kind needs its own case here.
        switch (viewType) {
            case HistoryItem.KIND_BAR:
                holder = new HistoryViewHolder.HistoryTextViewHolder(getContext(), parent);
                break;
            case HistoryItem.KIND_PILLAR:
                holder = new HistoryViewHolder.HistoryTilesViewHolder(getContext(), parent);
                break;
            default:
                throw new IllegalArgumentException(viewType +  " is not recognized as valid viewType");
        }
        // Every holder of either type gets the listener at creation, so binding never has to set
        // it again.
        holder.setPillarClickAction(listener);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getKind();
    }
}
