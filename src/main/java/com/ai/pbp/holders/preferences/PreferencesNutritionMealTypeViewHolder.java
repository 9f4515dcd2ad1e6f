/*
 * Shows one meal slot in the nutrition preferences list as a numbered line and the name of its
 * meal type. An empty slot shows a disabled "none" label. setItem reads the index and the optional
 * meal type from the view model's MealTypeArgs. Clicks pass the holder itself to an optional
 * listener, so the caller can read the item or position from it.
 */
package com.ai.pbp.holders.preferences;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.preferences.MealTypeViewModel;

import app.context.ItemViewHolder;

public class PreferencesNutritionMealTypeViewHolder extends ItemViewHolder<MealTypeViewModel> {

    @BindView(R.id.preferences_nutrition_meal_type_order_text_view)
    protected TextView orderTextView;
    @BindView(R.id.preferences_nutrition_meal_type_name_text_view)
    protected TextView nameTextView;

    private MealTypeClickListener listener;

    public PreferencesNutritionMealTypeViewHolder(final Context context, final ViewGroup root) {
        super(context, R.layout.item_preferences_nutrition_meal_type, root);
    }

    @Override
    public void setItem(final MealTypeViewModel item) {
        super.setItem(item);
        MealTypeViewModel.MealTypeArgs args = item.getValue();
        // A null meal type is the empty slot case; disabling the text view lets the layout show it
        // differently from a chosen type.
        if (args.getMealType() == null) {
            nameTextView.setEnabled(false);
            nameTextView.setText(getContext().getString(R.string.common_none));
        } else {
            // Re-enabling is required because holders are reused: a row that once showed "none"
            // would otherwise stay disabled.
            nameTextView.setEnabled(true);
            nameTextView.setText(args.getMealType().getName());
        }
        // The index starts at zero but is shown starting at one, so index 0 appears as meal 1 in
        // the format string.
        orderTextView.setText(getContext().getString(R.string.preferences_nutrition_meal_types_meal_number, args.getIndex() + 1));
    }

    public void setListener(final MealTypeClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.preferences_nutrition_meal_type_item)
    protected void onClick() {
        if (listener != null) {
            // Passes the holder rather than the item, so the listener can reach both the bound
            // view model and the row.
            listener.onMealTypeClicked(PreferencesNutritionMealTypeViewHolder.this);
        }
    }

    public interface MealTypeClickListener {
        void onMealTypeClicked(final PreferencesNutritionMealTypeViewHolder holder);
    }
}
