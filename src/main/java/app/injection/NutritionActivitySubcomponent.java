/*
 * Declares the member injector for NutritionActivity, and its nested factory creates one injector
 * per activity instance.
 */
package app.injection;

import com.ai.pbp.activities.nutrition.NutritionActivity;

import dagger.android.AndroidInjector;

public interface NutritionActivitySubcomponent extends AndroidInjector<NutritionActivity> {

    interface NutritionActivitySubcomponentBuilder extends AndroidInjector.Factory<NutritionActivity> {
    }
}
