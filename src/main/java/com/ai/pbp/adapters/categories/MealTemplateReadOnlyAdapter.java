/*
 * Read-only view of a meal template: it shows the base rows (name, nutrients summary, optional
 * ingredients header, ingredients) and no add row. It binds name and ingredient rows itself and
 * passes subhead and nutrients rows to the base class for binding. It creates holders for all four
 * kinds itself.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateIngredientViewHolder;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateNameViewHolder;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateNutrientsSummaryViewHolder;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateSubheadViewHolder;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;

public class MealTemplateReadOnlyAdapter extends MealTemplateBaseAdapter {

    public MealTemplateReadOnlyAdapter(Context context) {
        super(context);
    }

    private void bindIngredient(NutritionMealTemplateIngredientViewHolder viewHolder, RowModel.IngredientRow viewModel) {
        viewHolder.bind(viewModel);
    }

    private void bindName(NutritionMealTemplateNameViewHolder viewHolder, RowModel.SubtitleRow viewModel) {
        viewHolder.bind(viewModel);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? extends RowModel> holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            // Kind 0 rows are the IngredientRow objects built by
            // MealTemplateBaseAdapter.buildItems.
            case 0: { // ingredient
                NutritionMealTemplateIngredientViewHolder ingredientHolder = (NutritionMealTemplateIngredientViewHolder) holder;
                RowModel.IngredientRow ingredientRow = (RowModel.IngredientRow) items.get(position);
                bindIngredient(ingredientHolder, ingredientRow);
                break;
            }
            case 2: { // name
                NutritionMealTemplateNameViewHolder nameHolder = (NutritionMealTemplateNameViewHolder) holder;
                RowModel.SubtitleRow nameRow = (RowModel.SubtitleRow) items.get(position);
                bindName(nameHolder, nameRow);
                break;
            }
            default:
                // The base class binds kinds 5 and 4; any other kind throws UnexpectedData there.
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    @Override
    public ItemViewHolder<? extends RowModel> createItemViewHolder(ViewGroup parent, int viewType) {
        // Repeats the base class's subhead and nutrients cases, so these two kinds never reach the
        // fallback.
        switch (viewType) {
            case 2: { // name
                return new NutritionMealTemplateNameViewHolder(context, parent);
            }
            case 5: { // subhead
                return new NutritionMealTemplateSubheadViewHolder(context, parent);
            }
            case 0: { // ingredient
                return new NutritionMealTemplateIngredientViewHolder(context, parent);
            }
            case 4: { // nutrients summary
                return new NutritionMealTemplateNutrientsSummaryViewHolder(context, parent);
            }
        }
        // Only kinds not listed above reach this line, and the base method throws UnexpectedData
        // for them.
        return super.createItemViewHolder(parent, viewType);
    }

    @Override
    public ItemViewHolder<? extends RowModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView calls this method; the kind-based choice is made in createItemViewHolder.
        return createItemViewHolder(parent, viewType);
    }
}
