/*
 * Fills the nutrients holder's summary view field from the item view by id; unbind clears the
 * field and refuses to run twice.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.nutrition.AbstractNutritionNutrientsSummaryView;

public class NutritionMealTemplateNutrientsSummaryViewHolder_ViewBinding implements Unbinder {

    private NutritionMealTemplateNutrientsSummaryViewHolder target;

    public NutritionMealTemplateNutrientsSummaryViewHolder_ViewBinding(
            NutritionMealTemplateNutrientsSummaryViewHolder target, View source) {
        this.target = target;

        // The type check is against the abstract summary class, so any subclass in the layout is
        // accepted; a missing id throws at binding time.
        target.nutrientsSummaryView = Utils.findRequiredViewAsType(
                source, R.id.nutrition_meal_template_nutrients_summary_view, "field 'nutrientsSummaryView'", AbstractNutritionNutrientsSummaryView.class);
    }

    @Override
    public void unbind() {
        NutritionMealTemplateNutrientsSummaryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nutrientsSummaryView = null;
    }

}
