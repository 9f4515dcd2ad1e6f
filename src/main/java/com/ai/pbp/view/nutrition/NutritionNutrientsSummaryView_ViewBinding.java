/*
 * Fills the five TextView fields of NutritionNutrientsSummaryView from a source view and clears
 * them on unbind. Each lookup requires the id to exist and be a TextView, failing at bind time
 * otherwise, and the object can be unbound once.
 */
package com.ai.pbp.view.nutrition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionNutrientsSummaryView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards means the bindings are cleared.
     */
    private NutritionNutrientsSummaryView target;

    public NutritionNutrientsSummaryView_ViewBinding(NutritionNutrientsSummaryView target, View source) {
        this.target = target;

        target.caloriesTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_calories_value_text_view, "field 'caloriesTextView'", TextView.class);
        target.carbsTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_carbs_value_text_view, "field 'carbsTextView'", TextView.class);
        target.fatsTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_fats_value_text_view, "field 'fatsTextView'", TextView.class);
        target.fibersTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_fibers_value_text_view, "field 'fibersTextView'", TextView.class);
        target.proteinsTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_proteins_value_text_view, "field 'proteinsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NutritionNutrientsSummaryView target = this.target;
        // A repeated unbind throws IllegalStateException rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After clearing, showNutrients on the target would hit null fields, so unbind must only
        // come once the view is no longer updated.
        target.caloriesTextView = null;
        target.carbsTextView = null;
        target.fatsTextView = null;
        target.fibersTextView = null;
        target.proteinsTextView = null;
    }
}
