/*
 * Adds further members to ActivityComponentImpl: injection for the results screen, an application
 * builder, provider fields for repositories, view models and per-screen subcomponent factories,
 * and helpers that build single view models. A results activity is injected through
 * BaseResultsActivitySubcomponentFactory. That factory checks the activity and returns a
 * subcomponent whose inject sets the dispatching injector, the view model factory and a new
 * ResultsNavigator. AppComponentBuilder requires application(...) before build(). Each create
 * helper reads its providers again on every call and returns a view model built at that moment.
 */
package app.injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.ai.pbp.activities.nutrition.RecipePresenter;
import com.ai.pbp.activities.onboarding.OnboardViewModel;
import com.ai.pbp.activities.onboarding.OnboardingOverviewViewModel;
import com.ai.pbp.activities.onboarding.PillarsViewModel;
import com.ai.pbp.activities.settings.NutritionMethodViewModel;
import com.ai.pbp.application.BaseApp;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.feature.DaysRangeViewModel;
import com.ai.pbp.feature.behavior.behavior.BehaviorViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryViewModel;
import com.ai.pbp.feature.behavior.habitslist.HabitsListViewModel;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel;
import com.ai.pbp.feature.chat.CoachViewModel;
import com.ai.pbp.feature.dashboard.DashboardViewModel;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.measurements.MeasurementsViewModel;
import com.ai.pbp.feature.measurements.QuestionnaireViewModel;
import com.ai.pbp.feature.milestone.MilestoneViewModel;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.recovery.RecoveryHistoryViewModel;
import com.ai.pbp.feature.recovery.RecoveryViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.BehaviourRepositoryImpl;
import com.ai.pbp.feature.repository.CategoryRepository;
import com.ai.pbp.feature.repository.CoachAvatarRepository;
import com.ai.pbp.feature.repository.ConnectivityChecker;
import com.ai.pbp.feature.repository.ExerciseRepository;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.MeasurementRepositoryImpl;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.NutritionRepository;
import com.ai.pbp.feature.repository.OnboardingRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.ProgressRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressSyncRepository;
import com.ai.pbp.feature.repository.SummaryProvider;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.SupplementRepository;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.feature.repository.TrainingRepository;
import com.ai.pbp.feature.repository.UserDataRepository;
import com.ai.pbp.feature.repository.UserPlanRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.repository.WorkoutRepository;
import com.ai.pbp.feature.results.ResultsNavigator;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityInjector;
import com.ai.pbp.feature.setup.LoginViewModel;
import com.ai.pbp.feature.setup.SplashViewModel;
import com.ai.pbp.feature.training.TrainingViewModel;
import com.ai.pbp.feature.training.exercise.TrainingExerciseViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.ExercisesListEditViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingViewModel;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesViewModel;
import com.ai.pbp.feature.training.training.TrainingSessionViewModel;
import com.ai.pbp.feature.training.weekplan.WeekPlanViewModel;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel;
import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel;
import com.ai.pbp.viewmodel.membership.OnboardingViewModel;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModel;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModelFactory;
import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.training.WorkoutViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ActivityComponentImpl implements BaseAppSubcomponent {

  /**
   * Being an inner class, it reaches the outer component's providers directly, so it holds no
   * state of its own.
   */
  private final class BaseResultsActivitySubcomponentImpl implements BaseResultsActivitySubcomponent {
    /**
     * Sets three members in order: the activity's dispatching injector, which the activity uses
     * for its fragments; whatever viewModelFactoryProvider returns; and a fresh ResultsNavigator.
     * It then returns the same activity object.
     */
    private BaseResultsActivity injectBaseResultsActivity(BaseResultsActivity activity) {
      // Each call rebuilds the screen map through activityInjectors(), so every results activity
      // injected here gets its own DispatchingAndroidInjector over its own map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, ActivityComponentImpl.this.createDispatchingInjector());
      ResultsActivityInjector.injectViewModelFactory(activity, ActivityComponentImpl.this.viewModelFactoryProvider.get());
      // ResultsNavigator takes no arguments and comes from no provider, so each injected activity
      // gets its own navigator and none is shared.
      ResultsActivityInjector.injectResultsNavigator(activity, new ResultsNavigator());
      return activity;
    }

    @Override
    public void inject(BaseResultsActivity activity) {
      // inject is the only caller of the helper here, and it ignores the activity the helper
      // returns.
      injectBaseResultsActivity(activity);
    }

    /**
     * Reached only through BaseResultsActivitySubcomponentFactory.create. The activity argument is
     * not stored, because inject receives its target again.
     */
    private BaseResultsActivitySubcomponentImpl(BaseResultsActivity activity) {}
  }

  /**
   * Produces a new BaseResultsActivitySubcomponentImpl on each create call; nothing is cached
   * between calls.
   */
  private final class BaseResultsActivitySubcomponentFactory implements BaseResultsActivitySubcomponent.Factory {
    @Override
    public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is built. A
      // non-null activity serves only this check.
      Preconditions.checkNotNull(activity);
      return new BaseResultsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * application(...) must be called with a non-null BaseApp before build(); otherwise build()
   * throws IllegalStateException.
   */
  private static final class AppComponentBuilder extends BaseAppSubcomponent.Builder {
    private BaseApp application;

    @Override
    public BaseAppSubcomponent build() {
      Preconditions.checkBuilderRequirement(application, BaseApp.class);
      // A fresh ApplicationBindingsModule is created on each build, so components from separate
      // builds share no module instance.
      return new ActivityComponentImpl(new ApplicationBindingsModule(), application);
    }

    @Override
    public void application(BaseApp application) {
      // Rejects null immediately with NullPointerException. Calling the method twice keeps the
      // later application.
      this.application = Preconditions.checkNotNull(application);
    }
  }

  /**
   * Each field named with the SubcomponentFactoryProvider suffix is a Provider whose get() yields
   * the Factory of that screen's or fragment's subcomponent. This is the role
   * BaseResultsActivitySubcomponentFactory above plays for the results screen.
   */
  private Provider<WorkoutActivitySubcomponent.Factory> workoutActivitySubcomponentFactoryProvider;
  /**
   * Repository providers like this one are read by the create helpers at call time, not when the
   * helpers are declared, so they must be assigned before any helper runs.
   */
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * Fields typed to a single view model class each give that class on get(). The four create
   * helpers at the end instead build CoachPreferences, Coach, ExerciseProgression and HabitsList
   * view models straight from repository providers.
   */
  private Provider<TrainingSchedulesViewModel> trainingSchedulesViewModelProvider;
  private Provider<ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;
  private Provider<UserPlanRepository> userPlanRepositoryProvider;
  private Provider<MembershipDetailsViewModel> membershipDetailsViewModelProvider;
  private Provider<BehaviorActivitySubcomponent.Factory> behaviorActivitySubcomponentFactoryProvider;
  private Provider<MeasurementRepository> measurementRepositoryProvider;
  private Provider<OnboardViewModel> onboardViewModelProvider;
  private Provider<MilestoneActivitySubcomponent.Factory> milestoneActivitySubcomponentFactoryProvider;
  /**
   * createCoachViewModel reads this together with summaryProviderProvider each time it builds a
   * CoachViewModel.
   */
  private Provider<SummaryRepository> summaryRepositoryProvider;
  private Provider<OnboardingOverviewViewModel> onboardingOverviewViewModelProvider;
  private Provider<NutritionProductsCategorizedActivitySubcomponent.Factory> nutritionProductsCategorizedActivitySubcomponentFactoryProvider;
  private Provider<ProgressSyncRepository> progressSyncRepositoryProvider;
  private Provider<PillarsViewModel> pillarsViewModelProvider;
  /**
   * Its element type is the Factory interface that BaseResultsActivitySubcomponentFactory above
   * implements.
   */
  private Provider<BaseResultsActivitySubcomponent.Factory> baseResultsActivitySubcomponentFactoryProvider;
  private Provider<UserDataRepository> userDataRepositoryProvider;
  private Provider<MembershipStatusViewModel> membershipStatusViewModelProvider;
  private Provider<TrainingFragmentSubcomponent.Factory> trainingFragmentSubcomponentFactoryProvider;
  private Provider<NutritionRepository> nutritionRepositoryProvider;
  private Provider<HabitsListViewModel> habitsListViewModelProvider;
  private Provider<HabitsListActivitySubcomponent.Factory> habitsListActivitySubcomponentFactoryProvider;
  private Provider<SyncRepository> syncRepositoryProvider;
  private Provider<TrainingViewModel> trainingViewModelProvider;
  private Provider<TrainingListFragmentSubcomponent.Factory> trainingListFragmentSubcomponentFactoryProvider;
  private Provider<CoachAvatarRepository> coachAvatarRepositoryProvider;
  /**
   * The map shape, view model class to Provider<ViewModel>, matches the argument that
   * MapViewModelFactory takes when it is constructed.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMapProvider;
  private Provider<DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;
  /**
   * get() yields the SummaryProvider object that createCoachViewModel passes as the first
   * CoachViewModel argument.
   */
  private Provider<SummaryProvider> summaryProviderProvider;
  /**
   * Read on every results-activity injection; whatever get() returns on that call is what the
   * activity's view model factory member receives.
   */
  private Provider<MapViewModelFactory> viewModelFactoryProvider;
  private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Factory> preferencesChangeCoachConfirmationActivitySubcomponentFactoryProvider;
  private Provider<NutritionMethodRepository> nutritionMethodRepositoryProvider;
  private Provider<UserDataSource> userDataSourceProvider;
  private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Factory> releaseNoteViewPagerDetailsActivitySubcomponentFactoryProvider;
  private Provider<BehaviourRepository> behaviourRepositoryProvider;
  private Provider<UserModelImpl> userModelImplProvider;
  private Provider<MeasurementsActivitySubcomponent.Factory> measurementsActivitySubcomponentFactoryProvider;
  private Provider<DashboardViewModel> dashboardViewModelProvider;
  private Provider<SportActivityRepository> sportActivityRepositoryProvider;
  private Provider<PreferencesReleaseNotesActivitySubcomponent.Factory> preferencesReleaseNotesActivitySubcomponentFactoryProvider;
  private Provider<ExercisesListEditViewModel> exercisesListEditViewModelProvider;
  private Provider<QuestionnaireActivitySubcomponent.Factory> questionnaireActivitySubcomponentFactoryProvider;
  private Provider<TrainingRepository> trainingRepositoryProvider;
  private Provider<ResultSharingActivitySubcomponent.Factory> resultSharingActivitySubcomponentFactoryProvider;
  private Provider<SupplementRepository> supplementRepositoryProvider;
  private Provider<TrainingActivitySubcomponent.Factory> trainingActivitySubcomponentFactoryProvider;
  private Provider<LoginViewModel> loginViewModelProvider;
  private Provider<NutritionProductsChooserActivitySubcomponent.Factory> nutritionProductsChooserActivitySubcomponentFactoryProvider;
  private Provider<ProgressRepository> progressRepositoryProvider;
  private Provider<ExerciseSummaryActivitySubcomponent.Factory> exerciseSummaryActivitySubcomponentFactoryProvider;
  private Provider<SplashViewModel> splashViewModelProvider;
  private Provider<RegistrationTipActivitySubcomponent.Factory> registrationTipActivitySubcomponentFactoryProvider;
  private Provider<WorkoutRepository> workoutRepositoryProvider;
  private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Factory> nutritionHandPalmCreateMealActivitySubcomponentFactoryProvider;
  /**
   * createExerciseProgressionViewModel reads this on every call, so each new view model sees the
   * repository returned at that moment.
   */
  private Provider<ExerciseRepository> exerciseRepositoryProvider;
  private Provider<ResultsActivitySubcomponent.Factory> resultsActivitySubcomponentFactoryProvider;
  private Provider<TrainingExerciseViewModel> trainingExerciseViewModelProvider;
  private Provider<ChallengeHistoryActivitySubcomponent.Factory> challengeHistoryActivitySubcomponentFactoryProvider;
  private Provider<HistoryTrainingViewModel> historyTrainingViewModelProvider;
  private Provider<SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;
  private Provider<TrainingSessionViewModel> trainingSessionViewModelProvider;
  private Provider<NutritionMealTypeActivitySubcomponent.Factory> nutritionMealTypeActivitySubcomponentFactoryProvider;
  private Provider<WeekPlanViewModel> weekPlanViewModelProvider;
  private Provider<OnboardingWelcomeActivitySubcomponent.Factory> onboardingWelcomeActivitySubcomponentFactoryProvider;
  private Provider<DaysRangeViewModel> daysRangeViewModelProvider;
  private Provider<ChallengeAddActivitySubcomponent.Factory> challengeAddActivitySubcomponentFactoryProvider;
  private Provider<ChangePlanSurveyActivitySubcomponent.Factory> changePlanSurveyActivitySubcomponentFactoryProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  private Provider<SportActivityFormActivitySubcomponent.Factory> sportActivityFormActivitySubcomponentFactoryProvider;
  private Provider<HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;
  private Provider<ProgressViewModel> progressViewModelProvider;
  private Provider<ExerciseProgressFragmentSubcomponent.Factory> exerciseProgressFragmentSubcomponentFactoryProvider;
  private Provider<RecoveryActivitySubcomponent.Factory> recoveryActivitySubcomponentFactoryProvider;
  private Provider<BehaviorViewModel> behaviorViewModelProvider;
  private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Factory> preferencesChangeCoachConfirmedActivitySubcomponentFactoryProvider;
  private Provider<NutritionProductsCategoriesActivitySubcomponent.Factory> nutritionProductsCategoriesActivitySubcomponentFactoryProvider;
  private Provider<LessonsListViewModel> lessonsListViewModelProvider;
  private Provider<PlanChangeOverviewActivitySubcomponent.Factory> planChangeOverviewActivitySubcomponentFactoryProvider;
  private Provider<NutritionCopyIngredientsActivitySubcomponent.Factory> nutritionCopyIngredientsActivitySubcomponentFactoryProvider;
  private Provider<LessonViewModel> lessonViewModelProvider;
  private Provider<NutritionActivitySubcomponent.Factory> nutritionActivitySubcomponentFactoryProvider;
  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<ChallengeAddViewModel> challengeAddViewModelProvider;
  private Provider<OnboardingMarketPlaceActivitySubcomponent.Factory> onboardingMarketPlaceActivitySubcomponentFactoryProvider;
  private Provider<ProgressActivitySubcomponent.Factory> progressActivitySubcomponentFactoryProvider;
  private Provider<ChallengeHistoryViewModel> challengeHistoryViewModelProvider;
  private Provider<LessonActivitySubcomponent.Factory> lessonActivitySubcomponentFactoryProvider;
  private Provider<RecoveryHistoryActivitySubcomponent.Factory> recoveryHistoryActivitySubcomponentFactoryProvider;
  private Provider<ConnectivityChecker> connectivityCheckerProvider;
  private Provider<MessagesActivitySubcomponent.Factory> messagesActivitySubcomponentFactoryProvider;
  private Provider<WeekPlanActivitySubcomponent.Factory> weekPlanActivitySubcomponentFactoryProvider;
  private Provider<CategoryRepository> categoryRepositoryProvider;
  private Provider<HistoryTrainingActivitySubcomponent.Factory> historyTrainingActivitySubcomponentFactoryProvider;
  private Provider<ExercisesListEditActivitySubcomponent.Factory> exercisesListEditActivitySubcomponentFactoryProvider;
  private Provider<RecoveryViewModel> recoveryViewModelProvider;
  private Provider<TrainingWeekPlanActivitySubcomponent.Factory> trainingWeekPlanActivitySubcomponentFactoryProvider;
  private Provider<RecipeActivitySubcomponent.Factory> recipeActivitySubcomponentFactoryProvider;
  private Provider<ProgressRepositoryImpl> progressRepositoryImplProvider;
  private Provider<ProgressTrainingActivitySubcomponent.Factory> progressTrainingActivitySubcomponentFactoryProvider;
  private Provider<PreferencesActivitySubcomponent.Factory> preferencesActivitySubcomponentFactoryProvider;
  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;
  private Provider<TrainingExerciseActivitySubcomponent.Factory> trainingExerciseActivitySubcomponentFactoryProvider;
  private Provider<NutritionMethodActivitySubcomponent.Factory> nutritionMethodActivitySubcomponentFactoryProvider;
  private Provider<MeasurementsViewModel> measurementsViewModelProvider;
  private Provider<NutritionTrackerFragmentSubcomponent.Factory> nutritionTrackerFragmentSubcomponentFactoryProvider;
  private Provider<MembershipDetailsActivitySubcomponent.Factory> membershipDetailsActivitySubcomponentFactoryProvider;
  private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;
  private Provider<CoachActivitySubcomponent.Factory> coachActivitySubcomponentFactoryProvider;
  private Provider<MembershipStatusActivitySubcomponent.Factory> membershipStatusActivitySubcomponentFactoryProvider;
  private Provider<RecoveryHistoryViewModel> recoveryHistoryViewModelProvider;
  private Provider<OnboardingPillarsActivitySubcomponent.Factory> onboardingPillarsActivitySubcomponentFactoryProvider;
  private Provider<SubscriptionHistoryActivitySubcomponent.Factory> subscriptionHistoryActivitySubcomponentFactoryProvider;
  private Provider<ProgressTrainingViewModel> progressTrainingViewModelProvider;
  private Provider<PreferencesChangeCoachActivitySubcomponent.Factory> preferencesChangeCoachActivitySubcomponentFactoryProvider;
  private Provider<DaysRangeActivitySubcomponent.Factory> daysRangeActivitySubcomponentFactoryProvider;
  private Provider<CoachViewModel> coachViewModelProvider;
  private Provider<TrainingSportActivityListFragmentSubcomponent.Factory> trainingSportActivityListFragmentSubcomponentFactoryProvider;
  private Provider<SportActivityListActivitySubcomponent.Factory> sportActivityListActivitySubcomponentFactoryProvider;
  private Provider<RecipePresenter> recipePresenterProvider;
  private Provider<TrainingSchedulesActivitySubcomponent.Factory> trainingSchedulesActivitySubcomponentFactoryProvider;
  private Provider<ChallengeActivitySubcomponent.Factory> challengeActivitySubcomponentFactoryProvider;
  private Provider<ResultsViewModel> resultsViewModelProvider;
  private Provider<NutritionProductCreateActivitySubcomponent.Factory> nutritionProductCreateActivitySubcomponentFactoryProvider;
  private Provider<HabitActivitySubcomponent.Factory> habitActivitySubcomponentFactoryProvider;
  private Provider<WorkoutViewModel> workoutViewModelProvider;
  private Provider<LessonsListActivitySubcomponent.Factory> lessonsListActivitySubcomponentFactoryProvider;
  private Provider<LessonsFragmentSubcomponent.Factory> lessonsFragmentSubcomponentFactoryProvider;
  private Provider<NutritionMethodViewModel> nutritionMethodViewModelProvider;
  private Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
  private Provider<BaseApp> applicationProvider;
  private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
  private Provider<ChangePlanStatusActivitySubcomponent.Factory> changePlanStatusActivitySubcomponentFactoryProvider;
  /**
   * createPreferencesViewModel reads this on every call and passes the returned Context as the
   * only argument.
   */
  private Provider<Context> contextProvider;
  private Provider<MilestoneViewModel> milestoneViewModelProvider;
  private Provider<OnboardActivitySubcomponent.Factory> onboardActivitySubcomponentFactoryProvider;
  private Provider<CoachPreferencesViewModel> coachPreferencesViewModelProvider;
  private Provider<OnboardingViewModel> onboardingViewModelProvider;
  private Provider<SubscriptionTypesActivitySubcomponent.Factory> subscriptionTypesActivitySubcomponentFactoryProvider;
  /**
   * Typed to the concrete BehaviourRepositoryImpl. createHabitsListViewModel reads the
   * BehaviourRepository-typed behaviourRepositoryProvider instead.
   */
  private Provider<BehaviourRepositoryImpl> behaviourRepositoryImplProvider;
  private Provider<SubscriptionExpirationViewModel> subscriptionExpirationViewModelProvider;
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private Provider<MeasurementRepositoryImpl> measurementRepositoryImplProvider;
  private Provider<SubscriptionHistoryViewModel> subscriptionHistoryViewModelProvider;

  /**
   * Returns a new builder on each call. The caller passes the application through application(...)
   * and then calls build().
   */
  public static BaseAppSubcomponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Goes through CoachPreferencesViewModelFactory.newInstance on every call, with the Context
   * fetched from contextProvider at that moment.
   */
  private CoachPreferencesViewModel createPreferencesViewModel() {
    return CoachPreferencesViewModelFactory.newInstance(contextProvider.get());
  }

  /**
   * Arguments go in constructor order, summary provider first and summary repository second. Both
   * are fetched on each call, and a new CoachViewModel is constructed every time.
   */
  private CoachViewModel createCoachViewModel() {
    return new CoachViewModel(summaryProviderProvider.get(), summaryRepositoryProvider.get());
  }

  // Injector over the bound activity/fragment factories, with no string-keyed bindings.
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    // activityInjectors() runs on every call, so the class-to-factory map and its providers are
    // rebuilt each time rather than reused.
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), Collections.emptyMap());
  }

  /**
   * Constructs a new ExerciseProgressionViewModel per call over whatever
   * exerciseRepositoryProvider returns.
   */
  private ExerciseProgressionViewModel createExerciseProgressionViewModel() {
    return new ExerciseProgressionViewModel(exerciseRepositoryProvider.get());
  }

  /**
   * Constructs a new HabitsListViewModel per call over the BehaviourRepository from
   * behaviourRepositoryProvider.
   */
  private HabitsListViewModel createHabitsListViewModel() {
    return new HabitsListViewModel(behaviourRepositoryProvider.get());
  }
}
