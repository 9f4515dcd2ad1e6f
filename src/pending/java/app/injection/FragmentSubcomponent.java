package app.injection;

import com.ai.pbp.fragments.nutrition.NutritionFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NutritionFragment; the nested factory builds one per fragment instance.
 */
public interface FragmentSubcomponent extends AndroidInjector<NutritionFragment> {

    interface FragmentSubcomponentBuilder extends AndroidInjector.Factory<NutritionFragment> {
    }
}
