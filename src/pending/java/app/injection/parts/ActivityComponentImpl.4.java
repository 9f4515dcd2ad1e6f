/*
 * Connects the app's screens and view models to their dependencies through Dagger providers and
 * small per-screen subcomponents. The constructor calls initProviders and then initializeFactories
 * before anything else can use the component, and later steps read the shared Provider fields
 * those calls prepare. Private helper methods build a view model on each call by passing provider
 * results straight to a constructor. For each screen, a builder checks the screen for null and
 * returns a new inner subcomponent. That subcomponent's inject method passes the Android injector
 * from createDispatchingInjector, then any screen members, to the static injector methods in a
 * fixed order. The inner classes reach the outer fields and helpers directly, so they can only be
 * created alongside a constructed component.
 */
package app.injection;

import android.content.Context;
import com.ai.pbp.activities.nutrition.BaseNutritionActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivity;
import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity;
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionMealTemplateEditActivity;
import com.ai.pbp.activities.nutrition.NutritionMealTemplateEditActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivity;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionProductDescriptionActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionProductsCategorizedActivity;
import com.ai.pbp.activities.nutrition.NutritionRecipesActivity;
import com.ai.pbp.activities.nutrition.RecipePresenter;
import com.ai.pbp.activities.onboarding.OnboardViewModel;
import com.ai.pbp.activities.onboarding.OnboardingOverviewViewModel;
import com.ai.pbp.activities.onboarding.PillarsViewModel;
import com.ai.pbp.activities.settings.NutritionMethodViewModel;
import com.ai.pbp.activities.settings.ReleaseNoteViewPagerDetailsActivity;
import com.ai.pbp.application.BaseApp;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel;
import com.ai.pbp.feature.changeplan.ChangePlanInjector;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;
import com.ai.pbp.feature.changeplan.ChangePlanListActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivity;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivity;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanViewModelFactory;
import com.ai.pbp.feature.changeplan.PlanChangeOverviewActivity;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.milestone.MilestoneViewModel;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.results.ResultsNavigator;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityInjector;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingFragmentInjector;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.feature.training.TrainingViewModel;
import com.ai.pbp.feature.training.exercise.TrainingExerciseViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesViewModel;
import com.ai.pbp.feature.training.training.TrainingViewModel2;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.NutritionTrackerInjector;
import com.ai.pbp.fragments.SearchFragmentInjector;
import com.ai.pbp.fragments.nutrition.ProfileFragment;
import com.ai.pbp.fragments.nutrition.ProfileFragmentInjector;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.fragments.nutrition.RecipesFragmentInjector;
import com.ai.pbp.fragments.nutrition.SettingsScreen;
import com.ai.pbp.fragments.nutrition.SettingsScreenInjector;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.viewmodel.DailyNutritionLoader;
import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel;
import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel;
import com.ai.pbp.viewmodel.membership.OnboardingViewModel;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;
import com.ai.pbp.viewmodel.training.WorkoutViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component that creates the app's view models and the member injectors of its screens.
public final class ActivityComponentImpl implements AppComponent {
  /**
   * Supplies the ProgressRepository. It is read by createNutritionHelper, createTrainingHelper and
   * createTrainingViewModel.
   */
  private Provider<ProgressRepository> habitsBehaviorProvider;

  /**
   * Supplies the UserRepository that both createProfileViewModel and createSettingsViewModel pass
   * to their view models.
   */
  private Provider<UserRepository> cacheRepository;

  /**
   * Supplies the NutritionMethodRepository. In this class only createOnboardingOverviewViewModel
   * reads it, as its third constructor argument.
   */
  private Provider<NutritionMethodRepository> analyticsRepository;

  /**
   * Supplies the SportActivityRepository. Its only reader here is
   * TrainingFragmentSubcomponentImpl.createViewModel, which pairs it with the Context to build a
   * SportActivityViewModel.
   */
  private Provider<SportActivityRepository> sportActivityProvider;

  /**
   * Supplies ProgressRepository2. All onboarding and membership detail view models below take it.
   */
  private Provider<ProgressRepository2> behaviorRepository;

  /**
   * Supplies TrainingRepository2 to three helpers. createExerciseViewModel passes it alone, and
   * createTrainingHelper and createTrainingViewModel pass it as their second argument.
   */
  private Provider<TrainingRepository2> exerciseRepository2;

  private Provider<DashboardActivitySubcomponent.Builder> dashboardInjector;

