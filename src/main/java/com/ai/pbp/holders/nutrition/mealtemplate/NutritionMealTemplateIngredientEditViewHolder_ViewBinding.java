/*
 * Connects the ingredient edit holder to its views: the constructor finds the text view and the
 * icon by id, stores the text view in the holder, and forwards debounced icon clicks to
 * onIconClick.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NutritionMealTemplateIngredientEditViewHolder_ViewBinding implements Unbinder {

    private NutritionMealTemplateIngredientEditViewHolder target;

    private View iconView;

    public NutritionMealTemplateIngredientEditViewHolder_ViewBinding(
            final NutritionMealTemplateIngredientEditViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
        // Both lookups are required, so a layout missing either id throws here rather than at
        // first use.
        iconView = Utils.findRequiredView(source, android.R.id.icon1, "method 'onIconClick'");
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes any second unbind throw
        // instead of clearing twice.
        NutritionMealTemplateIngredientEditViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;

        // Removing the listener stops the icon view from keeping the holder reachable through the
        // anonymous click class.
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
