package app.injection;

import com.ai.pbp.fragments.nutrition.MealTemplateListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the nutrition fragment MealTemplateListFragment; the nested factory builds one per fragment instance.
 */
public interface FragmentSubcomponent extends AndroidInjector<MealTemplateListFragment> {

    interface FragmentSubcomponentBuilder extends AndroidInjector.Factory<MealTemplateListFragment> {
    }
}
