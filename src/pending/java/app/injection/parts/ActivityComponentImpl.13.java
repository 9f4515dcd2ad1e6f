/*
 * Connects the app's activities to their dependencies. Each nested factory takes one activity,
 * rejects null through Preconditions.checkNotNull and returns a per-activity subcomponent. That
 * subcomponent's inject method fills the activity's fields. Every inject path shown sets the
 * activity's Android injector first from createDispatchingInjector, then adds any further fields,
 * taken either from the outer Provider fields or from objects built during the call. The Provider
 * fields are outer-class state, so all subcomponents made by one ActivityComponentImpl read the
 * same provider instances.
 */
package app.injection;

import com.ai.pbp.activities.nutrition.BaseNutritionActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;
import com.ai.pbp.activities.nutrition.NutritionProductDescriptionActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachActivityInjector;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivityInjector;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.setup.LoginActivityInjector;
import com.ai.pbp.feature.setup.Navigator;
import com.ai.pbp.feature.setup.RegistrationTipActivity;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger-generated subcomponent factories and member injectors for the app's activities.
public final class ActivityComponentImpl implements BaseAppSubcomponent {
  private Provider<DataSourceSubcomponent.Builder> dataSourceProvider;
  /**
   * Shared by the login and change-coach injectors, which each call get() once per injection and
   * pass the resulting MapViewModelFactory to the activity.
   */
  private Provider<com.ai.pbp.viewmodel.MapViewModelFactory> viewModelFactory;
  /**
   * Used only with userProvider, as the first constructor argument when the login subcomponent
   * builds its Navigator.
   */
  private Provider<com.ai.pbp.feature.repository.MeasurementRepository> loginDataProvider;
  private Provider<com.ai.pbp.database.model.user.UserRepository> userProvider;
  private Provider<app.injection.module.BaseResultsRepository> repoProvider3;
  private Provider<com.ai.pbp.feature.history.HistoryRepository> historyProvider;
  private Provider<com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel> trainingViewModelProvider2;
  /**
   * The release-notes injector reads this provider, and the repository it returns goes into that
   * activity's injectViewModel field.
   */
  private Provider<com.ai.pbp.feature.repository.NutritionMethodRepository> nutritionMethodRepositoryProvider;
  private Provider<ChangeCoachConfirmationActivitySubcomponent.Builder> changeCoachConfirmationInjector;
  private Provider<LoginActivitySubcomponent.Builder> featureFactoryC;
  private Provider<ConfigSubcomponent.Builder> configProvider;
  
  /**
   * Creates the release-notes subcomponent; inject must then be called on the result to actually
   * fill the activity.
   */
  private final class PreferencesReleaseNotesSubcomponentFactoryImpl implements PreferencesReleaseNotesActivitySubcomponent.Builder {
    @Override
    public PreferencesReleaseNotesActivitySubcomponent createPreferencesReleaseNotesSubcomponent(
        PreferencesReleaseNotesActivity preferencesReleaseNotesActivity) {
      // A null activity throws NullPointerException here, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(preferencesReleaseNotesActivity);
      return new PreferencesReleaseNotesSubcomponentImpl(preferencesReleaseNotesActivity);
    }
  }
  
