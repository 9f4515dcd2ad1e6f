/*
 * Shows a meal type row with its name, an icon and a checkbox, and reports taps to a listener.
 * bind fills the name, icon visibility and checked state. setSelectionMode then sets checkbox
 * visibility from the mode and the currently bound item, so it should follow bind. In selection
 * mode a tap calls onSelectClicked; otherwise it calls onItemClicked.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.viewmodel.item.meal.MealTypeSelectionItem;

import app.context.ItemViewHolder;

public class NutritionTrackerHandPalmMealTypeRecyclerViewHolder extends ItemViewHolder<MealTypeSelectionItem> {

    @BindView(R.id.nutrition_tracker_hand_palm_meal_type_check_box)
    CheckBox checkBox;

    @BindView(R.id.nutrition_tracker_hand_palm_meal_type_icon)
    ImageView iconView;

    @BindView(R.id.nutrition_tracker_hand_palm_meal_type_name)
    TextView nameTextView;

    private HandPalmMealTypeListener listener;

    /**
     * bind does not reset this, so it stays as last set on this reused holder.
     */
    private boolean selectionMode;

    public NutritionTrackerHandPalmMealTypeRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_tracker_hand_palm_meal_type, LayoutInflater.from(context), parent);
    }

    /**
     * A checkbox shows only in selection mode, and only for meal types that have meals.
     */
    private boolean isSelectable(MealTypeSelectionItem item) {
        return selectionMode && item.getItem().isChecked();
    }

    @Override
    public void bind(MealTypeSelectionItem mealTypeItem) {
        super.bind(mealTypeItem);
        nameTextView.setText(String.valueOf(mealTypeItem.getItem().getMealType().getName()));
        // Icon visibility follows the item's visible flag.
        ViewUtils.setVisibleOrGone(iconView, mealTypeItem.getItem().isVisible());
        // Only the checked state is set here; setSelectionMode decides whether the box is visible.
        checkBox.setChecked(mealTypeItem.isHighlighted());
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Reads the item from the last bind. For example, selectionMode true with an unchecked
        // meal type still hides the box, because isSelectable needs both conditions.
        checkBox.setVisibility(isSelectable(getItem()) ? View.VISIBLE : View.GONE);
    }

    public void setListener(HandPalmMealTypeListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.nutrition_tracker_hand_palm_meal_type_click)
    void onClick() {
        if (listener != null) {
            // Routing depends only on the mode, so in selection mode a tap goes to onSelectClicked
            // even when this row's checkbox is hidden.
            if (selectionMode) {
                listener.onSelectClicked(getItem());
            } else {
                listener.onItemClicked(getItem());
            }
        }
    }

    public interface HandPalmMealTypeListener {
        void onItemClicked(MealTypeSelectionItem item);
        void onSelectClicked(MealTypeSelectionItem item);
    }
}
