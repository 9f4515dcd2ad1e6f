/*
 * Fills two maps the component uses for the nutrition screens: view-model classes to providers
 * that build them, and activity or fragment classes to providers of injector factories. Each entry
 * is a lambda that does nothing until it is used. Registration only reads the component's provider
 * fields, and every injection calls get() on them again, so repositories and view models are built
 * anew for each screen. The activity() and factory() helpers set the framework injector before a
 * screen's own members are injected.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.activities.nutrition.BaseNutritionActivity;
import com.ai.pbp.activities.nutrition.BaseNutritionActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionActivity;
import com.ai.pbp.activities.nutrition.NutritionActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivity;
import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity;
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivity;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionProductDescriptionActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionProductsCategorizedActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionRecipesActivity;
import com.ai.pbp.activities.nutrition.RecipeActivity;
import com.ai.pbp.feature.DaysRangeViewModel;
import com.ai.pbp.feature.DaysRangeViewModel_Factory;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.NutritionTrackerInjector;
import com.ai.pbp.fragments.SearchFragment;
import com.ai.pbp.fragments.SearchFragmentInjector;
import com.ai.pbp.fragments.nutrition.MealTemplateListFragment;
import com.ai.pbp.fragments.nutrition.MealTemplateListFragmentInjector;
import com.ai.pbp.fragments.nutrition.ProductListFragment;
import com.ai.pbp.fragments.nutrition.ProductListFragmentInjector;
import com.ai.pbp.fragments.nutrition.RecipeListFragmentInjector;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.viewmodel.DailyNutritionLoader;
import com.ai.pbp.viewmodel.item.meal.ProductAddNavigator;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The injectors of the nutrition screens and of the fragments they host, written out as Dagger
 * would generate them and registered in the component's injector map. Each screen gets a new
 * nutrition view model; the tracker's day pager gets its days range from the view-model factory.
 */
final class NutritionInjectors {

  private NutritionInjectors() {
  }

