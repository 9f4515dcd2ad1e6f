/*
 * Declares the member injector for NutritionMealTemplateEditActivity, and its nested factory
 * builds one for each activity instance passed in.
 */
package app.injection;

import com.ai.pbp.activities.nutrition.NutritionMealTemplateEditActivity;

import dagger.android.AndroidInjector;

public interface NutritionMealTemplateEditActivitySubcomponent extends AndroidInjector<NutritionMealTemplateEditActivity> {

    interface NutritionMealTemplateEditActivitySubcomponentBuilder extends AndroidInjector.Factory<NutritionMealTemplateEditActivity> {
    }
}
