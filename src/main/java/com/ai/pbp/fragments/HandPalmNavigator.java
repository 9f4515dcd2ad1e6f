/*
 * Turns user actions from the hand-palm nutrition tracker list into navigation. Each Listener
 * callback starts another activity, launches the create-meal screen through the supplied result
 * launcher, or hands the work back to the owning screen through HandPalmCallbacks. The day and
 * date given at construction stamp newly created meals. Info clicks reach the shared adapter
 * through NutritionInfoHandler. The navigator keeps no mutable state of its own.
 */
package com.ai.pbp.fragments;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity;
import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivity;
import com.ai.pbp.adapters.nutritiontracker.NutritionTrackerAdapter2;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.viewmodel.item.meal.BaseItem;
import com.ai.pbp.viewmodel.item.meal.MealCardItem;
import com.ai.pbp.viewmodel.item.meal.MealTypeItem;
import com.ai.pbp.viewmodel.item.meal.MealTypeSelectionItem;
import com.ai.pbp.viewmodel.item.meal.NutritionInfoItem;

import java.util.Date;

public class HandPalmNavigator implements NutritionTrackerAdapter2.Listener {
    private final FragmentActivity host;
    private final int day;
    private final Date date;
    private final ActivityResultLauncher<Intent> createMealLauncher;
    private final NutritionTrackerAdapter2 dataSource;
    private final HandPalmCallbacks callbacks;

    public HandPalmNavigator(FragmentActivity host, int day, Date date, ActivityResultLauncher<Intent> createMealLauncher, NutritionTrackerAdapter2 dataSource, HandPalmCallbacks callbacks) {
        this.host = host;
        this.day = day;
        this.date = date;
        this.createMealLauncher = createMealLauncher;
        this.dataSource = dataSource;
        this.callbacks = callbacks;
    }

    @Override
    public void onMealUnselected(MealCardItem item) {
        // Unselecting an existing meal reopens it in the create-meal screen with that meal's data.
        // The result comes back through createMealLauncher.
        MealDTO meal = item.getItem();
        Intent intent = NutritionHandPalmCreateMealActivity.createIntent(host, meal);
        createMealLauncher.launch(intent);
    }

    @Override
    public void onMealTypeSelected(MealTypeSelectionItem item) {
        host.startActivity(NutritionMealTypeActivity.createIntent(host, item.getItem().getMealType().getId()));
    }

    @Override
    public void onInfoClicked(NutritionInfoItem item) {
        // A new handler is built for each click, and it may remove the info row from dataSource or
        // finish the host.
        new NutritionInfoHandler(host, dataSource).handleNutritionInfo(item.getItem(), day);
    }

    @Override
    public void onWikiClicked() {
        host.startActivity(NutritionProductsCategoriesActivity.newIntent(host));
    }

    @Override
    public void onMealSelected(MealCardItem item) {
        // The selection key built from the meal's type identifies the row, and 10 is handed to the
        // callbacks as the request code.
        callbacks.startMealCreation(item, MealTypeSelectionItem.selectionKey(item.getItem().getMealType()), 10);
    }

    @Override
    public void onAddMealClicked(MealTypeItem item) {
        // Builds a blank meal for the tapped meal type, stamped with this navigator's day and with
        // date as a day string, so the create-meal screen opens for the day on screen.
        MealDTO mealDTO = new MealDTO();
        mealDTO.setDay(day);
        mealDTO.setMealType(item.getItem());
        mealDTO.setDate(DateUtils2.toDayString(date));
        Intent intent = NutritionHandPalmCreateMealActivity.createIntent(host, mealDTO);
        createMealLauncher.launch(intent);
    }

    @Override
    public void onMealTypeUnselected(MealTypeSelectionItem item) {
        // The selection's checked state is sent as hasContent, and the submission is tagged with
        // the hand-palm method.
        callbacks.submitMeal(item, item.getItem().isChecked(), NutritionMethod.HAND_PALM, item.getItem().getMealType());
    }

    interface HandPalmCallbacks {
        void startMealCreation(BaseItem item, String id, int requestCode);

        void submitMeal(BaseItem item, boolean hasContent, NutritionMethod method, MealTypeDTO mealType);
    }
}
