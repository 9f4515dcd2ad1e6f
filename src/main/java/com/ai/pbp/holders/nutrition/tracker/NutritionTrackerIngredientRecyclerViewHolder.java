/*
 * Renders one ingredient of a meal: its name, calories, an optional amount with unit, a selection
 * checkbox and a loading indicator. bind reads the IngredientDTO from the bound item and styles
 * the row as a normal or placeholder entry according to the item's clickable flag.
 * setSelectionMode only stores the mode, and checkbox visibility picks it up at the next bind.
 * Taps go to the listener's select or item callback according to that mode.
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
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.viewmodel.item.meal.IngredientItem;

import app.context.ItemViewHolder;

public class NutritionTrackerIngredientRecyclerViewHolder extends ItemViewHolder<IngredientItem> {
    @BindView(R.id.nutrition_meal_product_amount)
    protected TextView amountTextView;

    @BindView(R.id.nutrition_meal_product_calories)
    protected TextView caloriesTextView;

    @BindView(R.id.nutrition_meal_product_checkbox)
    protected CheckBox checkBox;

    @BindView(R.id.nutrition_meal_product_click)
    protected View clickableView;

    @BindView(R.id.nutrition_meal_product_name)
    protected TextView nameTextView;

    @BindView(R.id.nutrition_meal_loading_view)
    protected View loadingView;

    /**
     * Fixed at construction. When false, no ingredient row can be tapped.
     */
    private final boolean clickable;

    private boolean selectionMode;
    private IngredientListener listener;

    public NutritionTrackerIngredientRecyclerViewHolder(Context context,
                                                        ViewGroup parent, boolean clickable) {
        super(context, R.layout.item_nutrition_tracker_ingredient, LayoutInflater.from(context),
                parent);
        this.clickable = clickable;
    }

    @Override
    public void bind(IngredientItem item) {
        super.bind(item);

        // The item must wrap a non-null ingredient with nutrients, because the name and calories
        // are read without checks.
        IngredientDTO ingredientDTO = item.getItem().getIngredient();
        loadingView.setVisibility(item.isPinned() ? View.VISIBLE : View.GONE);
        nameTextView.setText(ingredientDTO.getName());
        // The calories value goes into a format string that adds no unit.
        caloriesTextView.setText(getContext().getString(R.string.nutrition_format_calories_with_out_unit,
                ingredientDTO.getNutrients().getCalories()));
        checkBox.setChecked(item.isHighlighted());
        // Clickable only when the item is (it has source nutrients), not loading and the holder was built clickable.
        clickableView.setEnabled(item.isClickable() && !item.isPinned() && clickable);

        // Non-clickable items use the placeholder style and never show a checkbox, even in
        // selection mode.
        if (item.isClickable()) {
            nameTextView.setTextAppearance(getContext(), R.style.ListItem3);
            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        } else {
            nameTextView.setTextAppearance(getContext(), R.style.ListItem3Placeholder);
            checkBox.setVisibility(View.GONE);
        }

        // A null amount hides the amount view. Otherwise the amount and the unit's abbreviation
        // fill the format resource. Visibility is set in both branches so that a reused holder
        // does not show the previous row's amount.
        if (ingredientDTO.getAmount() != null) {
            amountTextView.setText(getContext().
                    getString(R.string.nutrition_format_amount_with_unit,
                            ingredientDTO.getAmount(),
                            getContext().getString(ResourceUtils.unitAbbrLabel(ingredientDTO.getUnit()))));
            amountTextView.setVisibility(View.VISIBLE);
        } else {
            amountTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Does not touch the checkbox, so the new mode becomes visible only after the row is bound
     * again; onClick uses it at once.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setListener(IngredientListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.nutrition_meal_product_click)
    void onClick() {
        if (listener != null) {
            // Selection mode sends the tap to onSelectClicked; otherwise it goes to onItemClicked.
            // Taps before setListener are dropped.
            if (selectionMode) {
                listener.onSelectClicked(getItem());
            } else {
                listener.onItemClicked(getItem());
            }
        }
    }

    public interface IngredientListener {
        void onSelectClicked(IngredientItem item);
        void onItemClicked(IngredientItem item);
    }
}
