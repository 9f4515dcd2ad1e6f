/*
 * Connects screens to their dependencies through dagger.android. For each activity or fragment, a
 * builder checks that the instance is not null and returns a subcomponent, whose inject method
 * fills that screen's members. The subcomponents keep no per-screen state: each one discards its
 * constructor argument and reads the enclosing class's Provider fields and helper calls at the
 * moment inject runs. Those Provider fields must therefore hold providers before the first inject
 * call on any subcomponent. The usual order is to hand the screen a dispatching injector so it can
 * inject its own children, then set a view model, factory or navigator.
 */
package app.injection;

import android.content.Context;

import com.ai.pbp.activities.EnvironmentSwitcherActivity;
import com.ai.pbp.activities.EnvironmentSwitcherInjector;
import com.ai.pbp.activities.nutrition.BaseNutritionActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionActivity;
import com.ai.pbp.activities.nutrition.NutritionActivityMembersInjector;
import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivityMembersInjector;
import com.ai.pbp.activities.onboarding.MarketPlaceActivityInjector;
import com.ai.pbp.activities.onboarding.OnboardActivity;
import com.ai.pbp.activities.onboarding.OnboardActivityInjector;
import com.ai.pbp.activities.onboarding.OnboardActivityViewModelInjector;
import com.ai.pbp.activities.onboarding.OnboardingActivity;
import com.ai.pbp.activities.onboarding.OnboardingMarketPlaceActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;
import com.ai.pbp.activities.onboarding.OnboardingPillarsActivity;
import com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity;
import com.ai.pbp.activities.onboarding.OverviewActivityInjector;
import com.ai.pbp.activities.onboarding.PillarsActivityInjector;
import com.ai.pbp.activities.onboarding.WelcomeActivityInjector;
import com.ai.pbp.activities.settings.NutritionMethodViewModel;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivityInjector;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivity;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivityInjector;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.activities.user.MessagesActivityInjector;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.feature.behavior.behavior.BehaviorViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddViewModel;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity_MembersInjector;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel;
import com.ai.pbp.feature.chat.CoachActivity;
import com.ai.pbp.feature.chat.CoachActivityInjector;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.MeasurementsActivityInjector;
import com.ai.pbp.feature.measurements.MeasurementsNavigator;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivityInjector;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.milestone.MilestoneActivity_MembersInjector;
import com.ai.pbp.feature.milestone.MilestoneViewModel;
import com.ai.pbp.feature.navigation.FeatureNavigator;
import com.ai.pbp.feature.recovery.SupplementActivity;
import com.ai.pbp.feature.recovery.SupplementActivityInjector;
import com.ai.pbp.feature.repository.LoginDataRepository;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.results.ResultsNavigator;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivityInjector;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivityInjector;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityInjector;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;
import com.ai.pbp.feature.setup.Navigator;
import com.ai.pbp.feature.setup.SplashActivity;
import com.ai.pbp.feature.setup.SplashActivityInjector;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormInjector;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivityInjector;
import com.ai.pbp.fragments.SearchFragmentInjector;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragmentInjector;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.ai.pbp.viewmodel.item.meal.ProductAddNavigator;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;
import com.ai.pbp.viewmodel.training.WorkoutViewModel;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Dagger component: holds the shared providers and the per-screen subcomponents
 * that inject activities and fragments.
 */
