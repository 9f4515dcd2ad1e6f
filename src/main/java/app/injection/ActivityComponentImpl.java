/*
 * Builds the app's object graph by hand in the shape of a Dagger component. builder() returns a
 * builder that must be seeded with the BaseApp before build(); the constructor then assigns every
 * provider field in initialize(). Repositories are wrapped in DoubleCheck, so each is created on
 * its first get() and reused afterwards. The view model map and the screen injector map combine
 * local entries with those added by the Training, Nutrition, Chat and Feature registrars.
 * inject(BaseApp) gives the application a DispatchingAndroidInjector over the screen map, and each
 * screen's nested factory then hands that screen the parts of the graph it needs.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ai.pbp.application.BaseApp;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.dashboard.DashboardActivityInjector;
import com.ai.pbp.feature.dashboard.DashboardNavigator;
import com.ai.pbp.feature.dashboard.DashboardViewModel;
import com.ai.pbp.feature.dashboard.DashboardViewModelFactory;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.CategoryRepository;
import com.ai.pbp.feature.repository.ConnectivityChecker;
import com.ai.pbp.feature.repository.ConnectivityCheckerFactory;
import com.ai.pbp.feature.repository.ContextServiceFactory;
import com.ai.pbp.feature.repository.DataSourceFactory;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.MeasurementRepositoryImplFactory;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.ProgressRepositoryImplFactory;
import com.ai.pbp.feature.repository.SecondRepositoryFactory;
import com.ai.pbp.feature.repository.SecondaryDataFactory;
import com.ai.pbp.feature.repository.SummaryProvider;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.SupplementRepositoryFactory;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.feature.repository.ThirdRepositoryFactory;
import com.ai.pbp.feature.repository.TrainingDataFactory;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserDataRepositoryFactory;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.setup.LoginActivityInjector;
import com.ai.pbp.feature.setup.LoginViewModel;
import com.ai.pbp.feature.setup.LoginViewModelFactory;
import com.ai.pbp.feature.setup.Navigator;
import com.ai.pbp.feature.setup.ProgramActivity;
import com.ai.pbp.feature.setup.ProgramActivityInjector;
import com.ai.pbp.feature.setup.RegistrationTipActivity;
import com.ai.pbp.feature.setup.SplashActivity;
import com.ai.pbp.feature.setup.SplashActivityInjector;
import com.ai.pbp.feature.setup.SplashViewModel;
import com.ai.pbp.feature.setup.SplashViewModelFactory;
import com.ai.pbp.feature.training.sportactivity.SportActivityFactory;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.viewmodel.MapViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app, written out as Dagger would generate it. The repositories are
 * app-wide singletons (DoubleCheck); view models come from one MapViewModelFactory; each screen
 * has one nested injector with its factory, registered in activityInjectors(). A new screen adds
 * its injector class, one entry there and, when it needs one, its view model in viewModels().
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {

  /**
   * Created in AppComponentBuilder.build(). The lambdas in initialize() call its bind methods on
   * the first get() of each provider, not during construction, so the module must stay reachable
   * for the component's whole lifetime.
   */
  private final ApplicationBindingsModule module;
  Provider<BaseApp> applicationProvider;
  Provider<Context> contextProvider;
  Provider<ConnectivityChecker> connectivityCheckerProvider;
  Provider<ProgressRepository2> progressRepository2Provider;
  Provider<SyncRepository> syncRepositoryProvider;
  Provider<MeasurementRepository> measurementRepositoryProvider;
  Provider<UserDataSource> userDataSourceProvider;
  Provider<NutritionMethodRepository> nutritionMethodRepositoryProvider;
  Provider<ProgressRepository> progressRepositoryProvider;
  Provider<SummaryRepository> summaryRepositoryProvider;
  Provider<UserRepository> userRepositoryProvider;
  Provider<SummaryProvider> summaryProvider;
  Provider<BehaviourRepository> behaviourRepositoryProvider;
  Provider<TrainingRepository2> trainingRepository2Provider;
  Provider<CategoryRepository> categoryRepositoryProvider;
  Provider<SportActivityRepository> sportActivityRepositoryProvider;
  /**
   * Wraps one MapViewModelFactory for the component. Its map is built by viewModels() on the first
   * get(), and every screen injected afterwards receives that same factory.
   */
  Provider<MapViewModelFactory> viewModelFactoryProvider;
  /**
   * Null until the first createDispatchingInjector() call fills it; later calls reuse the same
   * map, so the factory providers registered in activityInjectors() are created only once.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap;

  /**
   * initialize() must finish here, before any inject call, because the injector lambdas read the
   * provider fields it assigns.
   */
  private ActivityComponentImpl(ApplicationBindingsModule module, BaseApp application) {
    this.module = module;
    initialize(application);
  }

  /**
   * Callers must call seedInstance with the BaseApp before build(); otherwise build() fails its
   * builder-requirement check.
   */
  public static BaseAppSubcomponent.BaseAppSubcomponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /** The app-wide repositories, each bound through the module to the type its users ask for. */
  private void initialize(BaseApp application) {
    // InstanceFactory returns the seeded application on every get(), and contextProvider is
    // derived from it on the next line.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck caches the Context on its first get(), so every repository below receives the
    // same Context instance.
    this.contextProvider = DoubleCheck.provider(ContextProviderFactory.create(module, applicationProvider));
    // Each lambda captures this and reads other fields only when it runs, on the first get(). The
    // relative order of the lambda-based assignments therefore does not matter.
    this.connectivityCheckerProvider = DoubleCheck.provider(
        () -> module.bindConnectivityChecker(ConnectivityCheckerFactory.newInstance()));
    this.progressRepository2Provider = DoubleCheck.provider(
        () -> module.bindProgressRepository2(ContextServiceFactory.newInstance(contextProvider.get())));
    this.syncRepositoryProvider = DoubleCheck.provider(
        () -> module.bindSyncRepository(SecondRepositoryFactory.newInstance(contextProvider.get())));
    this.measurementRepositoryProvider = DoubleCheck.provider(
        () -> module.bindMeasurementRepository(MeasurementRepositoryImplFactory.newInstance(contextProvider.get())));
    this.userDataSourceProvider = DoubleCheck.provider(
        () -> module.bindUser(new UserModelImpl(contextProvider.get())));
    this.nutritionMethodRepositoryProvider = DoubleCheck.provider(
        () -> module.bindNutritionMethodRepository(SecondaryDataFactory.newInstance(contextProvider.get())));
    // Reads syncRepositoryProvider inside the lambda, so the progress repository is built over the
    // same cached SyncRepository that the view models receive.
    this.progressRepositoryProvider = DoubleCheck.provider(() -> module.bindProgressRepository(
        ProgressRepositoryImplFactory.newInstance(contextProvider.get(), syncRepositoryProvider.get())));
    this.summaryRepositoryProvider = DoubleCheck.provider(
        () -> module.bindSummaryRepository(UserDataRepositoryFactory.newInstance(contextProvider.get())));
    this.userRepositoryProvider = DoubleCheck.provider(
        () -> module.bindUserRepository(ThirdRepositoryFactory.newInstance(contextProvider.get())));
    // Unlike the lambdas, these factory-built providers receive contextProvider (and, on the next
    // statement, syncRepositoryProvider) as values at this moment. Those fields must already be
    // assigned above; moving this code higher would pass null.
    this.summaryProvider = DoubleCheck.provider(
        SummaryProviderFactory.create(module, DataSourceFactory.create(contextProvider)));
    // The unqualified BehaviourRepositoryFactory is the class in this package that takes the
    // module. The feature.repository class with the same simple name is written out in full to
    // tell the two apart.
    this.behaviourRepositoryProvider = DoubleCheck.provider(BehaviourRepositoryFactory.create(module,
        com.ai.pbp.feature.repository.BehaviourRepositoryFactory.create(contextProvider, syncRepositoryProvider)));
    this.trainingRepository2Provider = DoubleCheck.provider(
        () -> module.bindTrainingRepository2(TrainingDataFactory.newInstance(contextProvider.get())));
    this.categoryRepositoryProvider = DoubleCheck.provider(
        () -> module.bindCategoryRepository(SupplementRepositoryFactory.newInstance(contextProvider.get())));
    this.sportActivityRepositoryProvider = DoubleCheck.provider(
        () -> module.bindSportActivity(SportActivityFactory.newInstance()));
    // viewModels() runs inside the lambda, so the map and its entries are built once, on the first
    // get(). The entries read the repository providers only when a view model is requested.
    this.viewModelFactoryProvider = DoubleCheck.provider(() -> new MapViewModelFactory(viewModels()));
  }

  /** One provider per view model class; each get() builds a new view model. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    // If a registrar puts a class that is already present, Map.put replaces the earlier provider.
    // LinkedHashMap keeps the key in its first position.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    // Each get() of this entry builds a new SplashViewModel, but always over the cached
    // connectivity checker and progress repository.
    map.put(SplashViewModel.class, () -> SplashViewModelFactory.newInstance(
        connectivityCheckerProvider.get(), progressRepository2Provider.get()));
    map.put(LoginViewModel.class, () -> LoginViewModelFactory.newInstance(
        contextProvider.get(), syncRepositoryProvider.get(), progressRepository2Provider.get()));
    map.put(DashboardViewModel.class, () -> DashboardViewModelFactory.newInstance(
        contextProvider.get(), syncRepositoryProvider.get(), userDataSourceProvider.get()));
    // Each registrar receives this component so that its entries can read the same providers as
    // the local entries above.
    TrainingInjectors.viewModels(map, this);
    NutritionInjectors.viewModels(map, this);
    ChatInjectors.viewModels(map, this);
    FeatureInjectors.viewModels(map, this);
    return map;
  }

  /** The injector of every screen in the build, by its class. */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    // Constructor references serve as the Provider, so each get() makes a new factory object.
    // Because these factories are inner classes, each one holds this component.
    map.put(SplashActivity.class, SplashActivitySubcomponentFactory::new);
    map.put(LoginActivity.class, LoginActivitySubcomponentFactory::new);
    map.put(RegistrationTipActivity.class, RegistrationTipActivitySubcomponentFactory::new);
    map.put(ProgramActivity.class, ProgramActivitySubcomponentFactory::new);
    map.put(DashboardActivity.class, DashboardActivitySubcomponentFactory::new);
    // Registrars add their feature screens to the same map after the five setup and dashboard
    // screens.
    TrainingInjectors.register(map, this);
    NutritionInjectors.register(map, this);
    ChatInjectors.register(map, this);
    FeatureInjectors.register(map, this);
    return map;
  }

  /**
   * Injector over the bound activity/fragment factories, with no string-keyed bindings. The map is
   * built once (on the main thread, at the first injection), so the providers that the registrars
   * keep in it are one for the app.
   */
  DispatchingAndroidInjector<Object> createDispatchingInjector() {
    // Builds the map on the first call only, but still returns a new DispatchingAndroidInjector
    // wrapping that map on every call.
    if (injectorMap == null) {
      injectorMap = activityInjectors();
    }
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap());
  }

  /**
   * A new Navigator per injection, from the shared measurement repository and user source.
   */
  Navigator createNavigator() {
    return new Navigator(measurementRepositoryProvider.get(), userDataSourceProvider.get());
  }

  @Override
  public void inject(BaseApp app) {
    // Sets the injector field of the DaggerApplication. Activity injections requested through the
    // application are then dispatched to the per-screen factories below.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, createDispatchingInjector());
  }

  /**
   * Holds the application between seedInstance and build. Every build() creates a new module and
   * component, so two builds yield separate graphs with separate cached repositories.
   */
  private static final class AppComponentBuilder extends BaseAppSubcomponent.BaseAppSubcomponentBuilder {
    private BaseApp application;

    @Override
    public BaseAppSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(application, BaseApp.class);
      return new ActivityComponentImpl(new ApplicationBindingsModule(), application);
    }

    @Override
    public void seedInstance(BaseApp app) {
      // A null app fails here with NullPointerException, at seeding time rather than at build().
      this.application = Preconditions.checkNotNull(app);
    }
  }

  /**
   * create() only null-checks the activity. The returned lambda injects whatever instance it
   * receives, and the activity passed to create() is not kept.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return instance -> {
        // The screen gets a dispatching injector over the same cached map, so its fragments are
        // resolved through the same registry.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
        SplashActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // createNavigator() builds a new Navigator on each injection, while the repositories
        // passed into it remain the cached ones.
        SplashActivityInjector.injectNavigator(instance, createNavigator());
      };
    }
  }

  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return instance -> {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
        LoginActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LoginActivityInjector.injectNavigator(instance, createNavigator());
      };
    }
  }

  private final class RegistrationTipActivitySubcomponentFactory implements RegistrationTipActivitySubcomponent.Factory {
    @Override
    public RegistrationTipActivitySubcomponent create(RegistrationTipActivity activity) {
      Preconditions.checkNotNull(activity);
      // This screen needs only its dispatching injector: no view model factory and no navigator.
      return instance -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, createDispatchingInjector());
    }
  }

  /**
   * Implements the Builder-named interface, but, like the other factories, it exposes
   * create(activity).
   */
  private final class ProgramActivitySubcomponentFactory
      implements ProgramActivitySubcomponent.ProgramActivitySubcomponentBuilder {
    @Override
    public ProgramActivitySubcomponent create(ProgramActivity activity) {
      Preconditions.checkNotNull(activity);
      return instance -> {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
        ProgramActivityInjector.injectNavigator(instance, createNavigator());
      };
    }
  }

  private final class DashboardActivitySubcomponentFactory implements DashboardActivitySubcomponent.Factory {
    @Override
    public DashboardActivitySubcomponent create(DashboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return instance -> {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
        DashboardActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
        // Dashboard receives a DashboardNavigator built from the user source alone, rather than
        // createNavigator(), plus the cached nutrition method repository.
        DashboardActivityInjector.setNavigator(instance, new DashboardNavigator(userDataSourceProvider.get()));
        DashboardActivityInjector.setDependency(instance, nutritionMethodRepositoryProvider.get());
      };
    }
  }
}
