/*
 * Opens the products chooser automatically when an incoming nutrition intent asks to add a product
 * to the anytime meal of the day being shown. It uses up the intent's action by clearing it before
 * launching, and the chooser's result returns through the supplied launcher.
 */
package com.ai.pbp.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.object.progress.ProgressEntry;
import com.ai.pbp.util.DateUtils2;

import java.util.Objects;

public class ProductsChooserLauncher {

    private final ActivityResultLauncher<Intent> launcher;
    private final Context context;

    public ProductsChooserLauncher(ActivityResultLauncher<Intent> launcher, Context context) {

        this.launcher = launcher;
        this.context = context;
    }

    public void launchProductsIfNeeded(NutritionDayDTO dto, NutritionActivityIntent nutritionActivityIntent) {
        if (nutritionActivityIntent.goesToAnytimeMeal()) {
            MainDatabase db = MainDatabase.getDatabase(context);
            // The latest progress entry is read on the calling thread. If getNow returns null and
            // the day check is reached, requireNonNull throws NullPointerException instead of
            // skipping.
            ProgressEntry progressEntry = db.progressDao().getNow();
            // Every condition must hold: anytime-meal target, dto day equal to the latest progress
            // n, add-product action, and a matching date. With a latest n of 12, only day
            // 12 launches.
            if (dto.getDay() == Objects.requireNonNull(progressEntry).getN() && nutritionActivityIntent.isAddProductAction()) {
                // The dto's date string is parsed to a day and compared with the date the intent
                // targets.
                if (nutritionActivityIntent.isForDate(DateUtils2.parseDay(dto.getDate()))) {
                    nutritionActivityIntent.clearAction();
                    // The chooser opens with tabs and a null second argument.
                    Intent intent = NutritionProductsChooserActivity.createIntentWithTabs(context, null);
                    launcher.launch(intent);
                }
            }
        }
    }
}
