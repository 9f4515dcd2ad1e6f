/*
 * Shows a nutrients row by passing the row's value unchanged to a summary view on each bind; how
 * those values are laid out is left to that view.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.view.nutrition.AbstractNutritionNutrientsSummaryView;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;

public class NutritionMealTemplateNutrientsSummaryViewHolder extends ItemViewHolder<RowModel.NutrientsRow> {

    /**
     * Declared with the abstract summary type, so the layout may place any subclass of it under
     * this id.
     */
    @BindView(R.id.nutrition_meal_template_nutrients_summary_view)
    AbstractNutritionNutrientsSummaryView nutrientsSummaryView;

    public NutritionMealTemplateNutrientsSummaryViewHolder(Context context, ViewGroup viewGroup) {
        super(context, R.layout.item_nutrition_meal_template_nutrients_summary, LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void bind(RowModel.NutrientsRow rowModel) {
        super.bind(rowModel);
        nutrientsSummaryView.setNutrients(rowModel.getValue());
    }

}