  /**
   * Each get() on this entry calls newInstance with fresh values from the progress and user
   * repository providers, so the map holds a way to build the view model rather than one shared
   * instance.
   */
  static void viewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map, ActivityComponentImpl component) {
    // The component's provider fields are copied into locals when this method runs, so the
    // component must have set them beforehand; a field still null here would only show up as a
    // NullPointerException on the first request.
    Provider<ProgressRepository> progress = component.progressRepositoryProvider;
    Provider<UserRepository> user = component.userRepositoryProvider;
    map.put(DaysRangeViewModel.class, () -> DaysRangeViewModel_Factory.newInstance(progress.get(), user.get()));
  }

  /**
   * Keys are the exact screen classes, because Dagger's dispatching injector matches an instance's
   * runtime class and not its superclasses. That is why the four screens sharing the base-activity
   * injector below each get their own entry.
   */
  static void register(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<? extends ViewModelProvider.Factory> viewModelFactory = component.viewModelFactoryProvider;
    // This method reference is bound to the component, so every get() calls
    // createDispatchingInjector again at injection time rather than once at registration.
    Provider<DispatchingAndroidInjector<Object>> dispatching = component::createDispatchingInjector;
    // Builds a new NutritionRepository from the current context on every get(). For example, a
    // tracker fragment and a product list fragment open together each hold their own repository.
    Provider<NutritionRepository> repository = () -> new NutritionRepository(context.get());

    map.put(NutritionActivity.class, activity(dispatching, (NutritionActivity a) ->
        NutritionActivityMembersInjector.injectViewModelFactory(a, viewModelFactory.get())));
    map.put(NutritionProductsChooserActivity.class, activity(dispatching, (NutritionProductsChooserActivity a) -> {
      NutritionProductsChooserActivityMembersInjector.injectPresenter(a, viewModelFactory.get());
      NutritionProductsChooserActivityMembersInjector.injectViewModel(a, new ProductAddNavigator());
    }));
    map.put(NutritionProductCreateActivity.class, activity(dispatching, (NutritionProductCreateActivity a) ->
        NutritionProductCreateActivityMembersInjector.injectViewModel(a, repository.get())));
    map.put(NutritionProductsCategoriesActivity.class, activity(dispatching, (NutritionProductsCategoriesActivity a) ->
        NutritionProductsCategoriesActivityMembersInjector.injectViewModel(a, repository.get())));
    map.put(NutritionCopyIngredientsActivity.class, activity(dispatching, (NutritionCopyIngredientsActivity a) ->
        NutritionCopyIngredientsActivityMembersInjector.injectViewModel(a, repository.get())));
    map.put(NutritionHandPalmCreateMealActivity.class, activity(dispatching, (NutritionHandPalmCreateMealActivity a) ->
        NutritionHandPalmCreateMealActivityMembersInjector.injectViewModel(a, repository.get())));
    // One members injector typed on the base activity serves each of the four subclasses below;
    // the ? super T bound of activity() lets it stand in for each concrete class.
    MembersInjector<BaseNutritionActivity> nutritionScreen =
        a -> BaseNutritionActivityMembersInjector.injectViewModel(a, repository.get());
    map.put(NutritionProductDescriptionActivity.class, activity(dispatching, nutritionScreen));
    map.put(NutritionProductsCategorizedActivity.class, activity(dispatching, nutritionScreen));
    map.put(NutritionRecipesActivity.class, activity(dispatching, nutritionScreen));
    map.put(NutritionMealTypeActivity.class, activity(dispatching, nutritionScreen));
    // This screen has no members of its own, so only the Android injector that activity() sets is
    // filled in.
    map.put(RecipeActivity.class, activity(dispatching, (RecipeActivity a) -> { }));

    // Fragments use factory() directly, so each fragment entry sets the DaggerFragment injector
    // itself before its own members. The tracker gets a new DailyNutritionLoader as its view model
    // and a new repository as its secondary one.
    map.put(NutritionTrackerFragment.class, factory((NutritionTrackerFragment f) -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(f, dispatching.get());
      NutritionTrackerInjector.injectViewModel(f, new DailyNutritionLoader());
      NutritionTrackerInjector.injectSecondaryViewModel(f, repository.get());
    }));
    // The product list, meal template and recipe fragments all go through injectSearchFragment
    // first and then receive a new repository as their view model.
    map.put(ProductListFragment.class, factory((ProductListFragment f) -> {
      injectSearchFragment(f, dispatching);
      ProductListFragmentInjector.assignViewModel(f, repository.get());
    }));
    map.put(MealTemplateListFragment.class, factory((MealTemplateListFragment f) -> {
      injectSearchFragment(f, dispatching);
      MealTemplateListFragmentInjector.assignViewModel(f, repository.get());
    }));
    map.put(RecipesFragment.class, factory((RecipesFragment f) -> {
      injectSearchFragment(f, dispatching);
      RecipeListFragmentInjector.assignViewModel(f, repository.get());
    }));
  }

  /**
   * Sets both injector fields a search fragment carries: the one inherited from DaggerFragment and
   * SearchFragment's own dispatching injector. Each comes from a separate get(), so
   * createDispatchingInjector runs twice for each such fragment.
   */
  private static void injectSearchFragment(SearchFragment<?> fragment, Provider<DispatchingAndroidInjector<Object>> dispatching) {
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching.get());
    SearchFragmentInjector.injectDispatchingInjector(fragment, dispatching.get());
  }

  /**
   * Sets the activity's Android injector first and then the screen's members. Every activity entry
   * goes through here, including those with nothing of their own to inject.
   */
  private static <T extends DaggerAppCompatActivity> Provider<AndroidInjector.Factory<?>> activity(
      Provider<DispatchingAndroidInjector<Object>> dispatching, MembersInjector<? super T> members) {
    return factory((T a) -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, dispatching.get());
      members.injectMembers(a);
    });
  }

  /**
   * Each get() returns a Factory whose create ignores its argument and returns an AndroidInjector
   * implemented by members.injectMembers. Injection therefore applies to whatever object inject
   * receives. The cast gives the lambda its Factory<T> target type before it is widened to the
   * map's wildcard.
   */
  @SuppressWarnings("unchecked")
  private static <T> Provider<AndroidInjector.Factory<?>> factory(MembersInjector<T> members) {
    return () -> (AndroidInjector.Factory<T>) instance -> members::injectMembers;
  }
}
