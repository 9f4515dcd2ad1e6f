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

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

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
  private e.a.a<MeasurementsActivitySubcomponent.Builder> measurementsActivityProvider;

  private e.a.a<QuestionnaireActivitySubcomponent.Builder> questionnaireActivityProvider;

  private e.a.a<SplashActivitySubcomponent.Builder> splashActivityProvider;

  private e.a.a<MessagesActivitySubcomponent.Builder> messagesActivityProvider;

  private e.a.a<CoachActivitySubcomponent.Builder> coachActivityProvider;

  private e.a.a<BaseResultsActivitySubcomponent.Builder> baseResultsActivityProvider;

  private e.a.a<ResultsActivityMainSubcomponent.Builder> resultsActivityMainProvider;

  private e.a.a<NutritionProductsChooserActivitySubcomponent.Builder>
      nutritionProductsChooserActivityProvider;

  private e.a.a<ResultsSelectionForCompareActivitySubcomponent.Builder>
      resultsSelectionForCompareActivityProvider;

  private e.a.a<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityProvider;

  /**
   * Every inject method calls get() on this field at injection time. It must be assigned before
   * the first activity or fragment is injected.
   */
  private e.a.a<MapViewModelFactory> viewModelFactory;

  private e.a.a<ResultSharingActivitySubcomponent.Builder> resultSharingActivityProvider;

  private e.a.a<NutritionActivitySubcomponent.Builder> nutritionActivityProvider;

  private e.a.a<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider;

  private e.a.a<MilestoneActivitySubcomponent.Builder> milestoneActivityProvider;

  private e.a.a<EnvironmentSwitcherActivitySubcomponent.Builder>
      environmentSwitcherActivityProvider;

  private e.a.a<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;

  private e.a.a<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivityProvider;

  private e.a.a<TrainingSchedulesActivitySubcomponent.Builder> trainingSchedulesActivityProvider;

  private e.a.a<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivityProvider;

  private e.a.a<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivityProvider;

  private e.a.a<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivityProvider;

  private e.a.a<OnboardingMarketPlaceActivitySubcomponent.Builder>
      onboardingMarketPlaceActivityProvider;

  private e.a.a<OnboardActivitySubcomponent.Builder> onboardActivityProvider;

  private e.a.a<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;

  private e.a.a<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivityProvider;

  private e.a.a<TrainingSportActivityListFragmentSubcomponent.Builder>
      trainingSportActivityListFragmentProvider;

  private e.a.a<DashboardActivitySubcomponent.Builder> dashboardInjector;

  private e.a.a<ExercisesListFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;

  private e.a.a<HistoryViewModel> historyProvider;

  /**
   * In injectorMap() this is the entry for ProgressTrainingActivity.
   */
  private e.a.a<ProgressTrainingActivitySubcomponent.Builder> dataSourceProvider;

  /**
   * In injectorMap() this is the entry for NutritionFragment.
   */
  private e.a.a<FragmentSubcomponent.Builder> exerciseListProvider2;

  private e.a.a<LoginActivitySubcomponent.Builder> loginActivityProvider;

  private e.a.a<ScreenFragmentSubcomponent.Builder> screenFragmentProvider;

  private e.a.a<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityProvider;

  private e.a.a<ExerciseProgressFragmentSubcomponent.Builder> exerciseProgressProvider;

  private e.a.a<PreferencesReleaseNotesActivitySubcomponent.Builder> preferencesReleaseNotesInjector;

  private e.a.a<ExerciseSummaryScreenSubcomponent.Builder> exerciseSummaryProvider;

  private e.a.a<PreferencesChangeCoachActivitySubcomponent.Builder> changeCoachInjector;

  private e.a.a<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder>
      releaseNoteViewPagerDetailsActivityProvider;

  private e.a.a<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder>
      changeCoachConfirmationInjector;

  private e.a.a<ChangePlanListActivitySubcomponent.Builder>
      changePlanListActivityBuilderProvider;

  private e.a.a<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder>
      changeCoachConfirmedInjector;

  private e.a.a<PlanChangeOverviewActivitySubcomponent.Builder>
      planChangeOverviewActivityProvider;

  private e.a.a<ProgramActivitySubcomponent.Builder>
      programActivityProvider;

  private e.a.a<ChangePlanSurveyActivitySubcomponent.Builder>
      changePlanSurveyActivityBuilderProvider;

  private e.a.a<TrainingActivitySubcomponent.Builder>
      trainingActivityProvider;

  private e.a.a<ChangePlanStatusActivitySubcomponent.Builder>
      changePlanStatusActivityBuilderProvider;

  private e.a.a<TrainingExerciseActivitySubcomponent.Builder>
      trainingExerciseActivityProvider;

  private e.a.a<NutritionProductCreateActivitySubcomponent.Builder>
      nutritionProductCreateActivityProvider;

  private e.a.a<TrainingScheduleActivitySubcomponent.Builder>
      trainingScheduleActivityProvider;

  private e
      .a
      .a
      <NutritionHandPalmCreateMealActivitySubcomponent.Builder>
      nutritionHandPalmCreateMealActivityProvider;

  private e.a.a<TrainingWeekPlanActivitySubcomponent.Builder>
      trainingWeekPlanActivityProvider;

  private e.a.a<NutritionMealTypeActivitySubcomponent.Builder>
      nutritionMealTypeActivityProvider;

  private e.a.a<ProgressActivitySubcomponent.Builder>
      progressActivityProvider;

  private e.a.a<NutritionProductDescriptionActivitySubcomponent.Builder>
      nutritionProductDescriptionActivityProvider;

  private e.a.a<HistoryActivitySubcomponent.Builder>
      historyActivityProvider;

  private e.a.a<NutritionProductsCategorizedActivitySubcomponent.Builder>
      nutritionProductsCategorizedActivityProvider;

  private e.a.a<HistoryTrainingActivitySubcomponent.Builder>
      historyTrainingActivityProvider;

  private e.a.a<NutritionRecipesActivitySubcomponent.Builder>
      nutritionRecipesActivityProvider;

  private e.a.a<BehaviorActivitySubcomponent.Builder>
      behaviorActivityProvider;

  /**
   * In injectorMap() this is the entry for NutritionProductsCategoriesActivity.
   */
  private e.a.a<NutritionProductsCategoriesActivitySubcomponent.Builder>
      configProvider;

  private e.a.a<LessonsListActivitySubcomponent.Builder>
      lessonsListActivityProvider;

  private e
      .a
      .a
      <NutritionMealTemplateEditActivitySubcomponent.Builder>
      nutritionMealTemplateEditActivityProvider;

  private e.a.a<LessonActivitySubcomponent.Builder>
      lessonActivityProvider;

  private e
      .a
      .a
      <NutritionCopyIngredientsActivitySubcomponent.Builder>
      nutritionCopyIngredientsActivityProvider;

  private e.a.a<ChallengeAddActivitySubcomponent.Builder>
      challengeAddActivityProvider;

  private e.a.a<TrainingFragmentSubcomponent.Builder>
      trainingFragmentSubcomponentFactory;

  private e.a.a<ChallengeHistoryActivitySubcomponent.Builder>
      challengeHistoryActivityBuilderProvider;

  private e.a.a<NutritionTrackerFragmentSubcomponent.Builder>
      nutritionTrackerFragmentSubcomponentFactory;

  private e.a.a<RecoveryActivitySubcomponent.Builder>
      recoveryActivityProvider;

  private e.a.a<ExerciseProgressionViewModel> trainingViewModelProvider2;

  private e.a.a<RecoveryHistoryActivitySubcomponent.Builder>
      recoveryHistoryActivityProvider;

  private e.a.a<SupplementsListActivitySubcomponent.Builder>
      supplementsListActivityProvider;

  private e.a.a<RecoveryInfoActivitySubcomponent.Builder>
      recoveryInfoActivityProvider;

  private e.a.a<SupplementActivitySubcomponent.Builder>
      supplementActivityProvider;

  /**
   * Every builder below has the same shape. It passes the incoming activity to dagger.internal.h.b
   * before creating the subcomponent, so that call runs before any subcomponent exists.
   */
  private final class BaseResultsSubcomponentBuilder
      implements BaseResultsActivitySubcomponent.Builder {
    @Override
    public BaseResultsActivitySubcomponent a(BaseResultsActivity activity) {
      dagger.internal.h.b(activity);
      return new BaseResultsComponentImpl(activity);
    }
  }

  private final class RecoveryInfoSubcomponentBuilder
      implements RecoveryInfoActivitySubcomponent.Builder {
    @Override
    public RecoveryInfoActivitySubcomponent a(RecoveryInfoActivity activity) {
      dagger.internal.h.b(activity);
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

    @Override
    public void a(RecoveryInfoActivity activity) {
      injectRecoveryInfoActivity(activity);
    }

    private RecoveryInfoActivity injectRecoveryInfoActivity(RecoveryInfoActivity instance) {
      // The dispatching injector is always handed over first, before any feature-specific member,
      // in every inject method of this class.
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      return instance;
    }
  }

  private final class SupplementsListSubcomponentBuilder
      implements SupplementsListActivitySubcomponent.Builder {
    @Override
    public SupplementsListActivitySubcomponent a(SupplementsListActivity activity) {
      dagger.internal.h.b(activity);
      return new SupplementsListSubcomponentImpl(activity);
    }
  }

  private final class SupplementsListSubcomponentImpl
      implements SupplementsListActivitySubcomponent {

    private SupplementsListSubcomponentImpl(SupplementsListActivity instance) {}

    @Override
    public void a(SupplementsListActivity activity) {
      injectSupplementsListActivity(activity);
    }

    private SupplementsListActivity injectSupplementsListActivity(SupplementsListActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      // A new RecoveryNavigator is created on each injection, so two SupplementsListActivity
      // instances never share one.
      SupplementsListActivityInjector.injectNavigator(instance, new RecoveryNavigator());
      SupplementsListActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class RecoveryHistorySubcomponentBuilder
      implements RecoveryHistoryActivitySubcomponent.Builder {
    @Override
    public RecoveryHistoryActivitySubcomponent a(RecoveryHistoryActivity activity) {
      dagger.internal.h.b(activity);
      return new RecoveryHistorySubcomponentImpl(activity);
    }
  }

  private final class RecoveryHistorySubcomponentImpl
      implements RecoveryHistoryActivitySubcomponent {

    private RecoveryHistorySubcomponentImpl(RecoveryHistoryActivity instance) {}

    @Override
    public void a(RecoveryHistoryActivity activity) {
      injectRecoveryHistoryActivity(activity);
    }

    private RecoveryHistoryActivity injectRecoveryHistoryActivity(
        RecoveryHistoryActivity instance) {
      // This activity gets only the view model factory and no navigator, unlike RecoveryActivity.
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      RecoveryHistoryActivityInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class RecoverySubcomponentBuilder
      implements RecoveryActivitySubcomponent.Builder {
    @Override
    public RecoveryActivitySubcomponent a(RecoveryActivity activity) {
      dagger.internal.h.b(activity);
      return new RecoverySubcomponentImpl(activity);
    }
  }

  private final class RecoverySubcomponentImpl
      implements RecoveryActivitySubcomponent {

    private RecoverySubcomponentImpl(RecoveryActivity instance) {}

    @Override
    public void a(RecoveryActivity activity) {
      injectRecoveryActivity(activity);
    }

    private RecoveryActivity injectRecoveryActivity(RecoveryActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      // This is a fresh navigator per injection, set before the factory. The order is navigator
      // first, then factory.
      RecoveryActivityInjector.injectNavigator(instance, new RecoveryNavigator());
      RecoveryActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class ChallengeHistorySubcomponentBuilder
      implements ChallengeHistoryActivitySubcomponent.Builder {
    @Override
    public ChallengeHistoryActivitySubcomponent a(ChallengeHistoryActivity activity) {
      dagger.internal.h.b(activity);
      return new ChallengeHistorySubcomponentImpl(activity);
    }
  }

  private final class ChallengeHistorySubcomponentImpl
      implements ChallengeHistoryActivitySubcomponent {

    private ChallengeHistorySubcomponentImpl(ChallengeHistoryActivity instance) {}

    @Override
    public void a(ChallengeHistoryActivity activity) {
      injectChallengeHistoryActivity(activity);
    }

    private ChallengeHistoryActivity injectChallengeHistoryActivity(
        ChallengeHistoryActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      // Only the view model factory is set here, after the dispatching injector.
      ChallengeHistoryActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class ChallengeAddSubcomponentBuilder
      implements ChallengeAddActivitySubcomponent.Builder {
    @Override
    public ChallengeAddActivitySubcomponent a(ChallengeAddActivity activity) {
      dagger.internal.h.b(activity);
      return new ChallengeAddSubcomponentImpl(activity);
    }
  }

  private final class ChallengeAddSubcomponentImpl
      implements ChallengeAddActivitySubcomponent {

    private ChallengeAddSubcomponentImpl(ChallengeAddActivity instance) {}

    @Override
    public void a(ChallengeAddActivity activity) {
      injectChallengeAddActivity(activity);
    }

    private ChallengeAddActivity injectChallengeAddActivity(ChallengeAddActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      ChallengeAddActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  private final class LessonSubcomponentBuilder
      implements LessonActivitySubcomponent.Builder {
    @Override
    public LessonActivitySubcomponent a(LessonActivity activity) {
      dagger.internal.h.b(activity);
      return new LessonSubcomponentImpl(activity);
    }
  }

  private final class LessonSubcomponentImpl
      implements LessonActivitySubcomponent {

    private LessonSubcomponentImpl(LessonActivity instance) {}

    @Override
    public void a(LessonActivity activity) {
      injectLessonActivity(activity);
    }

    private LessonActivity injectLessonActivity(LessonActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      // Lesson screens go through LessonActivity_MembersInjector rather than a
      // LessonActivityInjector class. The factory is set before a new Navigator.
      LessonActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      LessonActivity_MembersInjector.injectNavigator(instance, new Navigator());
      return instance;
    }
  }

  private final class LessonsListSubcomponentBuilder
      implements LessonsListActivitySubcomponent.Builder {
    @Override
    public LessonsListActivitySubcomponent a(LessonsListActivity activity) {
      dagger.internal.h.b(activity);
      return new LessonsListSubcomponentImpl(activity);
    }
  }

  private final class LessonsListSubcomponentImpl
      implements LessonsListActivitySubcomponent {

    private LessonsListSubcomponentImpl(LessonsListActivity instance) {}

    @Override
    public void a(LessonsListActivity activity) {
      injectLessonsListActivity(activity);
    }

    private LessonsListActivity injectLessonsListActivity(LessonsListActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      // The factory is set first, then a Navigator created for this injection alone.
      LessonsListActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      LessonsListActivityInjector.injectNavigator(instance, new Navigator());
      return instance;
    }
  }

  private final class BehaviorSubcomponentBuilder
      implements BehaviorActivitySubcomponent.Builder {
    @Override
    public BehaviorActivitySubcomponent a(BehaviorActivity activity) {
      dagger.internal.h.b(activity);
      return new BehaviorSubcomponentImpl(activity);
    }
  }

  private final class BehaviorSubcomponentImpl
      implements BehaviorActivitySubcomponent {

    private BehaviorSubcomponentImpl(BehaviorActivity instance) {}

    @Override
    public void a(BehaviorActivity activity) {
      injectBehaviorActivity(activity);
    }

    private BehaviorActivity injectBehaviorActivity(BehaviorActivity instance) {
      dagger.android.g.c_2.a(instance, createDispatchingInjector());
      // Same order as the lesson screens: factory, then a new Navigator.
      BehaviorActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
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
    private e.a.a<HistoryFragmentSubcomponent.Builder> historyFragmentBuilderProvider;

    private HistoryTrainingSubcomponentImpl(HistoryTrainingActivity instance) {
      // The HistoryFragment provider must exist before injectorMap() reads it. Otherwise that map
      // entry would be null during injection.
      initialize(instance);
    }

    private void initialize(final HistoryTrainingActivity instance) {
      // Each get() returns a new builder, so every HistoryFragment gets its own subcomponent
      // instance.
      this.historyFragmentBuilderProvider =
          new e.a.a<HistoryFragmentSubcomponent.Builder>() {
            @Override
            public HistoryFragmentSubcomponent.Builder get() {
              return new HistoryFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void a(HistoryTrainingActivity activity) {
      injectHistoryTrainingActivity(activity);
    }

    private HistoryTrainingActivity injectHistoryTrainingActivity(HistoryTrainingActivity instance) {
      // This uses this subcomponent's androidInjector() rather than createDispatchingInjector().
      // The activity's injector then includes the HistoryFragment binding.
      dagger.android.g.c_2.a(instance, androidInjector());
      HistoryTrainingActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // The exercise navigator is a new TrainingNavigator for each injection.
      HistoryTrainingActivityInjector.injectExerciseNavigator(instance, new TrainingNavigator());
      return instance;
    }

    /**
     * A fresh map and injector are built on every call. The activity injection and each
     * HistoryFragment injection do not share one instance.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return dagger.android.e_2.a(injectorMap(), Collections.emptyMap());
    }

    // The app-wide injector factories plus this activity's own HistoryFragment binding.
    private Map<Class<?>, e.a.a<dagger.android.b_2.b_3<?>>> injectorMap() {
      // The argument 74 matches the number of .c(...) entries that follow. Change it together with
      // the list when a binding is added or removed.
      return ((dagger.internal.f_2) dagger.internal.f_2.b(74))
          .c(DashboardActivity.class, dashboardInjector)
          .c(ProgressTrainingActivity.class, dataSourceProvider)
          .c(LoginActivity.class, loginActivityProvider)
          .c(RegistrationTipActivity.class, registrationTipActivityProvider)
          .c(PreferencesReleaseNotesActivity.class, preferencesReleaseNotesInjector)
          .c(PreferencesChangeCoachActivity.class, changeCoachInjector)
          .c(PreferencesChangeCoachConfirmationActivity.class, changeCoachConfirmationInjector)
          .c(PreferencesChangeCoachConfirmedActivity.class, changeCoachConfirmedInjector)
          .c(ProgramActivity.class, programActivityProvider)
          .c(TrainingActivity.class, trainingActivityProvider)
          .c(TrainingExerciseActivity.class, trainingExerciseActivityProvider)
          .c(TrainingScheduleActivity.class, trainingScheduleActivityProvider)
          .c(TrainingWeekPlanActivity.class, trainingWeekPlanActivityProvider)
          .c(ProgressActivity.class, progressActivityProvider)
          .c(HistoryActivity.class, historyActivityProvider)
          .c(HistoryTrainingActivity.class, historyTrainingActivityProvider)
          .c(BehaviorActivity.class, behaviorActivityProvider)
          .c(LessonsListActivity.class, lessonsListActivityProvider)
          .c(LessonActivity.class, lessonActivityProvider)
          .c(ChallengeAddActivity.class, challengeAddActivityProvider)
          .c(ChallengeHistoryActivity.class, challengeHistoryActivityBuilderProvider)
          .c(RecoveryActivity.class, recoveryActivityProvider)
          .c(RecoveryHistoryActivity.class, recoveryHistoryActivityProvider)
          .c(SupplementsListActivity.class, supplementsListActivityProvider)
          .c(RecoveryInfoActivity.class, recoveryInfoActivityProvider)
          .c(SupplementActivity.class, supplementActivityProvider)
          .c(MeasurementsActivity.class, measurementsActivityProvider)
          .c(QuestionnaireActivity.class, questionnaireActivityProvider)
          .c(SplashActivity.class, splashActivityProvider)
          .c(MessagesActivity.class, messagesActivityProvider)
          .c(CoachActivity.class, coachActivityProvider)
          .c(BaseResultsActivity.class, baseResultsActivityProvider)
          .c(ResultsActivityMain.class, resultsActivityMainProvider)
          .c(NutritionProductsChooserActivity.class, nutritionProductsChooserActivityProvider)
          .c(
              ResultsSelectionForCompareActivity.class, resultsSelectionForCompareActivityProvider)
          .c(ResultDetailsActivity.class, resultDetailsActivityProvider)
          .c(ResultSharingActivity.class, resultSharingActivityProvider)
          .c(NutritionActivity.class, nutritionActivityProvider)
          .c(OnboardingActivity.class, onboardingActivityProvider)
          .c(MilestoneActivity.class, milestoneActivityProvider)
          .c(EnvironmentSwitcherActivity.class, environmentSwitcherActivityProvider)
          .c(SubscriptionActivity.class, subscriptionActivityProvider)
          .c(SubscriptionTypesActivity.class, subscriptionTypesActivityProvider)
          .c(TrainingSchedulesActivity.class, trainingSchedulesActivityProvider)
          .c(OnboardingWelcomeActivity.class, onboardingWelcomeActivityProvider)
          .c(OnboardingPillarsActivity.class, onboardingPillarsActivityProvider)
          .c(OnboardingOverviewActivity.class, onboardingOverviewActivityProvider)
          .c(OnboardingMarketPlaceActivity.class, onboardingMarketPlaceActivityProvider)
          .c(OnboardActivity.class, onboardActivityProvider)
          .c(HabitsListActivity.class, habitsListActivityProvider)
          .c(SportActivityFormActivity.class, sportActivityFormActivityProvider)
          .c(TrainingSportActivityListFragment.class, trainingSportActivityListFragmentProvider)
          .c(ExercisesListFragment.class, exercisesListFragmentSubcomponentFactory)
          .c(NutritionFragment.class, exerciseListProvider2)
          .c(ScreenFragment.class, screenFragmentProvider)
          .c(ExerciseProgressFragment.class, exerciseProgressProvider)
          .c(ExerciseSummaryScreen.class, exerciseSummaryProvider)
          .c(ReleaseNoteViewPagerDetailsActivity.class, releaseNoteViewPagerDetailsActivityProvider)
          .c(ChangePlanListActivity.class, changePlanListActivityBuilderProvider)
          .c(PlanChangeOverviewActivity.class, planChangeOverviewActivityProvider)
          .c(ChangePlanSurveyActivity.class, changePlanSurveyActivityBuilderProvider)
          .c(ChangePlanStatusActivity.class, changePlanStatusActivityBuilderProvider)
          .c(NutritionProductCreateActivity.class, nutritionProductCreateActivityProvider)
          .c(NutritionHandPalmCreateMealActivity.class, nutritionHandPalmCreateMealActivityProvider)
          .c(NutritionMealTypeActivity.class, nutritionMealTypeActivityProvider)
          .c(NutritionProductDescriptionActivity.class, nutritionProductDescriptionActivityProvider)
          .c(NutritionProductsCategorizedActivity.class, nutritionProductsCategorizedActivityProvider)
          .c(NutritionRecipesActivity.class, nutritionRecipesActivityProvider)
          .c(NutritionProductsCategoriesActivity.class, configProvider)
          .c(NutritionMealTemplateEditActivity.class, nutritionMealTemplateEditActivityProvider)
          .c(NutritionCopyIngredientsActivity.class, nutritionCopyIngredientsActivityProvider)
          .c(TrainingFragment.class, trainingFragmentSubcomponentFactory)
          .c(NutritionTrackerFragment.class, nutritionTrackerFragmentSubcomponentFactory)
          .c(HistoryFragment.class, historyFragmentBuilderProvider)
          .a();
    }

    /**
     * Creates HistoryFragment subcomponents for this activity only. It is reached through
     * historyFragmentBuilderProvider.
     */
    private final class HistoryFragmentSubcomponentBuilder
        implements HistoryFragmentSubcomponent.Builder {
      @Override
      public HistoryFragmentSubcomponent a(HistoryFragment fragment) {
        // The fragment is passed to dagger.internal.h.b before its subcomponent is created, as the
        // activity builders do.
        dagger.internal.h.b(fragment);
        return new HistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the activity subcomponents, it keeps no reference to the fragment given to its
     * constructor.
     */
    private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {

      private HistoryFragmentSubcomponentImpl(HistoryFragment instance) {}

      @Override
      public void a(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        // The fragment receives the same per-activity map, so its own children can also be
        // resolved through the HistoryFragment binding.
        dagger.android.g.f_2.a(instance, androidInjector());
        HistoryFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // Each fragment gets a new HistoryNavigator, set after the view model factory.
        HistoryFragmentInjector.injectNavigator(instance, new HistoryNavigator());
        return instance;
      }
    }
  }
}