public final class ActivityComponentImpl implements StubActivitySubcomponent {
  /**
   * Supplies the MapViewModelFactory that many screens receive through setFactory,
   * setViewModelFactory, injectViewModelFactory or injectPresenter. get() is called again on every
   * injection, so whether screens share one factory depends on how this provider is bound.
   */
  private Provider<MapViewModelFactory> viewModelFactory;
  /**
   * Read in the splash path, where its value becomes the second constructor argument of Navigator.
   */
  private Provider<UserDataSource> userProvider;
  /**
   * Feeds the repository argument of SportActivityViewModel in two places: the sport-activity form
   * and the sport-activity list fragment.
   */
  private Provider<SportActivityRepository> sportActivityProvider;
  private Provider<DashboardActivitySubcomponent.Builder> dashboardActivitySubcomponentBuilderProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  private Provider<ExercisesListEditActivitySubcomponent.Builder> exercisesListEditActivitySubcomponentBuilderProvider;
  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<BehaviorViewModel> behaviorViewModelProvider;
  private Provider<LessonsListViewModel> lessonsListViewModelProvider;
  private Provider<LessonViewModel> lessonViewModelProvider;
  private Provider<ChallengeAddViewModel> challengeAddViewModelProvider;
  private Provider<ProgressTrainingActivitySubcomponent.Builder> progressTrainingActivitySubcomponentBuilderProvider;
  private Provider<MeasurementRepository> measurementRepositoryProvider;
  /**
   * Supplies the first Navigator constructor argument in the splash path, paired with the value
   * from userProvider.
   */
  private Provider<LoginDataRepository> loginDataProvider;
  private Provider<NutritionProductDescriptionActivitySubcomponent.Builder> nutritionProductDescriptionActivitySubcomponentBuilderProvider;
  private Provider<HistoryTrainingViewModel> historyTrainingViewModelProvider;
  private Provider<ResultsViewModel> resultsViewModelProvider;
  private Provider<WorkoutViewModel> workoutViewModelProvider;
  private Provider<NutritionMethodViewModel> nutritionMethodViewModelProvider;
  private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
  /**
   * Supplies the Context passed to SportActivityViewModel and NutritionRepository. Those objects
   * are built with new, so each injection gets a fresh wrapper around whatever Context this
   * provider returns.
   */
  private Provider<Context> contextProvider;
  private Provider<MilestoneViewModel> milestoneViewModelProvider;

