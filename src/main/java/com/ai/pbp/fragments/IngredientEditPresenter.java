/*
 * Applies the result of an ingredient edit screen to a nutrition tracker list adapter.
 * buildUpdatedIngredient reads the new amount and nutrients from the result Intent, pins the
 * edited row right away, and returns a fresh DTO. saveIngredient then either updates that row in
 * place or moves it into a meal's group. onUpdateError handles the failure case instead. Every
 * lookup finds rows by IngredientItem.ingredientKey with 0 as the second argument.
 */
package com.ai.pbp.fragments;

import android.content.Intent;

import com.ai.pbp.R;
import com.ai.pbp.activities.nutrition.NutritionIngredientEditActivity;
import com.ai.pbp.adapters.nutritiontracker.BaseNutritionTrackerAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.ToastHelper;
import com.ai.pbp.viewmodel.item.meal.BaseItem;
import com.ai.pbp.viewmodel.item.meal.IngredientItem;
import com.ai.pbp.viewmodel.item.meal.MealKeyItem;

public class IngredientEditPresenter {

    private final ToastHelper messenger;
    private final BaseNutritionTrackerAdapter ingredientsAdapter;

    public IngredientEditPresenter(BaseNutritionTrackerAdapter ingredientsAdapter, ToastHelper messenger) {
        this.ingredientsAdapter = ingredientsAdapter;
        this.messenger = messenger;
    }

    /**
     * Looks up the row by the original ingredient's key, passes false to updateItemFlag for it,
     * and shows the update error toast.
     */
    public void onUpdateError(IngredientDTO originalIngredient) {
        ingredientsAdapter.updateItemFlag(IngredientItem.ingredientKey(originalIngredient), 0, false);
        messenger.showResource(R.string.nutrition_tracker_update_ingredient_error);
    }

    public IngredientDTO buildUpdatedIngredient(Intent data, IngredientDTO originalIngredient) {
        int amount = NutritionIngredientEditActivity.getResultAmount(data, 0);

        NutrientsDTO nutrientsPerAmount = NutritionIngredientEditActivity.getResultNutrients(data);

        // updating the currently viewed list to reflect changes right away ONLY visually
        int conflictingAdapterIndex = ingredientsAdapter.indexOfItem(IngredientItem.ingredientKey(originalIngredient), 0);
        ((IngredientItem) ingredientsAdapter.getItem(conflictingAdapterIndex)).setPinned(true);
        // Pinning only changes how the row looks; nothing is stored until saveIngredient or
        // onUpdateError runs.
        ingredientsAdapter.notifyItemChanged(conflictingAdapterIndex);

        // Only the id and source nutrients are copied from the original; any other field of the
        // original is left unset on the new DTO.
        IngredientDTO newIngredient = new IngredientDTO();
        newIngredient.setId(originalIngredient.getId());
        newIngredient.setSourceNutrients(originalIngredient.getSourceNutrients());
        newIngredient.setAmount(amount);
        newIngredient.setNutrients(nutrientsPerAmount);
        return newIngredient;
    }

    public IngredientDTO readIngredientFromIntent(Intent data) {
        return NutritionIngredientEditActivity.getIngredient(data);
    }

    public void saveIngredient(MealDTO mealDTO, IngredientDTO newIngredient, IngredientDTO originalIngredient) {
        // A null meal keeps the ingredient in its current row. The amount is reset to the
        // original's, so the amount taken from the Intent in buildUpdatedIngredient is not kept
        // here. The row's selection then receives the new ingredient and its pin is cleared.
        if (mealDTO == null) {
            newIngredient.setAmount(originalIngredient.getAmount());
            int existingAdapterIndex = ingredientsAdapter.indexOfItem(IngredientItem.ingredientKey(newIngredient), 0);
            // A key with no row is only logged; the list is left as is, but updateMealSections
            // below still runs.
            if (existingAdapterIndex == -1) {
                AppLogger.error(new UnexpectedData("Data returned from DAO does not correspond to data in view"));
            } else {
                BaseItem existingItem = (IngredientItem) ingredientsAdapter.getItem(existingAdapterIndex);
                IngredientItem.IngredientSelection oldSelection = (IngredientItem.IngredientSelection) existingItem.getItem();
                oldSelection.setIngredient(newIngredient);
                existingItem.setPinned(false);
                ingredientsAdapter.notifyItemChanged(existingAdapterIndex);
            }
        } else {
            // The old row is removed first, so the group index is read from the already shifted
            // list. The new item, bound to mealDTO, is inserted at the position of the meal's
            // group row, which is looked up with 2 as the second argument.
            int existingAdapterIndex = ingredientsAdapter.indexOfItem(IngredientItem.ingredientKey(newIngredient), 0);
            ingredientsAdapter.removeItem(existingAdapterIndex);

            int targetGroupAdapterIndex = ingredientsAdapter.indexOfItem(MealKeyItem.mealKey(mealDTO), 2);
            IngredientItem.IngredientSelection newSelection = new IngredientItem.IngredientSelection(newIngredient, mealDTO);
            IngredientItem newItem = new IngredientItem(newSelection);
            ingredientsAdapter.insertItem(newItem, targetGroupAdapterIndex);
        }
        // Runs on every path, including the logged missing-row case, so section totals are
        // refreshed after each save.
        ingredientsAdapter.updateMealSections();
    }
}
