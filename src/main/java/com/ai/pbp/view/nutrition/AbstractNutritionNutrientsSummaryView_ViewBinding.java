/*
 * Binds the five nutrient views of AbstractNutritionNutrientsSummaryView from a source view, both
 * as single fields and as the textViews list, and clears them again on unbind. Each lookup uses
 * ButterKnife's required-view helper, so a missing id or a view of the wrong type fails at bind
 * time rather than later.
 */
package com.ai.pbp.view.nutrition;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextView;
import com.ai.pbp.view.common.DoubleTextViewVertical;

public class AbstractNutritionNutrientsSummaryView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind. Null afterwards marks the binding as cleared.
     */
    private AbstractNutritionNutrientsSummaryView target;

    public AbstractNutritionNutrientsSummaryView_ViewBinding(AbstractNutritionNutrientsSummaryView target, View source) {
        this.target = target;

        target.caloriesTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_calories_value_text_view, "field 'caloriesTextView'", DoubleTextViewVertical.class);
        target.carbsTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_carbs_value_text_view, "field 'carbsTextView'", DoubleTextViewVertical.class);
        target.fatsTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_fats_value_text_view, "field 'fatsTextView'", DoubleTextViewVertical.class);
        target.fibersTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_fibers_value_text_view, "field 'fibersTextView'", DoubleTextViewVertical.class);
        target.proteinsTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_proteins_value_text_view, "field 'proteinsTextView'", DoubleTextViewVertical.class);
        // The list holds the same five views as the single fields, typed as DoubleTextView.
        // listFilteringNull drops nulls, but required lookups do not return null, so the list has
        // five entries.
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_calories_value_text_view, "field 'textViews'", DoubleTextView.class),
                Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_carbs_value_text_view, "field 'textViews'", DoubleTextView.class),
                Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_fats_value_text_view, "field 'textViews'", DoubleTextView.class),
                Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_fibers_value_text_view, "field 'textViews'", DoubleTextView.class),
                Utils.findRequiredViewAsType(source, R.id.nutrition_nutrients_summary_proteins_value_text_view, "field 'textViews'", DoubleTextView.class));
    }

    @Override
    public void unbind() {
        AbstractNutritionNutrientsSummaryView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its children. Any later showNutrients
        // call on the target would then fail.
        target.caloriesTextView = null;
        target.carbsTextView = null;
        target.fatsTextView = null;
        target.fibersTextView = null;
        target.proteinsTextView = null;
        target.textViews = null;
    }
}
