/*
 * Shows an information row using one of two layouts and passes taps on it to an optional listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.meal.EmptyItem;

import app.context.ItemViewHolder;

public class NutritionTrackerWikiRecyclerViewHolder extends ItemViewHolder<EmptyItem> {
    private WikiActionListener listener;

    public interface WikiActionListener {
        void onClicked();
    }

    /**
     * handPalm picks the hand-palm layout when true and the calorie-count layout when false. Both
     * layouts need a view with id view, because the binding requires it.
     */
    public NutritionTrackerWikiRecyclerViewHolder(Context context, ViewGroup parent, boolean handPalm) {
        super(context, handPalm ? R.layout.item_nutrition_tracker_wiki_handpalm : R.layout.item_nutrition_tracker_wiki_caloriecount, parent);
    }

    public void setListener(WikiActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.view)
    protected void onClick() {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onClicked();
        }
    }
}
