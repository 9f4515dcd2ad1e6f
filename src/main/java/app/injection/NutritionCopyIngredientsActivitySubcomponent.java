/*
 * Declares the member injector for NutritionCopyIngredientsActivity, and its nested factory builds
 * one for each activity instance it is given.
 */
package app.injection;

import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivity;

import dagger.android.AndroidInjector;

public interface NutritionCopyIngredientsActivitySubcomponent extends AndroidInjector<NutritionCopyIngredientsActivity> {

    interface NutritionCopyIngredientsActivitySubcomponentBuilder extends AndroidInjector.Factory<NutritionCopyIngredientsActivity> {
    }
}