  /**
   * Same factory pattern for the results screen; the BaseResultsSubcomponentImpl it returns is
   * defined elsewhere in this class.
   */
  private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
    @Override
    public BaseResultsActivitySubcomponent create(BaseResultsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BaseResultsSubcomponentImpl(instance);
    }
  }
  
  private final class PreferencesChangeCoachSubcomponentFactoryImpl implements PreferencesChangeCoachActivitySubcomponent.Builder {
    @Override
    public PreferencesChangeCoachActivitySubcomponent createPreferencesChangeCoachSubcomponent(
        PreferencesChangeCoachActivity preferencesChangeCoachActivity) {
      Preconditions.checkNotNull(preferencesChangeCoachActivity);
      return new PreferencesChangeCoachSubcomponentImpl(preferencesChangeCoachActivity);
    }
  }
  
  /**
   * Login gets three fields: the Android injector, a view model factory and a Navigator.
   */
  private final class LoginSubcomponentImpl implements LoginActivitySubcomponent {
    private LoginSubcomponentImpl(LoginActivity arg) {
    }
    
    @Override
    public void inject(LoginActivity arg) {
      injectLogin(arg);
    }
    
    private LoginActivity injectLogin(LoginActivity instance) {
      // createDispatchingInjector is called on every injection rather than cached, so each
      // activity receives the injector that this call returns.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      LoginActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // Each injection builds a new Navigator through provideLoginViewModel; despite that method's
      // name, it returns a Navigator, not a view model.
      LoginActivityInjector.injectNavigator(instance, provideLoginViewModel());
      return instance;
    }
    
    private Navigator provideLoginViewModel() {
      // Java evaluates arguments left to right, so loginDataProvider.get() runs before
      // userProvider.get().
      return new Navigator(loginDataProvider.get(), userProvider.get());
    }
  }
  
  private final class RegistrationTipSubcomponentFactoryImpl implements RegistrationTipActivitySubcomponent.Builder {
    @Override
    public RegistrationTipActivitySubcomponent createRegistrationTipSubcomponent(
        RegistrationTipActivity registrationTipActivity) {
      Preconditions.checkNotNull(registrationTipActivity);
      return new RegistrationTipSubcomponentImpl(registrationTipActivity);
    }
  }
  
  private final class NutritionProductDescriptionSubcomponentImpl implements NutritionProductDescriptionActivitySubcomponent {
    private NutritionProductDescriptionSubcomponentImpl(
        NutritionProductDescriptionActivity arg) {
    }
    
    @Override
    public void inject(NutritionProductDescriptionActivity arg) {
      injectNutritionProductDescription(arg);
    }
    
    private NutritionProductDescriptionActivity injectNutritionProductDescription(
        NutritionProductDescriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The view model slot is filled with a NutritionRepository built by createViewModel.
      BaseNutritionActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }
    
    private NutritionRepository createViewModel() {
      // A new repository is built per injection from contextAndroidApp, so two product-description
      // activities never share one instance.
      return new NutritionRepository(contextAndroidApp.get());
    }
  }
  
  private final class NutritionMealTypeSubcomponentImpl implements NutritionMealTypeActivitySubcomponent {
    private NutritionMealTypeSubcomponentImpl(NutritionMealTypeActivity arg) {
    }
    
    @Override
    public void inject(NutritionMealTypeActivity arg) {
      injectNutritionMealType(arg);
    }
    
    private NutritionMealTypeActivity injectNutritionMealType(NutritionMealTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Uses the same BaseNutritionActivityMembersInjector setter as the product-description path,
      // with its own freshly built repository.
      BaseNutritionActivityMembersInjector.injectViewModel(instance, provideMealTypeViewModel());
      return instance;
    }
    
    private NutritionRepository provideMealTypeViewModel() {
      // Identical construction to the product-description subcomponent, but it is a separate
      // method, so the two activity types get separate instances.
      return new NutritionRepository(contextAndroidApp.get());
    }
  }
  
  private final class PreferencesChangeCoachSubcomponentImpl implements PreferencesChangeCoachActivitySubcomponent {
    private PreferencesChangeCoachSubcomponentImpl(
        PreferencesChangeCoachActivity arg) {
    }
    
    @Override
    public void inject(PreferencesChangeCoachActivity arg) {
      injectPreferencesChangeCoach(arg);
    }
    
    private PreferencesChangeCoachActivity injectPreferencesChangeCoach(
        PreferencesChangeCoachActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The change-coach activity's view model field receives the shared MapViewModelFactory, not
      // a built view model.
      PreferencesChangeCoachActivityInjector.injectViewModel(instance, viewModelFactory.get());
      return instance;
    }
  }
  
  private final class PreferencesReleaseNotesSubcomponentImpl implements PreferencesReleaseNotesActivitySubcomponent {
    private PreferencesReleaseNotesSubcomponentImpl(
        PreferencesReleaseNotesActivity arg) {
    }
    
    @Override
    public void inject(PreferencesReleaseNotesActivity arg) {
      injectPreferencesReleaseNotes(arg);
    }
    
    private PreferencesReleaseNotesActivity injectPreferencesReleaseNotes(
        PreferencesReleaseNotesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The first setter takes the repository from nutritionMethodRepositoryProvider.
      PreferencesReleaseNotesActivityInjector.injectViewModel(instance, nutritionMethodRepositoryProvider.get());
      // The second setter takes the object that createSettingsViewModel returns; each inject call
      // makes a fresh call to it.
      PreferencesReleaseNotesActivityInjector.injectNutritionMethodViewModel(instance, createSettingsViewModel());
      return instance;
    }
  }
  
  /**
   * The only code shown that constructs LoginSubcomponentImpl, so the login injection path starts
   * here.
   */
  private final class LoginSubcomponentFactoryImpl implements LoginActivitySubcomponent.Builder {
    @Override
    public LoginActivitySubcomponent createLoginSubcomponent(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginSubcomponentImpl(instance);
    }
  }
  
  private final class RegistrationTipSubcomponentImpl implements RegistrationTipActivitySubcomponent {
    private RegistrationTipSubcomponentImpl(RegistrationTipActivity arg) {
    }
    
    @Override
    public void inject(RegistrationTipActivity arg) {
      injectRegistrationTip(arg);
    }
    
    private RegistrationTipActivity injectRegistrationTip(RegistrationTipActivity instance) {
      // The registration tip activity needs only the Android injector, so this is the whole of its
      // injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      return instance;
    }
  }
}