  private Provider<HistoryViewModel> historyProvider;

  private Provider<EditMeasurementActivitySubcomponent.Builder> editMeasurementActivityProvider;

  private Provider<ProgressViewModel> progressViewModelProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivityInjector;

  private Provider<LessonsListViewModel> lessonsListProvider;

  private Provider<LessonViewModel> lessonProvider;

  private Provider<ProgressActivitySubcomponent.Builder> progressActivityInjector;

  private Provider<ChangePlanSurveyActivitySubcomponent.Builder>
      changePlanSurveyActivityBuilderProvider;

  /**
   * Supplies the MeasurementRepository. Its only reader here is createOnboardingOverviewViewModel,
   * which passes it as the first constructor argument.
   */
  private Provider<MeasurementRepository> loginDataProvider;

  private Provider<HistoryTrainingViewModel> exerciseEditViewModel;

  private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder>
      nutritionProductsCategoriesInjector;

  private Provider<ResultsViewModel> resultsViewModelProvider;

  private Provider<WorkoutViewModel> workoutViewModelProvider;

  private Provider<NutritionMethodViewModel> settingsViewModelProvider;

  private Provider<ExerciseProgressionViewModel> trainingViewModelProvider2;

  /**
   * Every NutritionRepository built in the subcomponents, the subscription view models and
   * SportActivityViewModel take their Context from this provider. If it is unset, injection of
   * those screens fails on get().
   */
  private Provider<Context> contextProvider;

  private Provider<MilestoneViewModel> milestoneViewModelProvider;

  /**
   * Supplies the SyncRepository. If this field is not assigned, createTrainingScheduleViewModel
   * throws NullPointerException on get() before the view model is built.
   */
  private Provider<SyncRepository> dataRepository;

  /**
   * Subcomponent for BaseResultsActivity. It is an inner class, so it reads the enclosing
   * component's providers and can only be created from a constructed ActivityComponentImpl. The
   * same holds for every subcomponent below.
   */
  private final class BaseResultsComponentImpl implements BaseResultsActivitySubcomponent {
    /**
     * Members are set in a fixed order: the injectAndroidInjector call first, then the view model
     * factory, then the navigator. The same instance is returned.
     */
    private BaseResultsActivity injectActivity(BaseResultsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // viewModelFactory is read with get() on each injection and is not stored by this
      // subcomponent, so whether two results activities share one factory depends on the binding
      // behind that provider. If the provider were null, the exception would come after the
      // Android injector had already been set on the activity.
      ResultsActivityInjector.setViewModelFactory(instance, viewModelFactory.get());
      // A new ResultsNavigator is created on every injection, so two results activities never
      // share one.
      ResultsActivityInjector.setController(instance, new ResultsNavigator());
      return instance;
    }

    @Override
    public void inject(BaseResultsActivity activity) {
      // The instance returned by injectActivity is ignored. It is the same activity passed in, so
      // nothing is lost. Most other subcomponents' inject methods have this same shape.
      injectActivity(activity);
    }

    /**
     * The activity argument is not kept. inject receives the instance again, and the subcomponent
     * holds no reference to the screen. Every subcomponent constructor below ignores its argument
     * the same way.
     */
    private BaseResultsComponentImpl(BaseResultsActivity activity) {
    }
  }

