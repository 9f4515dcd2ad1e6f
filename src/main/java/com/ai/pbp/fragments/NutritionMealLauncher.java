/*
 * Starts the add-food flow for one day. onMethodSelected chooses a branch from the
 * NutritionMethod. HAND_PALM shows a meal-type picker that leads to openPalmCreateMeal; any other
 * method shows a meal picker that leads to openProductsChooser. MealSource supplies both lists and
 * writes the chosen meal type into the chooser Intent. Results come back through the two
 * ActivityResultLaunchers passed in, while dayNumber, date and adapter serve only the palm flow.
 */
package com.ai.pbp.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.adapters.nutritiontracker.BaseNutritionTrackerAdapter;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.util.DateUtils2;

import app.dialog.meal.MealPickerDialogs;

import java.util.Date;
import java.util.List;

public class NutritionMealLauncher {

    private final Context context;
    private final ActivityResultLauncher<Intent> productsChooserLauncher;
    private final ActivityResultLauncher<Intent> palmCreateLauncher;
    private final MealSource mealSource;
    private final NutritionActivityIntent activityIntent;
    private final int dayNumber;
    private final Date date;
    private final BaseNutritionTrackerAdapter adapter;

    public NutritionMealLauncher(
            Context context,
            ActivityResultLauncher<Intent> productsChooserLauncher,
            ActivityResultLauncher<Intent> palmCreateLauncher,
            MealSource mealSource,
            NutritionActivityIntent activityIntent,
            int dayNumber,
            Date date,
            BaseNutritionTrackerAdapter adapter
    ) {
        this.context = context;
        this.productsChooserLauncher = productsChooserLauncher;
        this.palmCreateLauncher = palmCreateLauncher;
        this.mealSource = mealSource;
        this.activityIntent = activityIntent;
        this.dayNumber = dayNumber;
        this.date = date;
        this.adapter = adapter;
    }

    private void showMealsDialog() {
        List<MealDTO> mealDtos = mealSource.getMeals();
        // With no meals nothing is shown and the flow ends without feedback; getMeals must not
        // return null because size() is called on it.
        if (mealDtos.size() == 0) return;

        MealPickerDialogs.createMealPicker(context, mealDtos, this::openProductsChooser).show();
    }

    private void showMealTypesDialog() {
        List<MealTypeDTO> mealTypeDtos = mealSource.getMealTypes();
        // Same rule as the meal picker: an empty list ends the flow silently, and a null list
        // would throw.
        if (mealTypeDtos.size() == 0) return;

        MealPickerDialogs.createMealTypePicker(context, mealTypeDtos, this::openPalmCreateMeal).show();
    }

    private void openProductsChooser(MealDTO selectedMealDto) {
        Intent productsChooserIntent;
        // Only the MANUAL add method opens the tabbed chooser (with null as its second argument);
        // every other add method opens the product scan screen.
        if (activityIntent.getAddMethod().equals(NutritionActivityIntent.AddMethod.MANUAL)) {
            productsChooserIntent = NutritionProductsChooserActivity.createIntentWithTabs(context, null);
        } else {
            productsChooserIntent = NutritionProductsChooserActivity.createProductScanIntent(context);
        }

        // Only the selected meal's type identifier travels with the Intent, not the meal DTO
        // itself.
        mealSource.putMealExtra(productsChooserIntent, selectedMealDto.getMealType().identifier());
        productsChooserLauncher.launch(productsChooserIntent);
    }

    /**
     * Package-private entry point. Because equals is called on the argument, a null method throws
     * rather than falling through to the meal picker.
     */
    void onMethodSelected(NutritionMethod nutritionMethod) {
        if (nutritionMethod.equals(NutritionMethod.HAND_PALM)) {
            showMealTypesDialog();
        } else {
            showMealsDialog();
        }
    }

    public void openPalmCreateMeal(MealTypeDTO selectedMealTypeDto) {
        MealDTO mealDto;
        // If findMealItem returns null, calling getItem throws NullPointerException, and the catch
        // turns that into a new meal. Any other NullPointerException raised inside the lookup
        // takes the same path.
        try {
            mealDto = (MealDTO) adapter.findMealItem(11, selectedMealTypeDto.getId()).getItem();
        } catch (NullPointerException e){
            // no meal of this type exists yet for the day
            mealDto = new MealDTO();
            // The new meal gets the fragment's day number, the picked type and the date formatted
            // by DateUtils2.toDayString.
            mealDto.setDay(dayNumber);
            mealDto.setMealType(selectedMealTypeDto);
            mealDto.setDate(DateUtils2.toDayString(date));
        }

        palmCreateLauncher.launch(NutritionHandPalmCreateMealActivity.createCameraIntent(context, mealDto));
    }

    /**
     * Implemented by the caller; both getters must return non-null lists, and putMealExtra
     * receives the type identifier of the meal picked in the dialog.
     */
    interface MealSource {

        List<MealTypeDTO> getMealTypes();

        List<MealDTO> getMeals();

        void putMealExtra(Intent intent, String mealTypeId);
    }
}
