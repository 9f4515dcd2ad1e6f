/*
 * Declares the member injector for NutritionHandPalmCreateMealActivity, and its nested factory
 * builds one for each activity instance it is given.
 */
package app.injection;

import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity;

import dagger.android.AndroidInjector;

public interface NutritionHandPalmCreateMealActivitySubcomponent extends AndroidInjector<NutritionHandPalmCreateMealActivity> {

    interface NutritionHandPalmCreateMealActivitySubcomponentBuilder extends AndroidInjector.Factory<NutritionHandPalmCreateMealActivity> {
    }
}
