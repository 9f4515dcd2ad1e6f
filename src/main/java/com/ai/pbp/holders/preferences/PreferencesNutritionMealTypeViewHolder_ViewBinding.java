/*
 * Connects a PreferencesNutritionMealTypeViewHolder's two text views and its row click to the
 * inflated layout, and undoes all of it in unbind. The constructor needs the order view, the name
 * view and the clickable item view to exist, and throws if any is missing. unbind may run only
 * once: it clears the fields, removes the click listener and releases the stored view.
 */
package com.ai.pbp.holders.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class PreferencesNutritionMealTypeViewHolder_ViewBinding implements Unbinder {
    private PreferencesNutritionMealTypeViewHolder target;

    /**
     * Kept only so unbind can remove the click listener it set on this view.
     */
    private View mealTypeItemView;

    public PreferencesNutritionMealTypeViewHolder_ViewBinding(final PreferencesNutritionMealTypeViewHolder target, View source) {
        this.target = target;

        target.orderTextView = Utils.findRequiredViewAsType(source, R.id.preferences_nutrition_meal_type_order_text_view, "field 'orderTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.preferences_nutrition_meal_type_name_text_view, "field 'nameTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.preferences_nutrition_meal_type_item, "method 'onClick'");
        mealTypeItemView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap reaches the
        // meal type listener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PreferencesNutritionMealTypeViewHolder target = this.target;
        // The local copy is needed because the field is cleared before the holder's fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderTextView = null;
        target.nameTextView = null;

        // Removing the listener drops the link from the view to the holder, so clicks after unbind
        // are not delivered.
        mealTypeItemView.setOnClickListener(null);
        mealTypeItemView = null;
    }
}
