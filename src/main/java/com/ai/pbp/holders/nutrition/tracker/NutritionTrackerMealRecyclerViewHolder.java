/*
 * Shows a meal header row with the meal name and its formatted calories, plus a checkbox for
 * selection. A tap goes to the listener, and selectionMode decides whether it counts as selecting
 * the meal or opening it. setSelectionMode changes which callback a tap fires at once. The
 * checkbox is shown or hidden only when setItem next runs, so the adapter should set the mode
 * before it binds the item.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.meal.MealTypeNutrientItem;

import app.context.ItemViewHolder;

public class NutritionTrackerMealRecyclerViewHolder extends ItemViewHolder<MealTypeNutrientItem> {
    @BindView(R.id.nutrition_meal_header_calories)
    protected TextView caloriesTextView;
    @BindView(R.id.nutrition_meal_header_title)
    protected TextView nameTextView;
    @BindView(R.id.nutrition_meal_header_checkbox)
    protected CheckBox checkBox;
    @BindView(R.id.nutrition_meal_header)
    protected View clickableView;

    /**
     * Defaults to false, so a tap opens the meal until selection mode is turned on.
     */
    private boolean selectionMode;

    /**
     * Stays null until setListener is called, and taps before that are ignored.
     */
    private MealActionListener listener;

    public interface MealActionListener {
        void onItemSelected(MealTypeNutrientItem item);

        void onItemOpened(MealTypeNutrientItem item);
    }

    public NutritionTrackerMealRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_tracker_meal_header, LayoutInflater.from(context), parent);
    }

    private void bindHeader(String name, String quantity) {
        nameTextView.setText(name);
        caloriesTextView.setText(quantity);
    }

    /**
     * The checkbox is shown only in selection mode, and only for a meal that has ingredients (its
     * row is clickable).
     */
    private boolean isCheckable(MealTypeNutrientItem item) {
        return selectionMode && item.isClickable();
    }

    @Override
    public void setItem(MealTypeNutrientItem item) {
        super.setItem(item);

        // The calories value is formatted into a string resource, so the resource decides the
        // units and layout of the label.
        bindHeader(item.getItem().getMealType().getName(), getContext().getString(R.string.nutrition_tracker_meal_calories, item.getItem().getNutrients().getCalories()));

        // The checked state is set even when the box will be hidden, so a recycled holder never
        // keeps the previous meal's tick.
        checkBox.setChecked(item.isHighlighted());

        // GONE rather than INVISIBLE removes the checkbox from the layout, so the header text
        // takes its space.
        checkBox.setVisibility(isCheckable(item) ? View.VISIBLE : View.GONE);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setListener(MealActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.nutrition_meal_header)
    void onClick() {
        // With no listener set, a tap does nothing in either mode.
        if (listener != null) {
            if (selectionMode) {
                listener.onItemSelected(getItem());
            } else {
                listener.onItemOpened(getItem());
            }
        }
    }
}