  /**
   * Entry point for splash injection. A null activity is rejected up front; otherwise a new
   * subcomponent is returned that holds nothing and is used only to call inject.
   */
  private final class SplashComponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a missing
      // activity fails here rather than inside the injector calls that run later. The other
      // builders in this class repeat the same check.
      Preconditions.checkNotNull(activity);
      return new SplashComponentImpl(activity);
    }
  }

  /**
   * Splash subcomponent. Unlike most others, it sets both the shared factory and a navigator built
   * from two repositories.
   */
  private final class SplashComponentImpl implements SplashActivitySubcomponent {
    /**
     * The activity is accepted to match the builder call but is not kept. The activity to fill is
     * passed again to inject, so the two may in principle differ.
     */
    private SplashComponentImpl(SplashActivity activity) {}


    /**
     * Sets three members in order: the dagger.android injector, the shared factory, and a
     * Navigator built for this call. The instance is returned for chaining, though inject ignores
     * the return value.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Gives the activity a dispatching injector built by createDispatchingInjector(). Through
      // this, dagger.android-aware children of the activity can be injected later.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SplashActivityInjector.setFactory(instance, viewModelFactory.get());
      // The object passed to setViewModel is the Navigator built by provideSplashSetupViewModel
      // just below.
      SplashActivityInjector.setViewModel(instance, provideSplashSetupViewModel());
      return instance;
    }

    /**
     * Public entry required by the subcomponent interface. It delegates to the private method and
     * discards the returned instance; the other inject overrides in this class follow the same
     * shape.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Builds a new Navigator on every call from the current login-data and user providers. Two
     * splash injections therefore receive two separate Navigator objects, even if the providers
     * return the same repositories.
     */
    private Navigator provideSplashSetupViewModel() {
      return new Navigator(loginDataProvider.get(), userProvider.get());
    }
  }

  /**
   * Builder for the milestone screen. It uses the MilestoneActivitySubcomponentBuilder type rather
   * than a nested Builder, but has the same not-null contract.
   */
  private final class MilestoneComponentBuilder implements MilestoneActivitySubcomponent.MilestoneActivitySubcomponentBuilder {
    @Override
    public MilestoneActivitySubcomponent create(MilestoneActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MilestoneComponentImpl(activity);
    }
  }

  private final class MilestoneComponentImpl implements MilestoneActivitySubcomponent {
    private MilestoneComponentImpl(MilestoneActivity activity) {}


    /**
     * Sets only two members: the dispatching injector, and the result of a single
     * createMilestoneViewModel() call made per injection.
     */
    private MilestoneActivity injectMilestoneActivity(MilestoneActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Goes through MilestoneActivity_MembersInjector, whose naming differs from the setter-style
      // injector classes used by most other screens here.
      MilestoneActivity_MembersInjector.injectViewModel(instance, createMilestoneViewModel());
      return instance;
    }

    @Override
    public void inject(MilestoneActivity activity) {
      injectMilestoneActivity(activity);
    }
  }

  /**
   * Builder for the sport-activity form; null is rejected before a subcomponent is created.
   */
  private final class SportActivityFormComponentBuilder implements SportActivityFormActivitySubcomponent.Builder {
    @Override
    public SportActivityFormActivitySubcomponent create(SportActivityFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SportActivityFormComponentImpl(activity);
    }
  }

  private final class SportActivityFormComponentImpl implements SportActivityFormActivitySubcomponent {
    private SportActivityFormComponentImpl(SportActivityFormActivity activity) {}


    /**
     * The form activity receives the dispatching injector plus one SportActivityViewModel created
     * locally by provideSportActivityFormViewModel.
     */
    private SportActivityFormActivity injectSportActivityFormActivity(
        SportActivityFormActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SportActivityFormInjector.injectViewModel(instance, provideSportActivityFormViewModel());
      return instance;
    }

    @Override
    public void inject(SportActivityFormActivity activity) {
      injectSportActivityFormActivity(activity);
    }

    /**
     * Constructs a fresh SportActivityViewModel from the context and sport-activity repository.
     * The list fragment's subcomponent has an identical method, so the form and the list never
     * share one instance through these paths.
     */
    private SportActivityViewModel provideSportActivityFormViewModel() {
      return new SportActivityViewModel(contextProvider.get(), sportActivityProvider.get());
    }
  }

  /**
   * Builder for the habits list screen, with the same not-null check as the others.
   */
  private final class HabitsListComponentBuilder implements HabitsListActivitySubcomponent.Builder {
    @Override
    public HabitsListActivitySubcomponent create(HabitsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HabitsListComponentImpl(activity);
    }
  }

  private final class HabitsListComponentImpl implements HabitsListActivitySubcomponent {
    private HabitsListComponentImpl(HabitsListActivity activity) {}


    /**
     * Fills three members: the dispatching injector, a navigator, and a view model obtained from
     * createHabitsListViewModel() once per call.
     */
    private HabitsListActivity injectHabitsListActivity(HabitsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The FeatureNavigator is created with new and no arguments, so each injected habits list
      // owns its own navigator.
      HabitsListActivity_MembersInjector.injectNavigator(instance, new FeatureNavigator());
      HabitsListActivity_MembersInjector.injectViewModel(instance, createHabitsListViewModel());
      return instance;
    }

    @Override
    public void inject(HabitsListActivity activity) {
      injectHabitsListActivity(activity);
    }
  }

  /**
   * Builder for OnboardActivity; null input fails before any subcomponent exists.
   */
  private final class OnboardComponentBuilder implements OnboardActivitySubcomponent.Builder {
    @Override
    public OnboardActivitySubcomponent create(OnboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardComponentImpl(activity);
    }
  }

  private final class OnboardComponentImpl implements OnboardActivitySubcomponent {
    private OnboardComponentImpl(OnboardActivity activity) {}


    /**
     * OnboardActivity gets only the dispatching injector and the object returned by
     * createOnboardingHelper(). No view-model factory is set on this path.
     */
    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      OnboardActivityInjector.setViewModel(instance, createOnboardingHelper());
      return instance;
    }

    @Override
    public void inject(OnboardActivity activity) {
      injectOnboardActivity(activity);
    }
  }

  /**
   * Builder for the marketplace onboarding screen.
   */
  private final class OnboardingMarketPlaceComponentBuilder implements OnboardingMarketPlaceActivitySubcomponent.Builder {
    @Override
    public OnboardingMarketPlaceActivitySubcomponent create(OnboardingMarketPlaceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingMarketPlaceComponentImpl(activity);
    }
  }

  private final class OnboardingMarketPlaceComponentImpl implements OnboardingMarketPlaceActivitySubcomponent {
    private OnboardingMarketPlaceComponentImpl(OnboardingMarketPlaceActivity activity) {}


    /**
     * Besides the dispatching injector, the marketplace screen receives only the value of
     * createProfileViewModel(), passed through MarketPlaceActivityInjector.injectViewModel.
     */
    private OnboardingMarketPlaceActivity injectOnboardingMarketPlaceActivity(
        OnboardingMarketPlaceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      MarketPlaceActivityInjector.injectViewModel(instance, createProfileViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingMarketPlaceActivity activity) {
      injectOnboardingMarketPlaceActivity(activity);
    }
  }

  /**
   * Builder for the overview onboarding screen.
   */
  private final class OnboardingOverviewComponentBuilder implements OnboardingOverviewActivitySubcomponent.Builder {
    @Override
    public OnboardingOverviewActivitySubcomponent create(OnboardingOverviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingOverviewComponentImpl(activity);
    }
  }

  private final class OnboardingOverviewComponentImpl implements OnboardingOverviewActivitySubcomponent {
    private OnboardingOverviewComponentImpl(OnboardingOverviewActivity activity) {}


    /**
     * The overview screen's view-model member is filled from createOnboardingOverviewViewModel(),
     * called once per injection.
     */
    private OnboardingOverviewActivity injectOnboardingOverviewActivity(
        OnboardingOverviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      OverviewActivityInjector.setViewModel(instance, createOnboardingOverviewViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingOverviewActivity activity) {
      injectOnboardingOverviewActivity(activity);
    }
  }

  /**
   * Builder for the pillars onboarding screen.
   */
  private final class OnboardingPillarsComponentBuilder implements OnboardingPillarsActivitySubcomponent.Builder {
    @Override
    public OnboardingPillarsActivitySubcomponent create(OnboardingPillarsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingPillarsComponentImpl(activity);
    }
  }

  private final class OnboardingPillarsComponentImpl implements OnboardingPillarsActivitySubcomponent {
    private OnboardingPillarsComponentImpl(OnboardingPillarsActivity activity) {}


    /**
     * The pillars screen is filled from createOnboardingDetailsHelper() through
     * PillarsActivityInjector.setViewModel.
     */
    private OnboardingPillarsActivity injectOnboardingPillarsActivity(
        OnboardingPillarsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      PillarsActivityInjector.setViewModel(instance, createOnboardingDetailsHelper());
      return instance;
    }

    @Override
    public void inject(OnboardingPillarsActivity activity) {
      injectOnboardingPillarsActivity(activity);
    }
  }

  /**
   * Builder for the welcome onboarding screen.
   */
  private final class OnboardingWelcomeComponentBuilder implements OnboardingWelcomeActivitySubcomponent.Builder {
    @Override
    public OnboardingWelcomeActivitySubcomponent create(OnboardingWelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingWelcomeComponentImpl(activity);
    }
  }

  private final class OnboardingWelcomeComponentImpl implements OnboardingWelcomeActivitySubcomponent {
    private OnboardingWelcomeComponentImpl(OnboardingWelcomeActivity activity) {}


    /**
     * The welcome screen's setViewModel receives the result of createMeasurementViewModel().
     */
    private OnboardingWelcomeActivity injectOnboardingWelcomeActivity(
        OnboardingWelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      WelcomeActivityInjector.setViewModel(instance, createMeasurementViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingWelcomeActivity activity) {
      injectOnboardingWelcomeActivity(activity);
    }
  }

  /**
   * Builder for OnboardingActivity. This is a separate type from OnboardActivity, with its own
   * subcomponent.
   */
  private final class OnboardingComponentBuilder implements OnboardingActivitySubcomponent.Builder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingComponentImpl(activity);
    }
  }

  private final class OnboardingComponentImpl implements OnboardingActivitySubcomponent {
    private OnboardingComponentImpl(OnboardingActivity activity) {}


    /**
     * OnboardingActivity is filled through OnboardActivityViewModelInjector with the value from
     * createGoalViewModel().
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      OnboardActivityViewModelInjector.setViewModel(instance, createGoalViewModel());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }
  }

  /**
   * Builder for the nutrition screen, typed as NutritionActivitySubcomponentBuilder.
   */
  private final class NutritionComponentBuilder implements NutritionActivitySubcomponent.NutritionActivitySubcomponentBuilder {
    @Override
    public NutritionActivitySubcomponent create(NutritionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionComponentImpl(activity);
    }
  }

  private final class NutritionComponentImpl implements NutritionActivitySubcomponent {
    private NutritionComponentImpl(NutritionActivity activity) {}


    /**
     * The nutrition screen receives the dispatching injector and the object from
     * createNutritionHelper() as its view model.
     */
    private NutritionActivity injectNutritionActivity(NutritionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      NutritionActivityMembersInjector.injectViewModel(instance, createNutritionHelper());
      return instance;
    }

    @Override
    public void inject(NutritionActivity activity) {
      injectNutritionActivity(activity);
    }
  }

  /**
   * Builder for the subscription screen.
   */
  private final class SubscriptionComponentBuilder implements SubscriptionActivitySubcomponent.Builder {
    @Override
    public SubscriptionActivitySubcomponent create(SubscriptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubscriptionComponentImpl(activity);
    }
  }

  private final class SubscriptionComponentImpl implements SubscriptionActivitySubcomponent {
    private SubscriptionComponentImpl(SubscriptionActivity activity) {}


    /**
     * The subscription screen's setViewModel is given the result of createDiaryViewModel().
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SubscriptionActivityInjector.setViewModel(instance, createDiaryViewModel());
      return instance;
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }
  }

  /**
   * Builder for the subscription-types screen.
   */
  private final class SubscriptionTypesComponentBuilder implements SubscriptionTypesActivitySubcomponent.Builder {
    @Override
    public SubscriptionTypesActivitySubcomponent create(SubscriptionTypesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubscriptionTypesComponentImpl(activity);
    }
  }

  private final class SubscriptionTypesComponentImpl implements SubscriptionTypesActivitySubcomponent {
    private SubscriptionTypesComponentImpl(SubscriptionTypesActivity activity) {}


    /**
     * The subscription-types screen's view model comes from createActivityViewModel(), called anew
     * for each injection.
     */
    private SubscriptionTypesActivity injectSubscriptionTypesActivity(
        SubscriptionTypesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SubscriptionTypesActivityInjector.setViewModel(instance, createActivityViewModel());
      return instance;
    }

    @Override
    public void inject(SubscriptionTypesActivity activity) {
      injectSubscriptionTypesActivity(activity);
    }
  }

  /**
   * Builder for the training schedules screen, typed as
   * TrainingSchedulesActivitySubcomponentBuilder.
   */
  private final class TrainingSchedulesComponentBuilder implements TrainingSchedulesActivitySubcomponent.TrainingSchedulesActivitySubcomponentBuilder {
    @Override
    public TrainingSchedulesActivitySubcomponent create(TrainingSchedulesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TrainingSchedulesComponentImpl(activity);
    }
  }

  private final class TrainingSchedulesComponentImpl implements TrainingSchedulesActivitySubcomponent {
    private TrainingSchedulesComponentImpl(TrainingSchedulesActivity activity) {}


    /**
     * The training schedules screen receives the dispatching injector and the object from
     * createTrainingScheduleViewModel().
     */
    private TrainingSchedulesActivity injectTrainingSchedulesActivity(
        TrainingSchedulesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      TrainingSchedulesActivityInjector.setViewModel(instance, createTrainingScheduleViewModel());
      return instance;
    }

    @Override
    public void inject(TrainingSchedulesActivity activity) {
      injectTrainingSchedulesActivity(activity);
    }
  }

  /**
   * Builder for a fragment rather than an activity. The null check works the same way, but on the
   * fragment instance.
   */
  private final class TrainingSportActivityListComponentBuilder implements TrainingSportActivityListFragmentSubcomponent.TrainingSportActivityListFragmentSubcomponentBuilder {
    @Override
    public TrainingSportActivityListFragmentSubcomponent create(TrainingSportActivityListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrainingSportActivityListComponentImpl(fragment);
    }
  }

  /**
   * Fragment subcomponent. It sets the dispatching injector through DaggerFragment_MembersInjector
   * instead of the AppCompat activity injector used elsewhere.
   */
  private final class TrainingSportActivityListComponentImpl implements TrainingSportActivityListFragmentSubcomponent {
    private TrainingSportActivityListComponentImpl(TrainingSportActivityListFragment fragment) {}


    private TrainingSportActivityListFragment injectTrainingSportActivityListFragment(
        TrainingSportActivityListFragment instance) {
      // Two dispatching-injector members are filled: the DaggerFragment base field here and the
      // search-fragment field on the next line. Each receives the result of its own
      // createDispatchingInjector() call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SearchFragmentInjector.injectDispatchingAndroidInjector(instance, createDispatchingInjector());
      // setListener receives a SportActivityViewModel. The listener role here is played by the
      // view model built just below.
      ExerciseListFragmentInjector.setListener(instance, provideSportActivityListViewModel());
      return instance;
    }

    @Override
    public void inject(TrainingSportActivityListFragment fragment) {
      injectTrainingSportActivityListFragment(fragment);
    }

    /**
     * Same construction as the form screen's provider method: a new SportActivityViewModel from
     * the current context and sport-activity repository on every call.
     */
    private SportActivityViewModel provideSportActivityListViewModel() {
      return new SportActivityViewModel(contextProvider.get(), sportActivityProvider.get());
    }
  }

  /**
   * Builder for the products chooser screen; a null activity is rejected here.
   */
  private final class NutritionProductsChooserComponentBuilder implements NutritionProductsChooserActivitySubcomponent.Builder {
    @Override
    public NutritionProductsChooserActivitySubcomponent create(
        NutritionProductsChooserActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NutritionProductsChooserComponentImpl(activity);
    }
  }

  private final class NutritionProductsChooserComponentImpl implements NutritionProductsChooserActivitySubcomponent {
    private NutritionProductsChooserComponentImpl(NutritionProductsChooserActivity activity) {}


    /**
     * This path sets only the two members below. It makes no call to
     * DaggerAppCompatActivity_MembersInjector, unlike the other activity injections in this class.
     */
    private NutritionProductsChooserActivity injectNutritionProductsChooserActivity(
        NutritionProductsChooserActivity instance) {
      // injectViewModel receives a new ProductAddNavigator, while injectPresenter receives the
      // shared factory. The member names are those defined by
      // NutritionProductsChooserActivityMembersInjector.
      NutritionProductsChooserActivityMembersInjector.injectViewModel(instance, new ProductAddNavigator());
      NutritionProductsChooserActivityMembersInjector.injectPresenter(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(NutritionProductsChooserActivity activity) {
      injectNutritionProductsChooserActivity(activity);
    }
  }

  /**
   * Builder for the base results activity type.
   */
  private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
    @Override
    public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseResultsComponentImpl(activity);
    }
  }

  private final class BaseResultsComponentImpl implements BaseResultsActivitySubcomponent {
    private BaseResultsComponentImpl(BaseResultsActivity activity) {}


    /**
     * The base, main and compare-selection results activities are filled identically through
     * ResultsActivityInjector: dispatching injector, shared factory, and a new ResultsNavigator.
     */
    private BaseResultsActivity injectBaseResultsActivity(BaseResultsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ResultsActivityInjector.setFactory(instance, viewModelFactory.get());
      // A ResultsNavigator is created with new and no arguments on every injection, so no
      // navigator state carries over between results screens.
      ResultsActivityInjector.setNavigator(instance, new ResultsNavigator());
      return instance;
    }

    @Override
    public void inject(BaseResultsActivity activity) {
      injectBaseResultsActivity(activity);
    }
  }

  /**
   * Builder for the main results activity.
   */
  private final class ResultsActivityMainComponentBuilder implements ResultsActivityMainSubcomponent.Builder {
    @Override
    public ResultsActivityMainSubcomponent create(ResultsActivityMain activity) {
      Preconditions.checkNotNull(activity);
      return new ResultsActivityMainComponentImpl(activity);
    }
  }

  private final class ResultsActivityMainComponentImpl implements ResultsActivityMainSubcomponent {
    private ResultsActivityMainComponentImpl(ResultsActivityMain activity) {}


    /**
     * Main results injection matches the base results path step for step, including a fresh
     * ResultsNavigator.
     */
    private ResultsActivityMain injectResultsActivityMain(ResultsActivityMain instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ResultsActivityInjector.setFactory(instance, viewModelFactory.get());
      ResultsActivityInjector.setNavigator(instance, new ResultsNavigator());
      return instance;
    }

    @Override
    public void inject(ResultsActivityMain activity) {
      injectResultsActivityMain(activity);
    }
  }

  /**
   * Builder for the compare-selection results activity.
   */
  private final class ResultsSelectionForCompareComponentBuilder implements ResultsSelectionForCompareActivitySubcomponent.Builder {
    @Override
    public ResultsSelectionForCompareActivitySubcomponent create(
        ResultsSelectionForCompareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResultsSelectionForCompareComponentImpl(activity);
    }
  }

  private final class ResultsSelectionForCompareComponentImpl implements ResultsSelectionForCompareActivitySubcomponent {
    private ResultsSelectionForCompareComponentImpl(ResultsSelectionForCompareActivity activity) {}


    /**
     * Compare-selection injection uses the same three ResultsActivityInjector calls as the base
     * and main results screens.
     */
    private ResultsSelectionForCompareActivity injectResultsSelectionForCompareActivity(
        ResultsSelectionForCompareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ResultsActivityInjector.setFactory(instance, viewModelFactory.get());
      ResultsActivityInjector.setNavigator(instance, new ResultsNavigator());
      return instance;
    }

    @Override
    public void inject(ResultsSelectionForCompareActivity activity) {
      injectResultsSelectionForCompareActivity(activity);
    }
  }

  /**
   * Builder for the result details screen.
   */
  private final class ResultDetailsComponentBuilder implements ResultDetailsActivitySubcomponent.Builder {
    @Override
    public ResultDetailsActivitySubcomponent create(ResultDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResultDetailsComponentImpl(activity);
    }
  }

  private final class ResultDetailsComponentImpl implements ResultDetailsActivitySubcomponent {
    private ResultDetailsComponentImpl(ResultDetailsActivity activity) {}


    /**
     * Result details uses its own ResultDetailsActivityInjector, but still sets the same pair of
     * members: the shared factory and a fresh ResultsNavigator.
     */
    private ResultDetailsActivity injectResultDetailsActivity(ResultDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ResultDetailsActivityInjector.setFactory(instance, viewModelFactory.get());
      ResultDetailsActivityInjector.setNavigator(instance, new ResultsNavigator());
      return instance;
    }

    @Override
    public void inject(ResultDetailsActivity activity) {
      injectResultDetailsActivity(activity);
    }
  }

  /**
   * Builder for the result sharing screen.
   */
  private final class ResultSharingComponentBuilder implements ResultSharingActivitySubcomponent.Builder {
    @Override
    public ResultSharingActivitySubcomponent create(ResultSharingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResultSharingComponentImpl(activity);
    }
  }

  private final class ResultSharingComponentImpl implements ResultSharingActivitySubcomponent {
    private ResultSharingComponentImpl(ResultSharingActivity activity) {}


    /**
     * Result sharing receives the shared factory but no navigator, unlike the other results
     * screens.
     */
    private ResultSharingActivity injectResultSharingActivity(ResultSharingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ResultSharingActivityInjector.setFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(ResultSharingActivity activity) {
      injectResultSharingActivity(activity);
    }
  }

  /**
   * Builder for the measurements screen, typed as MeasurementsActivitySubcomponentBuilder.
   */
  private final class MeasurementsComponentBuilder implements MeasurementsActivitySubcomponent.MeasurementsActivitySubcomponentBuilder {
    @Override
    public MeasurementsActivitySubcomponent create(MeasurementsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MeasurementsComponentImpl(activity);
    }
  }

  private final class MeasurementsComponentImpl implements MeasurementsActivitySubcomponent {
    private MeasurementsComponentImpl(MeasurementsActivity activity) {}


    /**
     * The measurements screen gets the shared factory and a MeasurementsNavigator created with new
     * and no arguments for this injection.
     */
    private MeasurementsActivity injectMeasurementsActivity(MeasurementsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      MeasurementsActivityInjector.setViewModelFactory(instance, viewModelFactory.get());
      MeasurementsActivityInjector.setNavigator(instance, new MeasurementsNavigator());
      return instance;
    }

    @Override
    public void inject(MeasurementsActivity activity) {
      injectMeasurementsActivity(activity);
    }
  }

  /**
   * Builder for the questionnaire screen.
   */
  private final class QuestionnaireComponentBuilder implements QuestionnaireActivitySubcomponent.QuestionnaireActivitySubcomponentBuilder {
    @Override
    public QuestionnaireActivitySubcomponent create(QuestionnaireActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QuestionnaireComponentImpl(activity);
    }
  }

  private final class QuestionnaireComponentImpl implements QuestionnaireActivitySubcomponent {
    private QuestionnaireComponentImpl(QuestionnaireActivity activity) {}


    /**
     * Apart from the dispatching injector, the questionnaire screen receives only the shared
     * factory.
     */
    private QuestionnaireActivity injectQuestionnaireActivity(QuestionnaireActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      QuestionnaireActivityInjector.setFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(QuestionnaireActivity activity) {
      injectQuestionnaireActivity(activity);
    }
  }

  /**
   * Builder for the messages screen.
   */
  private final class MessagesComponentBuilder implements MessagesActivitySubcomponent.MessagesActivitySubcomponentBuilder {
    @Override
    public MessagesActivitySubcomponent create(MessagesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MessagesComponentImpl(activity);
    }
  }

  private final class MessagesComponentImpl implements MessagesActivitySubcomponent {
    private MessagesComponentImpl(MessagesActivity activity) {}


    /**
     * The messages screen, like the questionnaire, takes just the dispatching injector and the
     * shared factory.
     */
    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      MessagesActivityInjector.setFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(MessagesActivity activity) {
      injectMessagesActivity(activity);
    }
  }

  /**
   * Builder for the coach chat screen.
   */
  private final class CoachComponentBuilder implements CoachActivitySubcomponent.Builder {
    @Override
    public CoachActivitySubcomponent create(CoachActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachComponentImpl(activity);
    }
  }

  private final class CoachComponentImpl implements CoachActivitySubcomponent {
    private CoachComponentImpl(CoachActivity activity) {}


    /**
     * The coach screen receives the dispatching injector and the shared factory through
     * CoachActivityInjector.setFactory.
     */
    private CoachActivity injectCoachActivity(CoachActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      CoachActivityInjector.setFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(CoachActivity activity) {
      injectCoachActivity(activity);
    }
  }

  /**
   * Builder for the supplement screen.
   */
  private final class SupplementComponentBuilder implements SupplementActivitySubcomponent.Builder {
    @Override
    public SupplementActivitySubcomponent create(SupplementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SupplementComponentImpl(activity);
    }
  }

  private final class SupplementComponentImpl implements SupplementActivitySubcomponent {
    private SupplementComponentImpl(SupplementActivity activity) {}


    /**
     * The supplement screen takes the shared factory through injectViewModelFactory rather than a
     * setFactory-style setter.
     */
    private SupplementActivity injectSupplementActivity(SupplementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      SupplementActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(SupplementActivity activity) {
      injectSupplementActivity(activity);
    }
  }

  /**
   * Subcomponent for the meal-type nutrition screen. Its view-model member is set through
   * BaseNutritionActivityMembersInjector rather than an injector named for this activity.
   */
  private final class NutritionMealTypeSubcomponentImpl implements NutritionMealTypeActivitySubcomponent {
    private NutritionMealTypeSubcomponentImpl(NutritionMealTypeActivity activity) {}


    /**
     * Fills the dispatching injector, then the view-model member, with the object built by
     * provideMealTypeViewModel.
     */
    private NutritionMealTypeActivity injectNutritionMealTypeActivity(
        NutritionMealTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      BaseNutritionActivityMembersInjector.injectViewModel(instance, provideMealTypeViewModel());
      return instance;
    }

    @Override
    public void inject(NutritionMealTypeActivity activity) {
      injectNutritionMealTypeActivity(activity);
    }

    /**
     * Returns a NutritionRepository built with new from the current Context, and this is what
     * injectViewModel receives. A new repository is created on every injection.
     */
    private NutritionRepository provideMealTypeViewModel() {
      return new NutritionRepository(contextProvider.get());
    }
  }

  /**
   * Builder for the environment switcher screen.
   */
  private final class EnvironmentSwitcherComponentBuilder implements EnvironmentSwitcherActivitySubcomponent.Builder {
    @Override
    public EnvironmentSwitcherActivitySubcomponent create(EnvironmentSwitcherActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EnvironmentSwitcherComponentImpl(activity);
    }
  }

  private final class EnvironmentSwitcherComponentImpl implements EnvironmentSwitcherActivitySubcomponent {
    private EnvironmentSwitcherComponentImpl(EnvironmentSwitcherActivity activity) {}


    /**
     * The environment switcher needs no shared providers apart from the dispatching injector. Its
     * view model is built on the spot with no arguments.
     */
    private EnvironmentSwitcherActivity injectEnvironmentSwitcherActivity(
        EnvironmentSwitcherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // EnvironmentSwitcherViewModel is constructed with new on every injection, so reopening the
      // screen gets a new instance rather than one held by this component.
      EnvironmentSwitcherInjector.setViewModel(instance, new EnvironmentSwitcherViewModel());
      return instance;
    }

    @Override
    public void inject(EnvironmentSwitcherActivity activity) {
      injectEnvironmentSwitcherActivity(activity);
    }
  }

}
