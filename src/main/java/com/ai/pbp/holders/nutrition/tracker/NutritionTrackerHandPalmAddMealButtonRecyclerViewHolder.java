/*
 * A row holding a single add-meal button for a meal type. A tap passes the bound MealTypeItem to
 * the listener given through setListener; taps before a listener is set do nothing.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.meal.MealTypeItem;

import app.context.ItemViewHolder;

public class NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder extends ItemViewHolder<MealTypeItem> {
    private HandPalmAddMealListener listener;

    public NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_tracker_hand_palm_add_button, LayoutInflater.from(context), parent);
    }


    public void setListener(HandPalmAddMealListener listener) {
        this.listener = listener;
    }

    /**
     * No view fields are bound in this holder; only this click handler is.
     */
    @OnClick(R.id.nutrition_meal_add_product_button)
    public void onClick() {
        if (listener != null) {
            listener.onAddMealClicked(getItem());
        }
    }

    public interface HandPalmAddMealListener {
        void onAddMealClicked(MealTypeItem item);
    }
}
