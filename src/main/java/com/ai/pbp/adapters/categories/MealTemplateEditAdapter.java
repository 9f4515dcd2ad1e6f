/*
 * Editable view of a meal template, built on MealTemplateBaseAdapter. It appends an add row to the
 * base rows and supplies holders for the name (kind 2), ingredient (kind 0) and add (kind 6) rows.
 * Subhead and nutrients rows are left to the base class. User actions from these holders are
 * forwarded to the single MealTemplateEditListener given at construction.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateIngredientAddViewHolder;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateIngredientEditViewHolder;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateNameEditViewHolder;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;

import java.util.List;

public class MealTemplateEditAdapter extends MealTemplateBaseAdapter {

    /**
     * Set at construction and never replaced; every holder created here forwards to it.
     */
    private final MealTemplateEditListener listener;

    public MealTemplateEditAdapter(Context context, MealTemplateEditListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected List<RowModel> buildItems(MealTemplateDTO mealTemplate) {
        // The add row goes after all base rows, so it is always last: after the final ingredient
        // or, with no ingredients, after the nutrients row.
        List<RowModel> rows = super.buildItems(mealTemplate);
        rows.add(new RowModel.RecipesRow());
        return rows;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? extends RowModel> holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 2: { // name
                NutritionMealTemplateNameEditViewHolder nameHolder = (NutritionMealTemplateNameEditViewHolder) holder;
                RowModel.SubtitleRow nameRow = (RowModel.SubtitleRow) items.get(position);
                nameHolder.bind(nameRow);
                break;
            }
            case 0: { // ingredient
                NutritionMealTemplateIngredientEditViewHolder ingredientHolder = (NutritionMealTemplateIngredientEditViewHolder) holder;
                RowModel.IngredientRow ingredientRow = (RowModel.IngredientRow) items.get(position);
                ingredientHolder.bind(ingredientRow);
                break;
            }
            // The add row's holder takes no row data; its click callback is attached when it is
            // created.
            case 6: { // add row, nothing to bind
                break;
            }
            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    @Override
    public ItemViewHolder<? extends RowModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates so that view-type dispatch lives in one overridable method.
        return createItemViewHolder(parent, viewType);
    }

    public interface MealTemplateEditListener {
        void onNameChanged(String newName);

        void onIngredientDeleted(int ingredientId);

        void onAddClicked();
    }

    @Override
    public ItemViewHolder<? extends RowModel> createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2: { // name
                // Each edit is passed on as the new name string.
                return new NutritionMealTemplateNameEditViewHolder(context, parent, listener::onNameChanged);
            }
            case 0: { // ingredient; the first three rows are name, nutrients and subhead
                // Subtracting 3 turns the reported value into an ingredient index. The first
                // ingredient row, which buildItems places at position 3, maps to 0, and the second
                // maps to 1.
                return new NutritionMealTemplateIngredientEditViewHolder(context, parent, id -> listener.onIngredientDeleted(id - 3));
            }
            case 6: { // add row
                return new NutritionMealTemplateIngredientAddViewHolder(context, parent, listener::onAddClicked);
            }
            default:
                return super.createItemViewHolder(parent, viewType);
        }
    }
}
