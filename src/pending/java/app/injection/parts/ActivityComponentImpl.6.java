/*
 * Provides member injection for activities and fragments through per-screen Dagger subcomponents,
 * whose builder providers are held in the outer fields. A builder's create() rejects a null screen
 * and returns a subcomponent. That subcomponent's inject() first hands the screen a dispatching
 * Android injector. Then, depending on the screen, it adds a view model factory taken from the
 * shared viewModelFactory provider and a newly created navigator. The HistoryTrainingActivity
 * subcomponent works differently: it assembles its own class-keyed map from the outer builder
 * fields plus a HistoryFragment builder, and wraps that map in a DispatchingAndroidInjector. It
 * gives this injector to the activity and to each HistoryFragment it hosts. The outer fields are
 * only read while an injection runs, so they have to be set before the first screen is injected.
 */
package app.injection;

import com.ai.pbp.activities.EnvironmentSwitcherActivity;
import com.ai.pbp.activities.nutrition.NutritionActivity;
import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivity;
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity;
import com.ai.pbp.activities.nutrition.NutritionMealTemplateEditActivity;
import com.ai.pbp.activities.nutrition.NutritionMealTypeActivity;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivity;
import com.ai.pbp.activities.nutrition.NutritionProductDescriptionActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategorizedActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.activities.nutrition.NutritionRecipesActivity;
import com.ai.pbp.activities.onboarding.OnboardActivity;
import com.ai.pbp.activities.onboarding.OnboardingActivity;
import com.ai.pbp.activities.onboarding.OnboardingMarketPlaceActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;
import com.ai.pbp.activities.onboarding.OnboardingPillarsActivity;
import com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;
import com.ai.pbp.activities.settings.ReleaseNoteViewPagerDetailsActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivity;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivity;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivityInjector;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivityInjector;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivityInjector;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;
import com.ai.pbp.feature.behavior.lesson.LessonActivity_MembersInjector;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivity;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivity;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivity;
import com.ai.pbp.feature.changeplan.PlanChangeOverviewActivity;
import com.ai.pbp.feature.chat.CoachActivity;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.history.HistoryFragment;
import com.ai.pbp.feature.history.HistoryFragmentInjector;
import com.ai.pbp.feature.history.HistoryFragmentSubcomponent;
import com.ai.pbp.feature.history.HistoryNavigator;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.navigation.Navigator;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.recovery.RecoveryActivityInjector;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivityInjector;
import com.ai.pbp.feature.recovery.RecoveryInfoActivity;
import com.ai.pbp.feature.recovery.RecoveryNavigator;
import com.ai.pbp.feature.recovery.SupplementActivity;
import com.ai.pbp.feature.recovery.SupplementsListActivity;
import com.ai.pbp.feature.recovery.SupplementsListActivityInjector;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.setup.ProgramActivity;
import com.ai.pbp.feature.setup.RegistrationTipActivity;
import com.ai.pbp.feature.setup.SplashActivity;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivityInjector;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.sections.ExerciseProgressFragment;
import com.ai.pbp.fragments.sections.NutritionFragment;
import com.ai.pbp.fragments.sections.ScreenFragment;
import com.ai.pbp.fragments.training.exercises.ExercisesListFragment;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.exercise.ExerciseSummaryScreen;
import dagger.android.AndroidInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Builds the per-screen injectors for the app's activities and fragments. Each screen type has a
 * builder provider field, and the HistoryTrainingActivity subcomponent maps every one of them by
 * class.
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {

  /**
   * Each builder provider field is read by injectorMap() at the moment a HistoryTrainingActivity
   * or HistoryFragment is injected. All of them must be assigned before that happens, or the map
   * will hold the unassigned value.
   */
  private Provider<MeasurementsActivitySubcomponent.Builder> measurementsActivityProvider;

  /**
   * This is the QuestionnaireActivity entry in injectorMap(). Like the neighbouring fields, it
   * holds a provider of builders rather than a single builder, so each lookup calls get() again.
   */
  private Provider<QuestionnaireActivitySubcomponent.Builder> questionnaireActivityProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

  private Provider<MessagesActivitySubcomponent.Builder> messagesActivityProvider;

  private Provider<CoachActivitySubcomponent.Builder> coachActivityProvider;

  /**
   * This is keyed by BaseResultsActivity in injectorMap(). The dispatching injector matches a
   * screen by its exact runtime class. So this entry serves only objects whose class is
   * BaseResultsActivity itself, and ResultsActivityMain resolves through
   * resultsActivityMainProvider instead.
   */
  private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivityProvider;

  /**
   * This is the ResultsActivityMain entry. It is a separate key from BaseResultsActivity, so the
   * two screens get separate subcomponents even though their results screens sit side by side in
   * the map.
   */
  private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainProvider;

  private Provider<NutritionProductsChooserActivitySubcomponent.Builder>
      nutritionProductsChooserActivityProvider;

  private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder>
      resultsSelectionForCompareActivityProvider;

  /**
   * This is the ResultDetailsActivity entry. ResultSharingActivity, declared just after
   * viewModelFactory, is the next results screen in the map.
   */
  private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityProvider;

  /**
   * Every inject method calls get() on this field at injection time. It must be assigned before
   * the first activity or fragment is injected.
   */
  private Provider<MapViewModelFactory> viewModelFactory;

  private Provider<ResultSharingActivitySubcomponent.Builder> resultSharingActivityProvider;

  private Provider<NutritionActivitySubcomponent.Builder> nutritionActivityProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider;

  private Provider<MilestoneActivitySubcomponent.Builder> milestoneActivityProvider;

  private Provider<EnvironmentSwitcherActivitySubcomponent.Builder>
      environmentSwitcherActivityProvider;

  private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;

  private Provider<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivityProvider;

  private Provider<TrainingSchedulesActivitySubcomponent.Builder> trainingSchedulesActivityProvider;

  private Provider<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivityProvider;

  private Provider<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivityProvider;

  private Provider<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivityProvider;

  private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder>
      onboardingMarketPlaceActivityProvider;

  private Provider<OnboardActivitySubcomponent.Builder> onboardActivityProvider;

  private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;

  private Provider<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivityProvider;

  private Provider<TrainingSportActivityListFragmentSubcomponent.Builder>
      trainingSportActivityListFragmentProvider;

  /**
   * Despite the name, this holds a builder provider, not an injector. It is the DashboardActivity
   * entry and the first key put into the map.
   */
  private Provider<DashboardActivitySubcomponent.Builder> dashboardInjector;

  /**
   * This holds a provider of builders, not a factory object. In injectorMap() it is the
   * ExercisesListFragment entry, which is one of the fragment keys that share the map with the
   * activity keys.
   */
  private Provider<ExercisesListFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;

  /**
   * This is a view model provider rather than a subcomponent builder. injectorMap() does not put
   * it, so it gives no class entry to the dispatching injector.
   */
  private Provider<HistoryViewModel> historyProvider;

  /**
   * In injectorMap() this is the entry for ProgressTrainingActivity.
   */
  private Provider<ProgressTrainingActivitySubcomponent.Builder> dataSourceProvider;

  /**
   * In injectorMap() this is the entry for NutritionFragment.
   */
  private Provider<FragmentSubcomponent.Builder> exerciseListProvider2;

  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

  private Provider<ScreenFragmentSubcomponent.Builder> screenFragmentProvider;

  private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityProvider;

  private Provider<ExerciseProgressFragmentSubcomponent.Builder> exerciseProgressProvider;

  /**
   * This holds the PreferencesReleaseNotesActivity builder provider. The fields in this group
   * whose names end in Injector name builder providers, not injectors.
   */
  private Provider<PreferencesReleaseNotesActivitySubcomponent.Builder> preferencesReleaseNotesInjector;

  private Provider<ExerciseSummaryScreenSubcomponent.Builder> exerciseSummaryProvider;

  /**
   * This is the PreferencesChangeCoachActivity entry. The confirmation and confirmed screens have
   * their own fields below, so each of the three steps gets its own subcomponent.
   */
  private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> changeCoachInjector;

  private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder>
      releaseNoteViewPagerDetailsActivityProvider;

  private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder>
      changeCoachConfirmationInjector;

  /**
   * This is the ChangePlanListActivity entry. The survey, status and overview screens of the plan
   * change flow are keyed separately in the map.
   */
  private Provider<ChangePlanListActivitySubcomponent.Builder>
      changePlanListActivityBuilderProvider;

  private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder>
      changeCoachConfirmedInjector;

  private Provider<PlanChangeOverviewActivitySubcomponent.Builder>
      planChangeOverviewActivityProvider;

  private Provider<ProgramActivitySubcomponent.Builder>
      programActivityProvider;

  private Provider<ChangePlanSurveyActivitySubcomponent.Builder>
      changePlanSurveyActivityBuilderProvider;

  private Provider<TrainingActivitySubcomponent.Builder>
      trainingActivityProvider;

  private Provider<ChangePlanStatusActivitySubcomponent.Builder>
      changePlanStatusActivityBuilderProvider;

  private Provider<TrainingExerciseActivitySubcomponent.Builder>
      trainingExerciseActivityProvider;

  private Provider<NutritionProductCreateActivitySubcomponent.Builder>
      nutritionProductCreateActivityProvider;

  private Provider<TrainingScheduleActivitySubcomponent.Builder>
      trainingScheduleActivityProvider;

  /**
   * This is written with the fully qualified javax.inject.Provider. That is the same type as the
   * imported Provider used by the other fields, so the map accepts it in the same way.
   */
  private javax
      .inject
      .Provider
      <NutritionHandPalmCreateMealActivitySubcomponent.Builder>
      nutritionHandPalmCreateMealActivityProvider;

  private Provider<TrainingWeekPlanActivitySubcomponent.Builder>
      trainingWeekPlanActivityProvider;

  private Provider<NutritionMealTypeActivitySubcomponent.Builder>
      nutritionMealTypeActivityProvider;

  private Provider<ProgressActivitySubcomponent.Builder>
      progressActivityProvider;

  private Provider<NutritionProductDescriptionActivitySubcomponent.Builder>
      nutritionProductDescriptionActivityProvider;

  private Provider<HistoryActivitySubcomponent.Builder>
      historyActivityProvider;

  private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder>
      nutritionProductsCategorizedActivityProvider;

  /**
   * This is the HistoryTrainingActivity entry. The map built inside that activity's own
   * subcomponent also lists this key, so a HistoryTrainingActivity reached through that injector
   * resolves through this field.
   */
  private Provider<HistoryTrainingActivitySubcomponent.Builder>
      historyTrainingActivityProvider;

  private Provider<NutritionRecipesActivitySubcomponent.Builder>
      nutritionRecipesActivityProvider;

  private Provider<BehaviorActivitySubcomponent.Builder>
      behaviorActivityProvider;

  /**
   * In injectorMap() this is the entry for NutritionProductsCategoriesActivity.
   */
  private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder>
      configProvider;

  private Provider<LessonsListActivitySubcomponent.Builder>
      lessonsListActivityProvider;

  /**
   * This is the NutritionMealTemplateEditActivity entry. Like the other fully qualified fields, it
   * is the same Provider type as the rest.
   */
  private javax
      .inject
      .Provider
      <NutritionMealTemplateEditActivitySubcomponent.Builder>
      nutritionMealTemplateEditActivityProvider;

  private Provider<LessonActivitySubcomponent.Builder>
      lessonActivityProvider;

  private javax
      .inject
      .Provider
      <NutritionCopyIngredientsActivitySubcomponent.Builder>
      nutritionCopyIngredientsActivityProvider;

  private Provider<ChallengeAddActivitySubcomponent.Builder>
      challengeAddActivityProvider;

  /**
   * Despite the name, this is a builder provider. It is the TrainingFragment entry in
   * injectorMap().
   */
  private Provider<TrainingFragmentSubcomponent.Builder>
      trainingFragmentSubcomponentFactory;

  private Provider<ChallengeHistoryActivitySubcomponent.Builder>
      challengeHistoryActivityBuilderProvider;

  /**
   * Despite the name, this is a builder provider. It is the NutritionTrackerFragment entry, placed
   * just before the HistoryFragment binding at the end of the map.
   */
  private Provider<NutritionTrackerFragmentSubcomponent.Builder>
      nutritionTrackerFragmentSubcomponentFactory;

  private Provider<RecoveryActivitySubcomponent.Builder>
      recoveryActivityProvider;

  /**
   * This is another non-builder field. It provides ExerciseProgressionViewModel and is not among
   * the keys that injectorMap() puts.
   */
  private Provider<ExerciseProgressionViewModel> trainingViewModelProvider2;

  private Provider<RecoveryHistoryActivitySubcomponent.Builder>
      recoveryHistoryActivityProvider;

  private Provider<SupplementsListActivitySubcomponent.Builder>
      supplementsListActivityProvider;

  private Provider<RecoveryInfoActivitySubcomponent.Builder>
      recoveryInfoActivityProvider;

  /**
   * This is the SupplementActivity entry. Of the recovery screens in the map, it is the last one
   * keyed.
   */
  private Provider<SupplementActivitySubcomponent.Builder>
      supplementActivityProvider;

  /**
   * Every builder below has the same shape. It passes the incoming activity to Preconditions.checkNotNull
   * before creating the subcomponent, so that call runs before any subcomponent exists.
   */
  private final class BaseResultsSubcomponentBuilder
      implements BaseResultsActivitySubcomponent.Builder {
    /**
     * The dispatching injector calls create() with the screen it is about to inject, and it uses
     * the returned subcomponent for that injection.
     */
    @Override
    public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
      // A null activity makes this call throw a NullPointerException, so no
      // BaseResultsComponentImpl is built for it.
      Preconditions.checkNotNull(activity);
      // Each create() call builds a new subcomponent. The builder caches nothing between calls.
      return new BaseResultsComponentImpl(activity);
    }
  }

  private final class RecoveryInfoSubcomponentBuilder
      implements RecoveryInfoActivitySubcomponent.Builder {
    @Override
    public RecoveryInfoActivitySubcomponent create(RecoveryInfoActivity activity) {
      // A null activity stops here with a NullPointerException, before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(activity);
      return new RecoveryInfoSubcomponentImpl(activity);
    }
  }

  private final class RecoveryInfoSubcomponentImpl
      implements RecoveryInfoActivitySubcomponent {

    /**
     * The activity is not stored. Injection works only on the instance later passed to a(...),
     * which may be a different object.
     */
    private RecoveryInfoSubcomponentImpl(RecoveryInfoActivity instance) {}

    /**
     * This delegates to the private helper. The helper returns the activity, and this caller
     * discards the returned value.
     */
    @Override
    public void inject(RecoveryInfoActivity activity) {
      injectRecoveryInfoActivity(activity);
    }

    /**
     * RecoveryInfoActivity receives only the dispatching injector. No view model factory or
     * navigator is set for it.
     */
    private RecoveryInfoActivity injectRecoveryInfoActivity(RecoveryInfoActivity instance) {
      // The dispatching injector is always handed over first, before any feature-specific member,
      // in every inject method of this class.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The returned object is the same instance that was passed in.
      return instance;
    }
  }

  private final class SupplementsListSubcomponentBuilder
      implements SupplementsListActivitySubcomponent.Builder {
    @Override
    public SupplementsListActivitySubcomponent create(SupplementsListActivity activity) {
      // This is the same null check as the other builders, followed by a new subcomponent for each
      // call.
      Preconditions.checkNotNull(activity);
      return new SupplementsListSubcomponentImpl(activity);
    }
  }

  private final class SupplementsListSubcomponentImpl
      implements SupplementsListActivitySubcomponent {

    /**
     * As with RecoveryInfo, the constructor argument is not read. inject() acts on whatever
     * activity it is given.
     */
    private SupplementsListSubcomponentImpl(SupplementsListActivity instance) {}

    @Override
    public void inject(SupplementsListActivity activity) {
      injectSupplementsListActivity(activity);
    }

    /**
     * This sets three members in order: the dispatching injector, a new RecoveryNavigator, then
     * the view model factory.
     */
    private SupplementsListActivity injectSupplementsListActivity(SupplementsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // A new RecoveryNavigator is created on each injection, so two SupplementsListActivity
      // instances never share one.
      SupplementsListActivityInjector.injectNavigator(instance, new RecoveryNavigator());
      // get() runs on each injection, so a recreated activity asks the provider again rather than
      // reusing a value held here.
      SupplementsListActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class RecoveryHistorySubcomponentBuilder
      implements RecoveryHistoryActivitySubcomponent.Builder {
    @Override
    public RecoveryHistoryActivitySubcomponent create(RecoveryHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecoveryHistorySubcomponentImpl(activity);
    }
  }

  private final class RecoveryHistorySubcomponentImpl
      implements RecoveryHistoryActivitySubcomponent {

    /**
     * The constructor argument is not kept. Injection targets the activity passed to inject().
     */
    private RecoveryHistorySubcomponentImpl(RecoveryHistoryActivity instance) {}

    @Override
    public void inject(RecoveryHistoryActivity activity) {
      injectRecoveryHistoryActivity(activity);
    }

    /**
     * This returns the same instance it receives, after setting two members.
     */
    private RecoveryHistoryActivity injectRecoveryHistoryActivity(
        RecoveryHistoryActivity instance) {
      // This activity gets only the view model factory and no navigator, unlike RecoveryActivity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // If viewModelFactory has not been assigned yet, this dereference throws a
      // NullPointerException in the middle of injection, after the dispatching injector is already
      // set.
      RecoveryHistoryActivityInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class RecoverySubcomponentBuilder
      implements RecoveryActivitySubcomponent.Builder {
    @Override
    public RecoveryActivitySubcomponent create(RecoveryActivity activity) {
      Preconditions.checkNotNull(activity);
      // Here a RecoverySubcomponentImpl is built once the activity has passed the null check.
      return new RecoverySubcomponentImpl(activity);
    }
  }

  private final class RecoverySubcomponentImpl
      implements RecoveryActivitySubcomponent {

    private RecoverySubcomponentImpl(RecoveryActivity instance) {}

    @Override
    public void inject(RecoveryActivity activity) {
      injectRecoveryActivity(activity);
    }

    /**
     * The navigator is set before the factory here, which is the reverse of the lesson and
     * behavior screens, where the factory comes first.
     */
    private RecoveryActivity injectRecoveryActivity(RecoveryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // This is a fresh navigator per injection, set before the factory. The order is navigator
      // first, then factory.
      RecoveryActivityInjector.injectNavigator(instance, new RecoveryNavigator());
      // The factory is fetched from the shared provider at this point, so it reflects whatever the
      // provider yields now.
      RecoveryActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class ChallengeHistorySubcomponentBuilder
      implements ChallengeHistoryActivitySubcomponent.Builder {
    @Override
    public ChallengeHistoryActivitySubcomponent create(ChallengeHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      // This builds a ChallengeHistorySubcomponentImpl for this one injection.
      return new ChallengeHistorySubcomponentImpl(activity);
    }
  }

  private final class ChallengeHistorySubcomponentImpl
      implements ChallengeHistoryActivitySubcomponent {

    private ChallengeHistorySubcomponentImpl(ChallengeHistoryActivity instance) {}

    @Override
    public void inject(ChallengeHistoryActivity activity) {
      injectChallengeHistoryActivity(activity);
    }

    /**
     * ChallengeHistoryActivity gets the same two members as ChallengeAddActivity and no navigator.
     */
    private ChallengeHistoryActivity injectChallengeHistoryActivity(
        ChallengeHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Only the view model factory is set here, after the dispatching injector.
      ChallengeHistoryActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class ChallengeAddSubcomponentBuilder
      implements ChallengeAddActivitySubcomponent.Builder {
    @Override
    public ChallengeAddActivitySubcomponent create(ChallengeAddActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChallengeAddSubcomponentImpl(activity);
    }
  }

  private final class ChallengeAddSubcomponentImpl
      implements ChallengeAddActivitySubcomponent {

    private ChallengeAddSubcomponentImpl(ChallengeAddActivity instance) {}

    @Override
    public void inject(ChallengeAddActivity activity) {
      injectChallengeAddActivity(activity);
    }

    /**
     * This sets the dispatching injector, then the view model factory, and nothing else. This
     * matches ChallengeHistoryActivity.
     */
    private ChallengeAddActivity injectChallengeAddActivity(ChallengeAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      ChallengeAddActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class LessonSubcomponentBuilder
      implements LessonActivitySubcomponent.Builder {
    @Override
    public LessonActivitySubcomponent create(LessonActivity activity) {
      Preconditions.checkNotNull(activity);
      // This builds a LessonSubcomponentImpl after the non-null check.
      return new LessonSubcomponentImpl(activity);
    }
  }

  private final class LessonSubcomponentImpl
      implements LessonActivitySubcomponent {

    private LessonSubcomponentImpl(LessonActivity instance) {}

    @Override
    public void inject(LessonActivity activity) {
      injectLessonActivity(activity);
    }

    /**
     * LessonActivity is the one screen here injected through a class named with the
     * _MembersInjector suffix. The calls still follow the usual order.
     */
    private LessonActivity injectLessonActivity(LessonActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Lesson screens go through LessonActivity_MembersInjector rather than a
      // LessonActivityInjector class. The factory is set before a new Navigator.
      LessonActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // This Navigator is the general feature.navigation type, not RecoveryNavigator. Each
      // injection creates its own instance.
      LessonActivity_MembersInjector.injectNavigator(instance, new Navigator());
      return instance;
    }
  }

  private final class LessonsListSubcomponentBuilder
      implements LessonsListActivitySubcomponent.Builder {
    @Override
    public LessonsListActivitySubcomponent create(LessonsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LessonsListSubcomponentImpl(activity);
    }
  }

  private final class LessonsListSubcomponentImpl
      implements LessonsListActivitySubcomponent {

    private LessonsListSubcomponentImpl(LessonsListActivity instance) {}

    @Override
    public void inject(LessonsListActivity activity) {
      injectLessonsListActivity(activity);
    }

    /**
     * LessonsListActivity receives the same three members as LessonActivity, in the same order.
     */
    private LessonsListActivity injectLessonsListActivity(LessonsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // The factory is set first, then a Navigator created for this injection alone.
      LessonsListActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // Because the Navigator is created here, two LessonsListActivity instances never share a
      // navigator.
      LessonsListActivityInjector.injectNavigator(instance, new Navigator());
      return instance;
    }
  }

  private final class BehaviorSubcomponentBuilder
      implements BehaviorActivitySubcomponent.Builder {
    @Override
    public BehaviorActivitySubcomponent create(BehaviorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BehaviorSubcomponentImpl(activity);
    }
  }

  private final class BehaviorSubcomponentImpl
      implements BehaviorActivitySubcomponent {

    private BehaviorSubcomponentImpl(BehaviorActivity instance) {}

    @Override
    public void inject(BehaviorActivity activity) {
      injectBehaviorActivity(activity);
    }

    /**
     * BehaviorActivity receives the dispatching injector, the view model factory, then a new
     * Navigator.
     */
    private BehaviorActivity injectBehaviorActivity(BehaviorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Same order as the lesson screens: factory, then a new Navigator.
      BehaviorActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // The new Navigator is set after the factory, the same as in the lesson screens.
      BehaviorActivityInjector.injectNavigator(instance, new Navigator());
      return instance;
    }
  }

  /**
   * This is the only subcomponent shown here that builds its own injector map.
   * HistoryTrainingActivity and the fragments it injects can therefore resolve HistoryFragment
   * through this subcomponent.
   */
  private final class HistoryTrainingSubcomponentImpl
      implements HistoryTrainingActivitySubcomponent {
    /**
     * injectorMap() reads this as the last entry, keyed by HistoryFragment.class. Keys are Class
     * objects, and a later put with the same class would replace the earlier provider;
     * HistoryFragment is put once.
     */
    private Provider<HistoryFragmentSubcomponent.Builder> historyFragmentBuilderProvider;

    /**
     * Unlike the other subcomponents, construction does work here: it runs initialize() to create
     * the fragment builder provider.
     */
    private HistoryTrainingSubcomponentImpl(HistoryTrainingActivity instance) {
      // The HistoryFragment provider must exist before injectorMap() reads it. Otherwise that map
      // entry would be null during injection.
      initialize(instance);
    }

    /**
     * This takes the activity but only assigns historyFragmentBuilderProvider. It runs once for
     * each subcomponent, from the constructor.
     */
    private void initialize(final HistoryTrainingActivity instance) {
      // Each get() returns a new builder, so every HistoryFragment gets its own subcomponent
      // instance.
      this.historyFragmentBuilderProvider =
          new Provider<HistoryFragmentSubcomponent.Builder>() {
            // The anonymous provider can create HistoryFragmentSubcomponentBuilder because that
            // builder is an inner class of this subcomponent. Each builder is therefore tied to
            // this activity's subcomponent and its map.
            @Override
            public HistoryFragmentSubcomponent.Builder get() {
              return new HistoryFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * The dispatching injector calls this after create(). It delegates to the helper that sets the
     * three members.
     */
    @Override
    public void inject(HistoryTrainingActivity activity) {
      injectHistoryTrainingActivity(activity);
    }

    private HistoryTrainingActivity injectHistoryTrainingActivity(HistoryTrainingActivity instance) {
      // This uses this subcomponent's androidInjector() rather than createDispatchingInjector().
      // The activity's injector then includes the HistoryFragment binding.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // The factory follows the injector. A new TrainingNavigator is set right after it.
      HistoryTrainingActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // The exercise navigator is a new TrainingNavigator for each injection.
      HistoryTrainingActivityInjector.injectExerciseNavigator(instance, new TrainingNavigator());
      // This is the same instance that was passed in, now with all three members set.
      return instance;
    }

    /**
     * A fresh map and injector are built on every call. The activity injection and each
     * HistoryFragment injection do not share one instance.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      // The second argument is the string-keyed injector map. It is empty, so only the class keys
      // from injectorMap() can resolve a screen. The map is rebuilt from the outer fields on each
      // call, so a field reassigned later is used by the next injection. A screen class with no
      // key makes inject() throw an IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    // The app-wide injector factories plus this activity's own HistoryFragment binding.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The argument 74 matches the number of .put(...) entries that follow. Change it together with
      // the list when a binding is added or removed.
      return ((MapBuilder) MapBuilder.newMapBuilder(74))
          .put(DashboardActivity.class, dashboardInjector)
          .put(ProgressTrainingActivity.class, dataSourceProvider)
          .put(LoginActivity.class, loginActivityProvider)
          .put(RegistrationTipActivity.class, registrationTipActivityProvider)
          .put(PreferencesReleaseNotesActivity.class, preferencesReleaseNotesInjector)
          .put(PreferencesChangeCoachActivity.class, changeCoachInjector)
          .put(PreferencesChangeCoachConfirmationActivity.class, changeCoachConfirmationInjector)
          .put(PreferencesChangeCoachConfirmedActivity.class, changeCoachConfirmedInjector)
          .put(ProgramActivity.class, programActivityProvider)
          .put(TrainingActivity.class, trainingActivityProvider)
          .put(TrainingExerciseActivity.class, trainingExerciseActivityProvider)
          .put(TrainingScheduleActivity.class, trainingScheduleActivityProvider)
          .put(TrainingWeekPlanActivity.class, trainingWeekPlanActivityProvider)
          .put(ProgressActivity.class, progressActivityProvider)
          .put(HistoryActivity.class, historyActivityProvider)
          .put(HistoryTrainingActivity.class, historyTrainingActivityProvider)
          .put(BehaviorActivity.class, behaviorActivityProvider)
          .put(LessonsListActivity.class, lessonsListActivityProvider)
          .put(LessonActivity.class, lessonActivityProvider)
          .put(ChallengeAddActivity.class, challengeAddActivityProvider)
          .put(ChallengeHistoryActivity.class, challengeHistoryActivityBuilderProvider)
          .put(RecoveryActivity.class, recoveryActivityProvider)
          .put(RecoveryHistoryActivity.class, recoveryHistoryActivityProvider)
          .put(SupplementsListActivity.class, supplementsListActivityProvider)
          .put(RecoveryInfoActivity.class, recoveryInfoActivityProvider)
          .put(SupplementActivity.class, supplementActivityProvider)
          .put(MeasurementsActivity.class, measurementsActivityProvider)
          .put(QuestionnaireActivity.class, questionnaireActivityProvider)
          .put(SplashActivity.class, splashActivityProvider)
          .put(MessagesActivity.class, messagesActivityProvider)
          .put(CoachActivity.class, coachActivityProvider)
          .put(BaseResultsActivity.class, baseResultsActivityProvider)
          .put(ResultsActivityMain.class, resultsActivityMainProvider)
          .put(NutritionProductsChooserActivity.class, nutritionProductsChooserActivityProvider)
          .put(
              ResultsSelectionForCompareActivity.class, resultsSelectionForCompareActivityProvider)
          .put(ResultDetailsActivity.class, resultDetailsActivityProvider)
          .put(ResultSharingActivity.class, resultSharingActivityProvider)
          .put(NutritionActivity.class, nutritionActivityProvider)
          .put(OnboardingActivity.class, onboardingActivityProvider)
          .put(MilestoneActivity.class, milestoneActivityProvider)
          .put(EnvironmentSwitcherActivity.class, environmentSwitcherActivityProvider)
          .put(SubscriptionActivity.class, subscriptionActivityProvider)
          .put(SubscriptionTypesActivity.class, subscriptionTypesActivityProvider)
          .put(TrainingSchedulesActivity.class, trainingSchedulesActivityProvider)
          .put(OnboardingWelcomeActivity.class, onboardingWelcomeActivityProvider)
          .put(OnboardingPillarsActivity.class, onboardingPillarsActivityProvider)
          .put(OnboardingOverviewActivity.class, onboardingOverviewActivityProvider)
          .put(OnboardingMarketPlaceActivity.class, onboardingMarketPlaceActivityProvider)
          .put(OnboardActivity.class, onboardActivityProvider)
          .put(HabitsListActivity.class, habitsListActivityProvider)
          .put(SportActivityFormActivity.class, sportActivityFormActivityProvider)
          .put(TrainingSportActivityListFragment.class, trainingSportActivityListFragmentProvider)
          .put(ExercisesListFragment.class, exercisesListFragmentSubcomponentFactory)
          .put(NutritionFragment.class, exerciseListProvider2)
          .put(ScreenFragment.class, screenFragmentProvider)
          .put(ExerciseProgressFragment.class, exerciseProgressProvider)
          .put(ExerciseSummaryScreen.class, exerciseSummaryProvider)
          .put(ReleaseNoteViewPagerDetailsActivity.class, releaseNoteViewPagerDetailsActivityProvider)
          .put(ChangePlanListActivity.class, changePlanListActivityBuilderProvider)
          .put(PlanChangeOverviewActivity.class, planChangeOverviewActivityProvider)
          .put(ChangePlanSurveyActivity.class, changePlanSurveyActivityBuilderProvider)
          .put(ChangePlanStatusActivity.class, changePlanStatusActivityBuilderProvider)
          .put(NutritionProductCreateActivity.class, nutritionProductCreateActivityProvider)
          .put(NutritionHandPalmCreateMealActivity.class, nutritionHandPalmCreateMealActivityProvider)
          .put(NutritionMealTypeActivity.class, nutritionMealTypeActivityProvider)
          .put(NutritionProductDescriptionActivity.class, nutritionProductDescriptionActivityProvider)
          .put(NutritionProductsCategorizedActivity.class, nutritionProductsCategorizedActivityProvider)
          .put(NutritionRecipesActivity.class, nutritionRecipesActivityProvider)
          .put(NutritionProductsCategoriesActivity.class, configProvider)
          .put(NutritionMealTemplateEditActivity.class, nutritionMealTemplateEditActivityProvider)
          .put(NutritionCopyIngredientsActivity.class, nutritionCopyIngredientsActivityProvider)
          .put(TrainingFragment.class, trainingFragmentSubcomponentFactory)
          .put(NutritionTrackerFragment.class, nutritionTrackerFragmentSubcomponentFactory)
          .put(HistoryFragment.class, historyFragmentBuilderProvider)
          .build();
    }

    /**
     * Creates HistoryFragment subcomponents for this activity only. It is reached through
     * historyFragmentBuilderProvider.
     */
    private final class HistoryFragmentSubcomponentBuilder
        implements HistoryFragmentSubcomponent.Builder {
      /**
       * The dispatching injector reaches this after looking up HistoryFragment.class and calling
       * get() on historyFragmentBuilderProvider. It passes in the fragment being injected.
       */
      @Override
      public HistoryFragmentSubcomponent create(HistoryFragment fragment) {
        // The fragment is passed to Preconditions.checkNotNull before its subcomponent is created, as the
        // activity builders do.
        Preconditions.checkNotNull(fragment);
        // This is a new fragment subcomponent for each call. It is not cached on the builder or on
        // the activity subcomponent.
        return new HistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the activity subcomponents, it keeps no reference to the fragment given to its
     * constructor.
     */
    private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {

      /**
       * The fragment argument is not stored. inject() works on the fragment handed to it.
       */
      private HistoryFragmentSubcomponentImpl(HistoryFragment instance) {}

      @Override
      public void inject(HistoryFragment fragment) {
        // This delegates to the helper. The fragment it returns is discarded here.
        injectHistoryFragment(fragment);
      }

      /**
       * For example, when a HistoryFragment is injected, its class maps to
       * historyFragmentBuilderProvider, and get() gives a new builder. create() then checks the
       * fragment and returns this subcomponent, and this method sets the injector, the factory and
       * a new HistoryNavigator.
       */
      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        // The fragment receives the same per-activity map, so its own children can also be
        // resolved through the HistoryFragment binding.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        // The view model factory is read from the outer class's shared provider, the same field
        // the activity subcomponents use.
        HistoryFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // Each fragment gets a new HistoryNavigator, set after the view model factory.
        HistoryFragmentInjector.injectNavigator(instance, new HistoryNavigator());
        // This returns the injected fragment, which is the same instance it received.
        return instance;
      }
    }
  }
}
