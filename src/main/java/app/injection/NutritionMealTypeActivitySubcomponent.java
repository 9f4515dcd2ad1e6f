/*
 * Declares the member injector for NutritionMealTypeActivity, and its nested factory builds one
 * for each activity instance passed in.
 */
package app.injection;

import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;

import dagger.android.AndroidInjector;

public interface NutritionMealTypeActivitySubcomponent extends AndroidInjector<NutritionMealTypeActivity> {

    interface NutritionMealTypeActivitySubcomponentBuilder extends AndroidInjector.Factory<NutritionMealTypeActivity> {
    }
}
