/*
 * Fills the ingredient holder's single view field from the item view by id, checking its type;
 * unbind clears that field and may run only once.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextView;

public class NutritionMealTemplateIngredientViewHolder_ViewBinding implements Unbinder {

    private NutritionMealTemplateIngredientViewHolder target;

    public NutritionMealTemplateIngredientViewHolder_ViewBinding(
            NutritionMealTemplateIngredientViewHolder target, View source) {
        this.target = target;

        // Throws at binding time if the layout lacks this id or the view there is not a
        // DoubleTextView.
        target.doubleTextView = Utils.findRequiredViewAsType(
                source, R.id.item_common_double_text, "field 'doubleTextView'", DoubleTextView.class);
    }

    @Override
    public void unbind() {
        NutritionMealTemplateIngredientViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes any later unbind call throw.
        this.target = null;

        target.doubleTextView = null;
    }
}