  /**
   * Injecting a results activity takes two steps. create(activity) on this builder returns a
   * subcomponent, then inject(activity) on that subcomponent sets the members. Calling create
   * alone sets nothing on the activity.
   */
  private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
    @Override
    public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
      // A null activity is rejected with NullPointerException before any subcomponent is built.
      // Every builder below applies the same rule to its screen or view model.
      Preconditions.checkNotNull(activity);
      // Each create call constructs a separate subcomponent, and the builder keeps no reference to
      // it, so subcomponents are never reused between activities.
      return new BaseResultsComponentImpl(activity);
    }
  }

  /**
   * Each helper from here to createTrainingViewModel builds a new view model on every call, and
   * none caches its result in a field. Whether repositories are shared between view models depends
   * on the Provider behind each get().
   */
  private RecipePresenter createNutritionHelper() {
    // RecipePresenter receives the ProgressRepository as its only constructor argument, and
    // nothing from the nutrition providers or the Context.
    return new RecipePresenter(habitsBehaviorProvider.get());
  }

  private OnboardViewModel createOnboardingHelper() {
    // OnboardViewModel, PillarsViewModel, OnboardingViewModel and MembershipDetailsViewModel are
    // each built from a single ProgressRepository2 argument, so their four helpers differ only in
    // the class they construct.
    return new OnboardViewModel(behaviorRepository.get());
  }

  private MembershipStatusViewModel createProfileViewModel() {
    // MembershipStatusViewModel is built from the UserRepository alone. If cacheRepository has not
    // been assigned, this get() throws NullPointerException before any view model exists.
    return new MembershipStatusViewModel(cacheRepository.get());
  }

  /**
   * The argument order maps to loginDataProvider, behaviorRepository and analyticsRepository. Java
   * evaluates the get() calls left to right, so an unset loginDataProvider fails before the other
   * two providers are touched.
   */
  private OnboardingOverviewViewModel createOnboardingOverviewViewModel() {
    // Takes three separate repositories: measurement, ProgressRepository2 and nutrition method.
    // Any of their providers being unset fails this call.
    return new OnboardingOverviewViewModel(loginDataProvider.get(), behaviorRepository.get(),
        analyticsRepository.get());
  }

  private PillarsViewModel createOnboardingDetailsHelper() {
    return new PillarsViewModel(behaviorRepository.get());
  }

  private OnboardingViewModel createGoalViewModel() {
    return new OnboardingViewModel(behaviorRepository.get());
  }

  private MembershipDetailsViewModel createMeasurementViewModel() {
    return new MembershipDetailsViewModel(behaviorRepository.get());
  }

  private NutritionMethodViewModel createSettingsViewModel() {
    // NutritionMethodViewModel takes the UserRepository, not the NutritionMethodRepository held in
    // analyticsRepository. A change to that constructor's parameter must be matched here.
    return new NutritionMethodViewModel(cacheRepository.get());
  }

  /**
   * This view model and the one built by createDiaryViewModel depend only on the Context, not on
   * any repository.
   */
  private SubscriptionHistoryViewModel createActivityViewModel() {
    return new SubscriptionHistoryViewModel(contextProvider.get());
  }

  private SubscriptionExpirationViewModel createDiaryViewModel() {
    return new SubscriptionExpirationViewModel(contextProvider.get());
  }

  private TrainingExerciseViewModel createExerciseViewModel() {
    // TrainingExerciseViewModel takes only the TrainingRepository2. It does not receive the
    // ProgressRepository that the two training helpers below also pass.
    return new TrainingExerciseViewModel(exerciseRepository2.get());
  }

  private TrainingSchedulesViewModel createTrainingScheduleViewModel() {
    return new TrainingSchedulesViewModel(dataRepository.get());
  }

  /**
   * TrainingViewModel2 and TrainingViewModel are built from the same two providers in the same
   * order. A change to one constructor does not carry over to the other helper.
   */
  private TrainingViewModel2 createTrainingHelper() {
    return new TrainingViewModel2(habitsBehaviorProvider.get(), exerciseRepository2.get());
  }

  private TrainingViewModel createTrainingViewModel() {
    // TrainingFragmentSubcomponentImpl calls this helper for the fragment's main view model.
    // Changing these arguments changes what TrainingFragment receives, and createTrainingHelper is
    // not affected.
    return new TrainingViewModel(habitsBehaviorProvider.get(), exerciseRepository2.get());
  }

  @Override
  public void inject(BaseApp app) {
    // This is the application object's entry point and forwards to injectBaseApp. It is the only
    // inject method on the outer component. Screens are injected through the inner subcomponents
    // instead.
    injectBaseApp(app);
  }

  /**
   * The constructor is private, so the component is only built from inside this class.
   */
  private ActivityComponentImpl(ApplicationBindingsModule applicationBindingsModule,
      BaseApp baseAppParam) {
    // The Provider fields are assigned nowhere else in this class, so these two calls must set
    // every provider that the inject paths call get() on. A field left null throws on the first
    // injection of a screen that needs it.
    initProviders(applicationBindingsModule, baseAppParam);
    // This call runs second, with the same module and app arguments that initProviders received.
    // Any field that neither call assigns stays null when the first builder is used.
    initializeFactories(applicationBindingsModule, baseAppParam);
  }

  /**
   * Subcomponent for NutritionTrackerFragment. It sets a loader and a repository-backed secondary
   * view model.
   */
  private final class NutritionTrackerFragmentSubcomponentImpl implements
      NutritionTrackerFragmentSubcomponent {
    private NutritionTrackerFragment injectNutritionTrackerFragment(
        NutritionTrackerFragment instance) {
      // Fragments go through DaggerFragment_MembersInjector and activities through DaggerAppCompatActivity_MembersInjector.
      // Keep that split when adding a screen.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // DailyNutritionLoader takes no dependencies and is created fresh per injection.
      NutritionTrackerInjector.injectViewModel(instance, new DailyNutritionLoader());
      // This line is the last step and the only one that reads contextProvider. If that provider
      // is null, the NullPointerException arrives after the Android injector and the
      // DailyNutritionLoader have already been set on the fragment, leaving it partly injected.
      NutritionTrackerInjector.injectSecondaryViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Builds a new NutritionRepository from the Context on each call, so every injected screen
     * gets its own instance. The identically named helpers in the nutrition subcomponents below
     * work the same way.
     */
    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionTrackerFragment fragment) {
      injectNutritionTrackerFragment(fragment);
    }

    private NutritionTrackerFragmentSubcomponentImpl(NutritionTrackerFragment fragment) {
    }
  }

  /**
   * This builder has no fields, so one instance can create any number of tracker subcomponents
   * without them affecting each other.
   */
  private final class NutritionTrackerFragmentSubcomponentBuilder implements NutritionTrackerFragmentSubcomponent.Builder {
    @Override
    public NutritionTrackerFragmentSubcomponent create(NutritionTrackerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NutritionTrackerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TrainingFragment. It is the only subcomponent that combines an outer helper
   * with a helper of its own, and it sets three members after the Android injector.
   */
  private final class TrainingFragmentSubcomponentImpl implements TrainingFragmentSubcomponent {
    /**
     * The navigator is created last and needs no provider, so it is set only if both view model
     * helpers before it have succeeded.
     */
    private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The main view model comes from the outer createTrainingViewModel. The session monitor
      // comes from this class's own createViewModel, which builds a SportActivityViewModel. The
      // two helpers differ only in where they are declared.
      TrainingFragmentInjector.injectViewModel(instance, createTrainingViewModel());
      // createTrainingViewModel has already run at this point. If contextProvider or
      // sportActivityProvider is unset, the fragment already holds its main view model when this
      // call throws.
      TrainingFragmentInjector.injectSessionMonitor(instance, createViewModel());
      // A new TrainingNavigator is created per injection.
      TrainingFragmentInjector.injectNavigator(instance, new TrainingNavigator());
      return instance;
    }

    private SportActivityViewModel createViewModel() {
      // Needs both the Context and the SportActivityRepository. If either provider is unset,
      // TrainingFragment injection fails here.
      return new SportActivityViewModel(contextProvider.get(), sportActivityProvider.get());
    }

    @Override
    public void inject(TrainingFragment fragment) {
      injectTrainingFragment(fragment);
    }

    private TrainingFragmentSubcomponentImpl(TrainingFragment fragment) {
    }
  }

  private final class TrainingFragmentSubcomponentBuilder implements TrainingFragmentSubcomponent.Builder {
    @Override
    public TrainingFragmentSubcomponent create(TrainingFragment fragment) {
      // A null fragment stops here, so neither TrainingViewModel nor SportActivityViewModel is
      // built for it.
      Preconditions.checkNotNull(fragment);
      return new TrainingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the copy-ingredients activity: the Android injector, plus one
   * NutritionRepository set through that activity's own members injector.
   */
  private final class NutritionCopyIngredientsSubcomponentImpl implements
      NutritionCopyIngredientsActivitySubcomponent {
    private NutritionCopyIngredientsActivity injectNutritionCopyIngredientsActivity(
        NutritionCopyIngredientsActivity instance) {
      // Every activity subcomponent in this class sets the Android injector before the screen's
      // own members, and this one keeps that order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Each nutrition activity subcomponent receives its own NutritionRepository through its own
      // createViewModel. No instance is shared across screens by this class.
      NutritionCopyIngredientsActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      // createViewModel reads contextProvider and no other provider field. The Context is the only
      // input to the repository.
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionCopyIngredientsActivity activity) {
      injectNutritionCopyIngredientsActivity(activity);
    }

    private NutritionCopyIngredientsSubcomponentImpl(NutritionCopyIngredientsActivity activity) {
    }
  }

  private final class NutritionCopyIngredientsSubcomponentBuilder implements
      NutritionCopyIngredientsActivitySubcomponent.Builder {
    @Override
    public NutritionCopyIngredientsActivitySubcomponent create(
        NutritionCopyIngredientsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionCopyIngredientsSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the meal template editor. It has the same two-step shape as the
   * copy-ingredients subcomponent, but sets the repository through
   * NutritionMealTemplateEditActivityMembersInjector.
   */
  private final class NutritionMealTemplateEditSubcomponentImpl implements
      NutritionMealTemplateEditActivitySubcomponent {
    private NutritionMealTemplateEditActivity injectNutritionMealTemplateEditActivity(
        NutritionMealTemplateEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      NutritionMealTemplateEditActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionMealTemplateEditActivity activity) {
      injectNutritionMealTemplateEditActivity(activity);
    }

    private NutritionMealTemplateEditSubcomponentImpl(NutritionMealTemplateEditActivity activity) {
    }
  }

  private final class NutritionMealTemplateEditSubcomponentBuilder implements
      NutritionMealTemplateEditActivitySubcomponent.Builder {
    @Override
    public NutritionMealTemplateEditActivitySubcomponent create(
        NutritionMealTemplateEditActivity activity) {
      // The null check runs before any Context is read, so a null activity fails without creating
      // a NutritionRepository.
      Preconditions.checkNotNull(activity);
      return new NutritionMealTemplateEditSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the products categories activity. It is injected through its own members
   * injector with a new NutritionRepository.
   */
  private final class NutritionProductsCategoriesSubcomponentImpl implements
      NutritionProductsCategoriesActivitySubcomponent {
    private NutritionProductsCategoriesActivity injectNutritionProductsCategoriesActivity(
        NutritionProductsCategoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      NutritionProductsCategoriesActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionProductsCategoriesActivity activity) {
      injectNutritionProductsCategoriesActivity(activity);
    }

    private NutritionProductsCategoriesSubcomponentImpl(
        NutritionProductsCategoriesActivity activity) {
    }
  }

  private final class NutritionProductsCategoriesSubcomponentBuilder implements
      NutritionProductsCategoriesActivitySubcomponent.Builder {
    @Override
    public NutritionProductsCategoriesActivitySubcomponent create(
        NutritionProductsCategoriesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionProductsCategoriesSubcomponentImpl(activity);
    }
  }

  private final class NutritionRecipesSubcomponentImpl implements
      NutritionRecipesActivitySubcomponent {
    private NutritionRecipesActivity injectNutritionRecipesActivity(
        NutritionRecipesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // This screen's view model is set through BaseNutritionActivityMembersInjector rather than a
      // screen-named injector. NutritionProductsCategorized, NutritionProductDescription and
      // NutritionMealType do the same.
      BaseNutritionActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionRecipesActivity activity) {
      injectNutritionRecipesActivity(activity);
    }

    private NutritionRecipesSubcomponentImpl(NutritionRecipesActivity activity) {
    }
  }

  private final class NutritionRecipesSubcomponentBuilder implements
      NutritionRecipesActivitySubcomponent.Builder {
    @Override
    public NutritionRecipesActivitySubcomponent create(NutritionRecipesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionRecipesSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the categorized products activity. Apart from its types, its body matches
   * NutritionRecipesSubcomponentImpl, and a change to one is not picked up by the other.
   */
  private final class NutritionProductsCategorizedSubcomponentImpl implements
      NutritionProductsCategorizedActivitySubcomponent {
    private NutritionProductsCategorizedActivity injectNutritionProductsCategorizedActivity(
        NutritionProductsCategorizedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      BaseNutritionActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionProductsCategorizedActivity activity) {
      injectNutritionProductsCategorizedActivity(activity);
    }

    private NutritionProductsCategorizedSubcomponentImpl(
        NutritionProductsCategorizedActivity activity) {
    }
  }

  private final class NutritionProductsCategorizedSubcomponentBuilder implements
      NutritionProductsCategorizedActivitySubcomponent.Builder {
    @Override
    public NutritionProductsCategorizedActivitySubcomponent create(
        NutritionProductsCategorizedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionProductsCategorizedSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the product description activity. It follows the recipes pattern again: the
   * base-nutrition injector plus a new NutritionRepository.
   */
  private final class NutritionProductDescriptionSubcomponentImpl implements
      NutritionProductDescriptionActivitySubcomponent {
    private NutritionProductDescriptionActivity injectNutritionProductDescriptionActivity(
        NutritionProductDescriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      BaseNutritionActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionProductDescriptionActivity activity) {
      injectNutritionProductDescriptionActivity(activity);
    }

    private NutritionProductDescriptionSubcomponentImpl(
        NutritionProductDescriptionActivity activity) {
    }
  }

  private final class NutritionProductDescriptionSubcomponentBuilder implements
      NutritionProductDescriptionActivitySubcomponent.Builder {
    @Override
    public NutritionProductDescriptionActivitySubcomponent create(
        NutritionProductDescriptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionProductDescriptionSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the meal type activity. Its two calls match the recipes and description
   * subcomponents. Each copy of createViewModel is separate, so each must be edited on its own.
   */
  private final class NutritionMealTypeSubcomponentImpl implements
      NutritionMealTypeActivitySubcomponent {
    private NutritionMealTypeActivity injectNutritionMealTypeActivity(
        NutritionMealTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      BaseNutritionActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionMealTypeActivity activity) {
      injectNutritionMealTypeActivity(activity);
    }

    private NutritionMealTypeSubcomponentImpl(NutritionMealTypeActivity activity) {
    }
  }

  private final class NutritionMealTypeSubcomponentBuilder implements
      NutritionMealTypeActivitySubcomponent.Builder {
    @Override
    public NutritionMealTypeActivitySubcomponent create(NutritionMealTypeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionMealTypeSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the hand-palm meal creation activity. It is the only nutrition screen
   * injected through both BaseNutritionActivityMembersInjector and its own members injector.
   */
  private final class NutritionHandPalmCreateMealSubcomponentImpl implements
      NutritionHandPalmCreateMealActivitySubcomponent {
    private NutritionHandPalmCreateMealActivity injectNutritionHandPalmCreateMealActivity(
        NutritionHandPalmCreateMealActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // createViewModel is called once for this line and again for the next. The base-class member
      // and the screen's own member therefore receive two separate NutritionRepository objects,
      // each built from its own contextProvider.get() call.
      BaseNutritionActivityMembersInjector.injectViewModel(instance, createViewModel());
      NutritionHandPalmCreateMealActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionHandPalmCreateMealActivity activity) {
      injectNutritionHandPalmCreateMealActivity(activity);
    }

    private NutritionHandPalmCreateMealSubcomponentImpl(
        NutritionHandPalmCreateMealActivity activity) {
    }
  }

  private final class NutritionHandPalmCreateMealSubcomponentBuilder implements
      NutritionHandPalmCreateMealActivitySubcomponent.Builder {
    @Override
    public NutritionHandPalmCreateMealActivitySubcomponent create(
        NutritionHandPalmCreateMealActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionHandPalmCreateMealSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the product creation activity. It is injected through
   * NutritionProductCreateActivityMembersInjector with one new NutritionRepository.
   */
  private final class NutritionProductCreateSubcomponentImpl implements
      NutritionProductCreateActivitySubcomponent {
    private NutritionProductCreateActivity injectNutritionProductCreateActivity(
        NutritionProductCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      NutritionProductCreateActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(NutritionProductCreateActivity activity) {
      injectNutritionProductCreateActivity(activity);
    }

    private NutritionProductCreateSubcomponentImpl(NutritionProductCreateActivity activity) {
    }
  }

  private final class NutritionProductCreateSubcomponentBuilder implements
      NutritionProductCreateActivitySubcomponent.Builder {
    @Override
    public NutritionProductCreateActivitySubcomponent create(
        NutritionProductCreateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionProductCreateSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ChangePlanStatusActivity. Its inject path reads none of the outer provider
   * fields directly, because the factory comes from the static
   * ChangePlanViewModelFactory.create().
   */
  private final class ChangePlanStatusSubcomponentImpl implements
      ChangePlanStatusActivitySubcomponent {
    private ChangePlanStatusActivity injectChangePlanStatusActivity(
        ChangePlanStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // ChangePlanViewModelFactory.create() is called on each injection rather than held in a
      // field. Each of the four plan change screens calls it itself.
      ChangePlanStatusActivityInjector.injectViewModelFactory(instance,
          ChangePlanViewModelFactory.create());
      return instance;
    }

    @Override
    public void inject(ChangePlanStatusActivity activity) {
      injectChangePlanStatusActivity(activity);
    }

    private ChangePlanStatusSubcomponentImpl(ChangePlanStatusActivity activity) {
    }
  }

  private final class ChangePlanStatusSubcomponentBuilder implements
      ChangePlanStatusActivitySubcomponent.Builder {
    @Override
    public ChangePlanStatusActivitySubcomponent create(ChangePlanStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePlanStatusSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the plan change survey. It has the same shape as the status subcomponent but
   * goes through ChangePlanSurveyActivityInjector.
   */
  private final class ChangePlanSurveySubcomponentImpl implements
      ChangePlanSurveyActivitySubcomponent {
    private ChangePlanSurveyActivity injectChangePlanSurveyActivity(
        ChangePlanSurveyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // This create() call is separate from the one in the status subcomponent. Whether the two
      // activities end up with the same factory object depends on what
      // ChangePlanViewModelFactory.create() returns.
      ChangePlanSurveyActivityInjector.injectViewModelFactory(instance,
          ChangePlanViewModelFactory.create());
      return instance;
    }

    @Override
    public void inject(ChangePlanSurveyActivity activity) {
      injectChangePlanSurveyActivity(activity);
    }

    private ChangePlanSurveySubcomponentImpl(ChangePlanSurveyActivity activity) {
    }
  }

  private final class ChangePlanSurveySubcomponentBuilder implements
      ChangePlanSurveyActivitySubcomponent.Builder {
    @Override
    public ChangePlanSurveyActivitySubcomponent create(ChangePlanSurveyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePlanSurveySubcomponentImpl(activity);
    }
  }

  private final class PlanChangeOverviewSubcomponentImpl implements
      PlanChangeOverviewActivitySubcomponent {
    private PlanChangeOverviewActivity injectPlanChangeOverviewActivity(
        PlanChangeOverviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // PlanChangeOverviewActivity is injected through ChangePlanInjector, not through an injector
      // named after the activity. Look for it there when changing its members.
      ChangePlanInjector.injectViewModelFactory(instance, ChangePlanViewModelFactory.create());
      return instance;
    }

    @Override
    public void inject(PlanChangeOverviewActivity activity) {
      injectPlanChangeOverviewActivity(activity);
    }

    private PlanChangeOverviewSubcomponentImpl(PlanChangeOverviewActivity activity) {
    }
  }

  private final class PlanChangeOverviewSubcomponentBuilder implements
      PlanChangeOverviewActivitySubcomponent.Builder {
    @Override
    public PlanChangeOverviewActivitySubcomponent create(PlanChangeOverviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlanChangeOverviewSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the plan list activity, the last of the four plan change screens. It is
   * injected through ChangePlanListActivityInjector with its own factory.
   */
  private final class ChangePlanListSubcomponentImpl implements ChangePlanListSubcomponent {
    private ChangePlanListActivity injectChangePlanListActivity(ChangePlanListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ChangePlanListActivityInjector.injectViewModelFactory(instance,
          ChangePlanViewModelFactory.create());
      return instance;
    }

    @Override
    public void inject(ChangePlanListActivity activity) {
      injectChangePlanListActivity(activity);
    }

    private ChangePlanListSubcomponentImpl(ChangePlanListActivity activity) {
    }
  }

  private final class ChangePlanListSubcomponentBuilder implements
      ChangePlanListSubcomponent.Builder {
    @Override
    public ChangePlanListSubcomponent create(ChangePlanListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePlanListSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the release note pager details screen. It has no helper methods and reads no
   * provider field itself.
   */
  private final class ReleaseNoteViewPagerDetailsSubcomponentImpl implements
      ReleaseNoteViewPagerDetailsActivitySubcomponent {
    private ReleaseNoteViewPagerDetailsActivity injectReleaseNoteViewPagerDetailsActivity(
        ReleaseNoteViewPagerDetailsActivity instance) {
      // This screen receives only the injectAndroidInjector call and no screen-specific members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      return instance;
    }

    @Override
    public void inject(ReleaseNoteViewPagerDetailsActivity activity) {
      injectReleaseNoteViewPagerDetailsActivity(activity);
    }

    private ReleaseNoteViewPagerDetailsSubcomponentImpl(
        ReleaseNoteViewPagerDetailsActivity activity) {
    }
  }

  private final class ReleaseNoteViewPagerDetailsSubcomponentBuilder implements
      ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder {
    @Override
    public ReleaseNoteViewPagerDetailsActivitySubcomponent create(
        ReleaseNoteViewPagerDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReleaseNoteViewPagerDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent whose target is a view model rather than a screen. It declares no members of its
   * own and has no injectX method.
   */
  private final class SportActivityViewModelSubcomponentImpl implements
      SportActivityViewModelSubcomponent {
    private SportActivityViewModelSubcomponentImpl(SportActivityViewModel viewModel) {
    }

    /**
     * The body is empty, so calling inject changes nothing on the view model. On this path, the
     * builder's null check is the only step with an observable effect.
     */
    @Override
    public void inject(SportActivityViewModel viewModel) {
    }
  }

  private final class SportActivityViewModelSubcomponentBuilder implements
      SportActivityViewModelSubcomponent.Builder {
    @Override
    public SportActivityViewModelSubcomponent create(SportActivityViewModel viewModel) {
      Preconditions.checkNotNull(viewModel);
      return new SportActivityViewModelSubcomponentImpl(viewModel);
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // createDispatchingInjector is called twice: once for DaggerFragment_MembersInjector and once for
      // SearchFragmentInjector. Whether both receive the same object depends on that method, so
      // don't assume they are one instance. RecipesFragment, SettingsScreen and
      // ExerciseListFragment follow the same pattern.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SearchFragmentInjector.injectDispatchingInjector(instance, createDispatchingInjector());
      // The profile screen's view model is a NutritionRepository built from the Context, as in the
      // nutrition activities.
      ProfileFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }
  }

  /**
   * Like every builder in this class, it has no fields. create can be called again and again, and
   * each call returns an independent subcomponent.
   */
  private final class ProfileFragmentSubcomponentBuilder implements ProfileFragmentSubcomponent.Builder {
    @Override
    public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for RecipesFragment. Apart from its injector class and fragment type, it repeats
   * ProfileFragmentSubcomponentImpl line for line.
   */
  private final class RecipesFragmentSubcomponentImpl implements RecipesFragmentSubcomponent {
    private RecipesFragment injectRecipesFragment(RecipesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SearchFragmentInjector.injectDispatchingInjector(instance, createDispatchingInjector());
      // RecipesFragment gets its own NutritionRepository, separate from the one given to
      // ProfileFragment.
      RecipesFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(RecipesFragment fragment) {
      injectRecipesFragment(fragment);
    }

    private RecipesFragmentSubcomponentImpl(RecipesFragment fragment) {
    }
  }

  private final class RecipesFragmentSubcomponentBuilder implements RecipesFragmentSubcomponent.Builder {
    @Override
    public RecipesFragmentSubcomponent create(RecipesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecipesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SettingsScreen, the third fragment in this group. It sets the Android
   * injector, then the dispatching injector through SearchFragmentInjector, then a
   * NutritionRepository.
   */
  private final class SettingsScreenSubcomponentImpl implements SettingsScreenSubcomponent {
    private SettingsScreen injectSettingsScreen(SettingsScreen instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SearchFragmentInjector.injectDispatchingInjector(instance, createDispatchingInjector());
      // SettingsScreen's view model is also a fresh NutritionRepository per injection.
      SettingsScreenInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    private NutritionRepository createViewModel() {
      return new NutritionRepository(contextProvider.get());
    }

    @Override
    public void inject(SettingsScreen screen) {
      injectSettingsScreen(screen);
    }

    private SettingsScreenSubcomponentImpl(SettingsScreen screen) {
    }
  }

  private final class SettingsScreenSubcomponentBuilder implements SettingsScreenSubcomponent.Builder {
    @Override
    public SettingsScreenSubcomponent create(SettingsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new SettingsScreenSubcomponentImpl(screen);
    }
  }

  private final class ExercisesFragmentSubcomponentImpl implements
      ExerciseListFragmentSubcomponent {
    /**
     * ExerciseListFragment gets only the two injector calls and no view model from this component.
     */
    private ExerciseListFragment injectExercisesFragment(ExerciseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // This subcomponent has no createViewModel helper and reads no provider field directly, so
      // its injection does not depend on contextProvider being set.
      SearchFragmentInjector.injectDispatchingInjector(instance, createDispatchingInjector());
      return instance;
    }

    @Override
    public void inject(ExerciseListFragment fragment) {
      injectExercisesFragment(fragment);
    }

    private ExercisesFragmentSubcomponentImpl(ExerciseListFragment fragment) {
    }
  }

  private final class ExercisesFragmentSubcomponentBuilder implements ExerciseListFragmentSubcomponent.Builder {
    @Override
    public ExerciseListFragmentSubcomponent create(ExerciseListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Returns a subcomponent that does not hold the fragment. The fragment's members are set
      // only when inject is later called with a fragment.
      return new ExercisesFragmentSubcomponentImpl(fragment);
    }
  }
}
