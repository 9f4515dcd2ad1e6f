/*
 * Shows a recipes button row and passes taps on it to an optional listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.meal.RecipesButtonItem;

import app.context.ItemViewHolder;

public class NutritionTrackerRecipesRecyclerViewHolder extends ItemViewHolder<RecipesButtonItem> {
    /**
     * Null until setListener is called, and onClick checks for that before calling it.
     */
    private RecipesActionListener listener;

    public interface RecipesActionListener {
        void onClicked();
    }

    public NutritionTrackerRecipesRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_tracker_recipes, parent);
    }

    public void setListener(RecipesActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.view)
    protected void onClick() {
        // A tap before a listener is set is ignored.
        if (listener != null) {
            listener.onClicked();
        }
    }
}
