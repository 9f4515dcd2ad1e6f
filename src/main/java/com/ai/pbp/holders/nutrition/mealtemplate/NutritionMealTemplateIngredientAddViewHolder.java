/*
 * Supplies a list row with no data of its own that, when tapped anywhere, runs a caller-supplied
 * action taking no arguments.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;
import rx.functions.Action0;

public class NutritionMealTemplateIngredientAddViewHolder extends ItemViewHolder<RowModel.IngredientRow> {

    public NutritionMealTemplateIngredientAddViewHolder(Context context, ViewGroup viewGroup, Action0 action) {
        super(context, R.layout.item_nutrition_meal_template_ingredient_add, LayoutInflater.from(context), viewGroup);

        // The whole item view is the tap target, and a null action makes the tap do nothing.
        itemView.setOnClickListener(view -> {
            if(action != null)
                action.call();
        });
    }

}
