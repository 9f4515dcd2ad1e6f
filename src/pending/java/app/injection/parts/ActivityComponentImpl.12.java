/*
 * Supplies dependencies to the app's activities and fragments through dagger-android. The outer
 * component holds providers of per-screen builders, alongside providers of shared repositories and
 * a view model factory. Each builder null-checks its screen and returns a small subcomponent whose
 * inject method fills that screen's fields. Every subcomponent first gives its screen an
 * AndroidInjector, then sets the screen's own dependencies: shared ones come from the outer
 * providers or getters, and some, such as repositories, view models and navigators, are built anew
 * on each inject call. The training screen's subcomponent also acts as a parent. Its constructor
 * sets three fragment builder providers, and it gives its screen and fragments a dispatching
 * injector whose class map joins the outer providers with those three, so the training fragments
 * find their subcomponents through it.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.activities.EnvironmentSwitcherActivity;
import com.ai.pbp.activities.nutrition.BaseNutritionActivityMembersInjector;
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
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivityInjector;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivityInjector;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;
import com.ai.pbp.activities.settings.ReleaseNoteViewPagerDetailsActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivity;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.feature.DaysRangeViewModel;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivity;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivity;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivity;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivity;
import com.ai.pbp.feature.changeplan.PlanChangeOverviewActivity;
import com.ai.pbp.feature.chat.CoachActivity;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;
import com.ai.pbp.feature.recovery.RecoveryInfoActivity;
import com.ai.pbp.feature.recovery.SupplementActivity;
import com.ai.pbp.feature.recovery.SupplementsListActivity;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.setup.ProgramActivity;
import com.ai.pbp.feature.setup.ProgramActivityInjector;
import com.ai.pbp.feature.setup.ProgramViewModel;
import com.ai.pbp.feature.setup.RegistrationTipActivity;
import com.ai.pbp.feature.setup.SplashActivity;
import com.ai.pbp.feature.training.ExerciseProgressionSubcomponent;
import com.ai.pbp.feature.training.TrainingExerciseExplanationSubcomponent;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.feature.training.TrainingWeekPlanSubcomponent;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionFragment;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionInjector;
import com.ai.pbp.feature.training.exercise.ExplanationInjector;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exercise.TrainingExerciseExplanationFragment;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.training.TrainingActivityInjector;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragment;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragmentInjector;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.nutrition.NutritionMealTemplatesFragment;
import com.ai.pbp.fragments.nutrition.NutritionProductsFragment;
import com.ai.pbp.fragments.nutrition.NutritionProductsListFragment;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.training.SportActivityFragment;
import com.ai.pbp.viewmodel.training.WorkoutViewModel;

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
 * Every subcomponent class below is an inner class, so it reaches the outer providers and getters
 * through ActivityComponentImpl.this and keeps a reference to this instance for as long as it
 * lives.
 */
public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Each field ending in SubcomponentBuilderProvider hands out a builder for one activity or
     * fragment class. The training subcomponent's class map reads these fields every time it is
     * built, rather than capturing them once, so it always sees their current values.
     */
    private Provider<MeasurementsActivitySubcomponent.Builder> measurementsActivitySubcomponentBuilderProvider;
    private Provider<QuestionnaireActivitySubcomponent.Builder> questionnaireActivitySubcomponentBuilderProvider;
    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;
    private Provider<CoachActivitySubcomponent.Builder> coachActivitySubcomponentBuilderProvider;
    private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivitySubcomponentBuilderProvider;
    /**
     * Supplies the repository set on the coach-change confirmed screen; get() is called again on
     * every injection of that screen.
     */
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainSubcomponentBuilderProvider;
    private Provider<NutritionProductsChooserActivitySubcomponent.Builder> nutritionProductsChooserActivitySubcomponentBuilderProvider;
    private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder> resultsSelectionForCompareActivitySubcomponentBuilderProvider;
    private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivitySubcomponentBuilderProvider;
    /**
     * Read by the training activity and by its week-plan fragment; both cast the result to
     * ViewModelProvider.Factory, and the cast is checked only at runtime.
     */
    private Provider<MapViewModelFactory> mapViewModelFactoryProvider;
    private Provider<ResultSharingActivitySubcomponent.Builder> resultSharingActivitySubcomponentBuilderProvider;
    private Provider<NutritionActivitySubcomponent.Builder> nutritionActivitySubcomponentBuilderProvider;
    /**
     * Paired with measurementRepositoryProvider to build each ProgramViewModel; both are called on
     * every program-screen injection.
     */
    private Provider<UserDataSource> userDataSourceProvider;
    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;
    private Provider<MilestoneActivitySubcomponent.Builder> milestoneActivitySubcomponentBuilderProvider;
    private Provider<EnvironmentSwitcherActivitySubcomponent.Builder> environmentSwitcherActivitySubcomponentBuilderProvider;
    private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivitySubcomponentBuilderProvider;
    private Provider<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivitySubcomponentBuilderProvider;
    private Provider<TrainingSchedulesActivitySubcomponent.Builder> trainingSchedulesActivitySubcomponentBuilderProvider;
    private Provider<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivitySubcomponentBuilderProvider;
    private Provider<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivitySubcomponentBuilderProvider;
    private Provider<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivitySubcomponentBuilderProvider;
    private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder> onboardingMarketPlaceActivitySubcomponentBuilderProvider;
    private Provider<OnboardActivitySubcomponent.Builder> onboardActivitySubcomponentBuilderProvider;
    private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivitySubcomponentBuilderProvider;
    private Provider<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivitySubcomponentBuilderProvider;
    private Provider<TrainingSportActivityListFragmentSubcomponent.Builder> trainingSportActivityListFragmentSubcomponentBuilderProvider;
    private Provider<DaysRangeViewModel> daysRangeViewModelProvider;
    private Provider<DashboardActivitySubcomponent.Builder> dashboardActivitySubcomponentBuilderProvider;
    private Provider<ExerciseListFragmentSubcomponent.Builder> exerciseListFragmentSubcomponentBuilderProvider;
    private Provider<HistoryViewModel> historyViewModelProvider;
    private Provider<ProgressTrainingActivitySubcomponent.Builder> progressTrainingActivitySubcomponentBuilderProvider;
    private Provider<NutritionMealTemplatesFragmentSubcomponent.Builder> nutritionMealTemplatesFragmentSubcomponentBuilderProvider;
    private Provider<ProgressViewModel> progressViewModelProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<NutritionProductsFragmentSubcomponent.Builder> nutritionProductsFragmentSubcomponentBuilderProvider;
    private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipActivitySubcomponentBuilderProvider;
    private Provider<NutritionProductsListFragmentSubcomponent.Builder> nutritionProductsListFragmentSubcomponentBuilderProvider;
    private Provider<PreferencesReleaseNotesActivitySubcomponent.Builder> preferencesReleaseNotesActivitySubcomponentBuilderProvider;
    private Provider<SportActivityFragmentSubcomponent.Builder> sportActivityFragmentSubcomponentBuilderProvider;
    private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> preferencesChangeCoachActivitySubcomponentBuilderProvider;
    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder> releaseNoteViewPagerDetailsActivitySubcomponentBuilderProvider;
    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder> preferencesChangeCoachConfirmationActivitySubcomponentBuilderProvider;
    private Provider<ChangePlanListActivitySubcomponent.Builder> changePlanListActivitySubcomponentBuilderProvider;
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder> preferencesChangeCoachConfirmedActivitySubcomponentBuilderProvider;
    private Provider<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivitySubcomponentBuilderProvider;
    private Provider<ProgramActivitySubcomponent.Builder> programActivitySubcomponentBuilderProvider;
    private Provider<ChangePlanSurveyActivitySubcomponent.Builder> changePlanSurveyActivitySubcomponentBuilderProvider;
    /**
     * Registered under TrainingActivity.class in the training subcomponent's own class map.
     */
    private Provider<TrainingActivitySubcomponent.Builder> trainingActivitySubcomponentBuilderProvider;
    private Provider<ChangePlanStatusActivitySubcomponent.Builder> changePlanStatusActivitySubcomponentBuilderProvider;
    private Provider<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivitySubcomponentBuilderProvider;
    private Provider<NutritionProductCreateActivitySubcomponent.Builder> nutritionProductCreateActivitySubcomponentBuilderProvider;
    private Provider<TrainingScheduleActivitySubcomponent.Builder> trainingScheduleActivitySubcomponentBuilderProvider;
    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Builder> nutritionHandPalmCreateMealActivitySubcomponentBuilderProvider;
    /**
     * Second half of the pair used by ProgramComponentImpl; the view model receives whatever
     * instance this provider returns at the moment of injection.
     */
    private Provider<MeasurementRepository> measurementRepositoryProvider;
    private Provider<TrainingWeekPlanActivitySubcomponent.Builder> trainingWeekPlanActivitySubcomponentBuilderProvider;
    /**
     * Registered under NutritionMealTypeActivity.class in the training map, next to the other
     * nutrition screens.
     */
    private Provider<NutritionMealTypeActivitySubcomponent.Builder> nutritionMealTypeActivitySubcomponentBuilderProvider;
    private Provider<ProgressActivitySubcomponent.Builder> progressActivitySubcomponentBuilderProvider;
    private Provider<NutritionProductDescriptionActivitySubcomponent.Builder> nutritionProductDescriptionActivitySubcomponentBuilderProvider;
    private Provider<HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;
    private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder> nutritionProductsCategorizedActivitySubcomponentBuilderProvider;
    private Provider<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivitySubcomponentBuilderProvider;
    private Provider<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivitySubcomponentBuilderProvider;
    private Provider<BehaviorActivitySubcomponent.Builder> behaviorActivitySubcomponentBuilderProvider;
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder> nutritionProductsCategoriesActivitySubcomponentBuilderProvider;
    private Provider<LessonsListActivitySubcomponent.Builder> lessonsListActivitySubcomponentBuilderProvider;
    private Provider<NutritionMealTemplateEditActivitySubcomponent.Builder> nutritionMealTemplateEditActivitySubcomponentBuilderProvider;
    private Provider<LessonActivitySubcomponent.Builder> lessonActivitySubcomponentBuilderProvider;
    private Provider<NutritionCopyIngredientsActivitySubcomponent.Builder> nutritionCopyIngredientsActivitySubcomponentBuilderProvider;
    private Provider<ChallengeAddActivitySubcomponent.Builder> challengeAddActivitySubcomponentBuilderProvider;
    private Provider<TrainingFragmentSubcomponent.Builder> trainingFragmentSubcomponentBuilderProvider;
    private Provider<WorkoutViewModel> workoutViewModelProvider;
    private Provider<ChallengeHistoryActivitySubcomponent.Builder> challengeHistoryActivitySubcomponentBuilderProvider;
    private Provider<NutritionTrackerFragmentSubcomponent.Builder> nutritionTrackerFragmentSubcomponentBuilderProvider;
    private Provider<RecoveryActivitySubcomponent.Builder> recoveryActivitySubcomponentBuilderProvider;
    private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
    private Provider<RecoveryHistoryActivitySubcomponent.Builder> recoveryHistoryActivitySubcomponentBuilderProvider;
    private Provider<SupplementsListActivitySubcomponent.Builder> supplementsListActivitySubcomponentBuilderProvider;
    private Provider<RecoveryInfoActivitySubcomponent.Builder> recoveryInfoActivitySubcomponentBuilderProvider;
    private Provider<SupplementActivitySubcomponent.Builder> supplementActivitySubcomponentBuilderProvider;

    /**
     * Subcomponent for the meal-type screen. It stores no state, and its constructor drops the
     * activity it is given, so one instance could serve any meal-type activity.
     */
    private final class NutritionMealTypeComponentImpl implements NutritionMealTypeActivitySubcomponent {
        /**
         * Follows the same order as the other activity subcomponents here: the AndroidInjector
         * from the outer component first, then the screen's own dependency. It returns the
         * instance it was given, because it sets fields on the object passed in.
         */
        private NutritionMealTypeActivity injectNutritionMealTypeActivity(NutritionMealTypeActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    ActivityComponentImpl.this.getDispatchingAndroidInjector());
            // A new NutritionRepository is made on each injection, so two meal-type activities
            // injected through this path each get their own repository.
            BaseNutritionActivityMembersInjector.injectNutritionRepository(activity, getNutritionRepository());
            return activity;
        }

        /**
         * Builds the repository from the context supplied by the outer contextProvider. Nothing is
         * cached here, so each call creates a separate instance.
         */
        private NutritionRepository getNutritionRepository() {
            return new NutritionRepository(ActivityComponentImpl.this.contextProvider.get());
        }

        @Override
        public void inject(NutritionMealTypeActivity activity) {
            // The helper's return value is dropped; the work is done on the activity object passed
            // in.
            injectNutritionMealTypeActivity(activity);
        }

        /**
         * The activity argument exists only to match the builder's call; nothing is kept from it.
         */
        private NutritionMealTypeComponentImpl(NutritionMealTypeActivity activity) {}
    }

    /**
     * Builder for the onboard screen. Preconditions.checkNotNull throws NullPointerException on a
     * null activity, so no subcomponent is made for null.
     */
    private final class OnboardComponentBuilder implements OnboardActivitySubcomponent.Builder {
        @Override
        public OnboardActivitySubcomponent create(final OnboardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OnboardComponentImpl(activity);
        }
    }

    /**
     * Same steps as the other builders: null-check, then a new subcomponent per create call, so
     * subcomponents are not reused across activities.
     */
    private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
        @Override
        public BaseResultsActivitySubcomponent create(final BaseResultsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BaseResultsComponentImpl(activity);
        }
    }

    /**
     * Subcomponent for the training screen. It is the one subcomponent here that acts as a parent:
     * it holds builder providers for three fragment subcomponents and the inner classes that
     * implement them.
     */
    private final class TrainingComponentImpl implements TrainingActivitySubcomponent {
        /**
         * Set once by initialize, which the constructor runs, so each of these three is non-null
         * by the time inject can be called.
         */
        private Provider<TrainingWeekPlanSubcomponent.Builder> trainingWeekPlanFragmentSubcomponentBuilderProvider;
        private Provider<TrainingExerciseExplanationSubcomponent.Builder> trainingExerciseExplanationFragmentSubcomponentBuilderProvider;
        private Provider<ExerciseProgressionSubcomponent.Builder> exerciseProgressionFragmentSubcomponentBuilderProvider;

        /**
         * Builds a new DispatchingAndroidInjector on every call, from a freshly built 76-entry
         * class map and an empty string-keyed map. No instance is shared, so the map is rebuilt
         * each time the activity or one of its fragments is injected.
         */
        private DispatchingAndroidInjector<Object> getFragmentDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        // Providers for the fragment subcomponents hosted by the training screen.
        private void initialize(TrainingActivity activity) {
            // Each get() returns a new builder, so every fragment injection starts from its own
            // builder. The builders are inner classes of this subcomponent and reach its injector
            // through TrainingComponentImpl.this.
            trainingWeekPlanFragmentSubcomponentBuilderProvider = new Provider<TrainingWeekPlanSubcomponent.Builder>() {
                @Override
                public TrainingWeekPlanSubcomponent.Builder get() {
                    return new TrainingWeekPlanFragmentComponentBuilder();
                }
            };
            // Provider for the exercise explanation fragment's builder, following the same
            // one-new-builder-per-get pattern.
            trainingExerciseExplanationFragmentSubcomponentBuilderProvider = new Provider<TrainingExerciseExplanationSubcomponent.Builder>() {
                @Override
                public TrainingExerciseExplanationSubcomponent.Builder get() {
                    return new TrainingExerciseExplanationComponentBuilder();
                }
            };
            // Provider for the exercise progression fragment's builder; like the two above, it is
            // assigned only here.
            exerciseProgressionFragmentSubcomponentBuilderProvider = new Provider<ExerciseProgressionSubcomponent.Builder>() {
                @Override
                public ExerciseProgressionSubcomponent.Builder get() {
                    return new ExerciseProgressionComponentBuilder();
                }
            };
        }

        /**
         * Gives the activity the fragment-aware injector instead of the outer
         * getDispatchingAndroidInjector. Fragments attached to a DaggerAppCompatActivity ask it
         * for its injector, so this is what lets them find the three training fragment builders.
         */
        private TrainingActivity injectTrainingActivity(TrainingActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getFragmentDispatchingAndroidInjector());
            // The factory is cast at runtime. A provider yielding some other type would fail here
            // with ClassCastException.
            TrainingActivityInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) ActivityComponentImpl.this.mapViewModelFactoryProvider.get());
            // A new TrainingNavigator per injection. The week-plan fragment receives a separate
            // one, so the activity and that fragment do not share a navigator through injection.
            TrainingActivityInjector.injectTrainingNavigator(activity, new TrainingNavigator());
            // Unlike ProgramViewModel or NutritionRepository, this view model is not built in this
            // subcomponent; it comes from an outer getter.
            TrainingActivityInjector.injectTrainingActivityViewModel(activity,
                    ActivityComponentImpl.this.getTrainingActivityViewModel());
            return activity;
        }

        // Injector factories for every activity and fragment, plus this screen's own fragments.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 76 passed here sizes the builder for the put calls that follow: 73 entries from
            // outer providers and 3 from this subcomponent. Adding a screen means adding both a
            // provider and a put line, and keeping this count in step.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(76);
            // Keys are exact classes. DispatchingAndroidInjector looks up the runtime class of the
            // object being injected, so a subclass of a listed class needs its own entry, as
            // BaseResultsActivity and ResultsActivityMain each have here.
            mapBuilder.put(DashboardActivity.class, ActivityComponentImpl.this.dashboardActivitySubcomponentBuilderProvider);
            mapBuilder.put(ProgressTrainingActivity.class, ActivityComponentImpl.this.progressTrainingActivitySubcomponentBuilderProvider);
            mapBuilder.put(LoginActivity.class, ActivityComponentImpl.this.loginActivitySubcomponentBuilderProvider);
            mapBuilder.put(RegistrationTipActivity.class, ActivityComponentImpl.this.registrationTipActivitySubcomponentBuilderProvider);
            mapBuilder.put(PreferencesReleaseNotesActivity.class, ActivityComponentImpl.this.preferencesReleaseNotesActivitySubcomponentBuilderProvider);
            mapBuilder.put(PreferencesChangeCoachActivity.class, ActivityComponentImpl.this.preferencesChangeCoachActivitySubcomponentBuilderProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmationActivity.class, ActivityComponentImpl.this.preferencesChangeCoachConfirmationActivitySubcomponentBuilderProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmedActivity.class, ActivityComponentImpl.this.preferencesChangeCoachConfirmedActivitySubcomponentBuilderProvider);
            mapBuilder.put(ProgramActivity.class, ActivityComponentImpl.this.programActivitySubcomponentBuilderProvider);
            // TrainingActivity is itself registered. Another TrainingActivity dispatched through
            // this map would resolve through the outer provider, not through this subcomponent
            // instance.
            mapBuilder.put(TrainingActivity.class, ActivityComponentImpl.this.trainingActivitySubcomponentBuilderProvider);
            mapBuilder.put(TrainingExerciseActivity.class, ActivityComponentImpl.this.trainingExerciseActivitySubcomponentBuilderProvider);
            mapBuilder.put(TrainingScheduleActivity.class, ActivityComponentImpl.this.trainingScheduleActivitySubcomponentBuilderProvider);
            mapBuilder.put(TrainingWeekPlanActivity.class, ActivityComponentImpl.this.trainingWeekPlanActivitySubcomponentBuilderProvider);
            mapBuilder.put(ProgressActivity.class, ActivityComponentImpl.this.progressActivitySubcomponentBuilderProvider);
            mapBuilder.put(HistoryActivity.class, ActivityComponentImpl.this.historyActivitySubcomponentBuilderProvider);
            mapBuilder.put(HistoryTrainingActivity.class, ActivityComponentImpl.this.historyTrainingActivitySubcomponentBuilderProvider);
            mapBuilder.put(BehaviorActivity.class, ActivityComponentImpl.this.behaviorActivitySubcomponentBuilderProvider);
            mapBuilder.put(LessonsListActivity.class, ActivityComponentImpl.this.lessonsListActivitySubcomponentBuilderProvider);
            mapBuilder.put(LessonActivity.class, ActivityComponentImpl.this.lessonActivitySubcomponentBuilderProvider);
            mapBuilder.put(ChallengeAddActivity.class, ActivityComponentImpl.this.challengeAddActivitySubcomponentBuilderProvider);
            mapBuilder.put(ChallengeHistoryActivity.class, ActivityComponentImpl.this.challengeHistoryActivitySubcomponentBuilderProvider);
            mapBuilder.put(RecoveryActivity.class, ActivityComponentImpl.this.recoveryActivitySubcomponentBuilderProvider);
            mapBuilder.put(RecoveryHistoryActivity.class, ActivityComponentImpl.this.recoveryHistoryActivitySubcomponentBuilderProvider);
            mapBuilder.put(SupplementsListActivity.class, ActivityComponentImpl.this.supplementsListActivitySubcomponentBuilderProvider);
            mapBuilder.put(RecoveryInfoActivity.class, ActivityComponentImpl.this.recoveryInfoActivitySubcomponentBuilderProvider);
            mapBuilder.put(SupplementActivity.class, ActivityComponentImpl.this.supplementActivitySubcomponentBuilderProvider);
            mapBuilder.put(MeasurementsActivity.class, ActivityComponentImpl.this.measurementsActivitySubcomponentBuilderProvider);
            mapBuilder.put(QuestionnaireActivity.class, ActivityComponentImpl.this.questionnaireActivitySubcomponentBuilderProvider);
            mapBuilder.put(SplashActivity.class, ActivityComponentImpl.this.splashActivitySubcomponentBuilderProvider);
            mapBuilder.put(MessagesActivity.class, ActivityComponentImpl.this.messagesActivitySubcomponentBuilderProvider);
            mapBuilder.put(CoachActivity.class, ActivityComponentImpl.this.coachActivitySubcomponentBuilderProvider);
            mapBuilder.put(BaseResultsActivity.class, ActivityComponentImpl.this.baseResultsActivitySubcomponentBuilderProvider);
            mapBuilder.put(ResultsActivityMain.class, ActivityComponentImpl.this.resultsActivityMainSubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductsChooserActivity.class, ActivityComponentImpl.this.nutritionProductsChooserActivitySubcomponentBuilderProvider);
            mapBuilder.put(ResultsSelectionForCompareActivity.class, ActivityComponentImpl.this.resultsSelectionForCompareActivitySubcomponentBuilderProvider);
            mapBuilder.put(ResultDetailsActivity.class, ActivityComponentImpl.this.resultDetailsActivitySubcomponentBuilderProvider);
            mapBuilder.put(ResultSharingActivity.class, ActivityComponentImpl.this.resultSharingActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionActivity.class, ActivityComponentImpl.this.nutritionActivitySubcomponentBuilderProvider);
            mapBuilder.put(OnboardingActivity.class, ActivityComponentImpl.this.onboardingActivitySubcomponentBuilderProvider);
            mapBuilder.put(MilestoneActivity.class, ActivityComponentImpl.this.milestoneActivitySubcomponentBuilderProvider);
            mapBuilder.put(EnvironmentSwitcherActivity.class, ActivityComponentImpl.this.environmentSwitcherActivitySubcomponentBuilderProvider);
            mapBuilder.put(SubscriptionActivity.class, ActivityComponentImpl.this.subscriptionActivitySubcomponentBuilderProvider);
            mapBuilder.put(SubscriptionTypesActivity.class, ActivityComponentImpl.this.subscriptionTypesActivitySubcomponentBuilderProvider);
            mapBuilder.put(TrainingSchedulesActivity.class, ActivityComponentImpl.this.trainingSchedulesActivitySubcomponentBuilderProvider);
            mapBuilder.put(OnboardingWelcomeActivity.class, ActivityComponentImpl.this.onboardingWelcomeActivitySubcomponentBuilderProvider);
            mapBuilder.put(OnboardingPillarsActivity.class, ActivityComponentImpl.this.onboardingPillarsActivitySubcomponentBuilderProvider);
            mapBuilder.put(OnboardingOverviewActivity.class, ActivityComponentImpl.this.onboardingOverviewActivitySubcomponentBuilderProvider);
            mapBuilder.put(OnboardingMarketPlaceActivity.class, ActivityComponentImpl.this.onboardingMarketPlaceActivitySubcomponentBuilderProvider);
            mapBuilder.put(OnboardActivity.class, ActivityComponentImpl.this.onboardActivitySubcomponentBuilderProvider);
            mapBuilder.put(HabitsListActivity.class, ActivityComponentImpl.this.habitsListActivitySubcomponentBuilderProvider);
            mapBuilder.put(SportActivityFormActivity.class, ActivityComponentImpl.this.sportActivityFormActivitySubcomponentBuilderProvider);
            // Fragment entries start here. A fragment hosted by a screen carrying this injector
            // can be injected only if its class appears somewhere in this map.
            mapBuilder.put(TrainingSportActivityListFragment.class, ActivityComponentImpl.this.trainingSportActivityListFragmentSubcomponentBuilderProvider);
            mapBuilder.put(ExerciseListFragment.class, ActivityComponentImpl.this.exerciseListFragmentSubcomponentBuilderProvider);
            mapBuilder.put(NutritionMealTemplatesFragment.class, ActivityComponentImpl.this.nutritionMealTemplatesFragmentSubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductsFragment.class, ActivityComponentImpl.this.nutritionProductsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductsListFragment.class, ActivityComponentImpl.this.nutritionProductsListFragmentSubcomponentBuilderProvider);
            mapBuilder.put(SportActivityFragment.class, ActivityComponentImpl.this.sportActivityFragmentSubcomponentBuilderProvider);
            mapBuilder.put(ReleaseNoteViewPagerDetailsActivity.class, ActivityComponentImpl.this.releaseNoteViewPagerDetailsActivitySubcomponentBuilderProvider);
            mapBuilder.put(ChangePlanListActivity.class, ActivityComponentImpl.this.changePlanListActivitySubcomponentBuilderProvider);
            mapBuilder.put(PlanChangeOverviewActivity.class, ActivityComponentImpl.this.planChangeOverviewActivitySubcomponentBuilderProvider);
            mapBuilder.put(ChangePlanSurveyActivity.class, ActivityComponentImpl.this.changePlanSurveyActivitySubcomponentBuilderProvider);
            mapBuilder.put(ChangePlanStatusActivity.class, ActivityComponentImpl.this.changePlanStatusActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductCreateActivity.class, ActivityComponentImpl.this.nutritionProductCreateActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionHandPalmCreateMealActivity.class, ActivityComponentImpl.this.nutritionHandPalmCreateMealActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionMealTypeActivity.class, ActivityComponentImpl.this.nutritionMealTypeActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductDescriptionActivity.class, ActivityComponentImpl.this.nutritionProductDescriptionActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductsCategorizedActivity.class, ActivityComponentImpl.this.nutritionProductsCategorizedActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionRecipesActivity.class, ActivityComponentImpl.this.nutritionRecipesActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionProductsCategoriesActivity.class, ActivityComponentImpl.this.nutritionProductsCategoriesActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionMealTemplateEditActivity.class, ActivityComponentImpl.this.nutritionMealTemplateEditActivitySubcomponentBuilderProvider);
            mapBuilder.put(NutritionCopyIngredientsActivity.class, ActivityComponentImpl.this.nutritionCopyIngredientsActivitySubcomponentBuilderProvider);
            // TrainingFragment and NutritionTrackerFragment still come from outer providers,
            // unlike the three entries that follow.
            mapBuilder.put(TrainingFragment.class, ActivityComponentImpl.this.trainingFragmentSubcomponentBuilderProvider);
            mapBuilder.put(NutritionTrackerFragment.class, ActivityComponentImpl.this.nutritionTrackerFragmentSubcomponentBuilderProvider);
            // The last three keys use this subcomponent's own providers, set in initialize. A
            // fragment injected through them works against TrainingComponentImpl.this, and so
            // through this same map.
            mapBuilder.put(TrainingWeekPlanFragment.class, trainingWeekPlanFragmentSubcomponentBuilderProvider);
            mapBuilder.put(TrainingExerciseExplanationFragment.class, trainingExerciseExplanationFragmentSubcomponentBuilderProvider);
            mapBuilder.put(ExerciseProgressionFragment.class, exerciseProgressionFragmentSubcomponentBuilderProvider);
            // Returns the finished map. Because the method is called from
            // getFragmentDispatchingAndroidInjector on every injection, its cost is paid each
            // time.
            return mapBuilder.build();
        }

        @Override
        public void inject(TrainingActivity activity) {
            // Entry point named by the subcomponent interface; all the work is in
            // injectTrainingActivity.
            injectTrainingActivity(activity);
        }

        /**
         * Running initialize here, before create returns the instance, guarantees the three
         * fragment providers are set before any inject call builds the map.
         */
        private TrainingComponentImpl(TrainingActivity activity) {
            initialize(activity);
        }

        /**
         * Subcomponent for the exercise progression fragment. It stores no state and only fills
         * the fragment's injector and view model.
         */
        private final class ExerciseProgressionComponentImpl implements ExerciseProgressionSubcomponent {
            private ExerciseProgressionFragment injectExerciseProgressionFragment(ExerciseProgressionFragment fragment) {
                // Uses the training screen's injector, so fragments nested inside this one resolve
                // against the same 76 classes. Each call builds that injector again.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        TrainingComponentImpl.this.getFragmentDispatchingAndroidInjector());
                // The view model comes from the outer component's getter on each injection, not
                // from a provider field.
                ExerciseProgressionInjector.injectViewModel(fragment,
                        ActivityComponentImpl.this.getExerciseProgressionViewModel());
                return fragment;
            }

            @Override
            public void inject(ExerciseProgressionFragment fragment) {
                // The helper's return value is dropped, as in every inject method here.
                injectExerciseProgressionFragment(fragment);
            }

            private ExerciseProgressionComponentImpl(ExerciseProgressionFragment fragment) {}
        }

        /**
         * Builder returned by exerciseProgressionFragmentSubcomponentBuilderProvider. It rejects a
         * null fragment and returns a new subcomponent on each create call.
         */
        private final class ExerciseProgressionComponentBuilder implements ExerciseProgressionSubcomponent.Builder {
            @Override
            public ExerciseProgressionSubcomponent create(ExerciseProgressionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ExerciseProgressionComponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the exercise explanation fragment, with the same two-step shape as the
         * progression one: injector first, then view model.
         */
        private final class TrainingExerciseExplanationComponentImpl implements TrainingExerciseExplanationSubcomponent {
            private TrainingExerciseExplanationFragment injectTrainingExerciseExplanationFragment(
                    TrainingExerciseExplanationFragment fragment) {
                // Again the training screen's injector, so this fragment's children see the same
                // class map as the activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        TrainingComponentImpl.this.getFragmentDispatchingAndroidInjector());
                // Taken from an outer getter on each injection; nothing is cached in this
                // subcomponent.
                ExplanationInjector.injectViewModel(fragment,
                        ActivityComponentImpl.this.getExerciseExplanationViewModel());
                return fragment;
            }

            @Override
            public void inject(TrainingExerciseExplanationFragment fragment) {
                injectTrainingExerciseExplanationFragment(fragment);
            }

            private TrainingExerciseExplanationComponentImpl(TrainingExerciseExplanationFragment fragment) {}
        }

        /**
         * Builder returned by trainingExerciseExplanationFragmentSubcomponentBuilderProvider. It
         * null-checks the fragment, and the subcomponent it creates drops the reference.
         */
        private final class TrainingExerciseExplanationComponentBuilder
                implements TrainingExerciseExplanationSubcomponent.Builder {
            @Override
            public TrainingExerciseExplanationSubcomponent create(TrainingExerciseExplanationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TrainingExerciseExplanationComponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the week-plan fragment. It repeats the training activity's injection
         * without the activity view model: fragment injector, cast view-model factory and a new
         * navigator.
         */
        private final class TrainingWeekPlanFragmentComponentImpl implements TrainingWeekPlanSubcomponent {
            private TrainingWeekPlanFragment injectTrainingWeekPlanFragment(TrainingWeekPlanFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        TrainingComponentImpl.this.getFragmentDispatchingAndroidInjector());
                // Same runtime cast as in injectTrainingActivity, using the same outer provider,
                // so the activity and this fragment receive whatever factory that provider returns
                // on each call.
                TrainingWeekPlanFragmentInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) ActivityComponentImpl.this.mapViewModelFactoryProvider.get());
                // A separate navigator from the activity's, made new on each injection of the
                // fragment.
                TrainingWeekPlanFragmentInjector.injectTrainingNavigator(fragment, new TrainingNavigator());
                return fragment;
            }

            @Override
            public void inject(TrainingWeekPlanFragment fragment) {
                injectTrainingWeekPlanFragment(fragment);
            }

            private TrainingWeekPlanFragmentComponentImpl(TrainingWeekPlanFragment fragment) {}
        }

        /**
         * Builder returned by trainingWeekPlanFragmentSubcomponentBuilderProvider. Each create
         * call gives a fresh, stateless subcomponent after the null check.
         */
        private final class TrainingWeekPlanFragmentComponentBuilder implements TrainingWeekPlanSubcomponent.Builder {
            @Override
            public TrainingWeekPlanSubcomponent create(TrainingWeekPlanFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TrainingWeekPlanFragmentComponentImpl(fragment);
            }
        }
    }

    /**
     * Builder for the training subcomponent. Each create call makes a new TrainingComponentImpl,
     * whose constructor also sets up its three fragment builder providers.
     */
    private final class TrainingComponentBuilder implements TrainingActivitySubcomponent.Builder {
        @Override
        public TrainingActivitySubcomponent create(TrainingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TrainingComponentImpl(activity);
        }
    }

    /**
     * Program screen subcomponent. It holds no fields; everything it injects comes from outer
     * providers at inject time.
     */
    private final class ProgramComponentImpl implements ProgramActivitySubcomponent {
        private ProgramActivity injectProgramActivity(ProgramActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    ActivityComponentImpl.this.getDispatchingAndroidInjector());
            // The view model is built by getProgramViewModel rather than read from a provider, so
            // each injection gives the activity a new ProgramViewModel.
            ProgramActivityInjector.injectViewModel(activity, getProgramViewModel());
            return activity;
        }

        private ProgramViewModel getProgramViewModel() {
            // Calls get() on both outer providers every time, so the view model holds whatever
            // instances they return at that moment.
            return new ProgramViewModel(ActivityComponentImpl.this.measurementRepositoryProvider.get(),
                    ActivityComponentImpl.this.userDataSourceProvider.get());
        }

        @Override
        public void inject(ProgramActivity activity) {
            // Delegates to the private helper and ignores its return value.
            injectProgramActivity(activity);
        }

        private ProgramComponentImpl(ProgramActivity activity) {}
    }

    /**
     * Builder for the program screen: a null check, then a new stateless subcomponent per create
     * call.
     */
    private final class ProgramComponentBuilder implements ProgramActivitySubcomponent.Builder {
        @Override
        public ProgramActivitySubcomponent create(ProgramActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProgramComponentImpl(activity);
        }
    }

    /**
     * Subcomponent for the confirmed step of a coach change. The screen receives both a user
     * repository and a coach view model, each from the outer component.
     */
    private final class PreferencesChangeCoachConfirmedComponentImpl
            implements PreferencesChangeCoachConfirmedActivitySubcomponent {
        private PreferencesChangeCoachConfirmedActivity injectPreferencesChangeCoachConfirmedActivity(
                PreferencesChangeCoachConfirmedActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    ActivityComponentImpl.this.getDispatchingAndroidInjector());
            // The repository comes from a provider field while the view model comes from an outer
            // getter, so changing how either is supplied means changing the outer component, not
            // this class.
            PreferencesChangeCoachConfirmedActivityInjector.injectUserRepository(activity,
                    ActivityComponentImpl.this.userRepositoryProvider.get());
            PreferencesChangeCoachConfirmedActivityInjector.injectCoachViewModel(activity,
                    ActivityComponentImpl.this.getCoachViewModel());
            return activity;
        }

        @Override
        public void inject(PreferencesChangeCoachConfirmedActivity activity) {
            // Entry point named by the subcomponent interface; it returns nothing, because the
            // fields are set on the passed activity.
            injectPreferencesChangeCoachConfirmedActivity(activity);
        }

        private PreferencesChangeCoachConfirmedComponentImpl(PreferencesChangeCoachConfirmedActivity activity) {}
    }

    /**
     * Builder for the confirmed step; the only thing it does with the activity is the null check.
     */
    private final class PreferencesChangeCoachConfirmedComponentBuilder
            implements PreferencesChangeCoachConfirmedActivitySubcomponent.Builder {
        @Override
        public PreferencesChangeCoachConfirmedActivitySubcomponent create(PreferencesChangeCoachConfirmedActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PreferencesChangeCoachConfirmedComponentImpl(activity);
        }
    }

    /**
     * Subcomponent for the confirmation step of a coach change. Unlike the confirmed step, it
     * gives the screen only the coach preferences view model after the injector.
     */
    private final class PreferencesChangeCoachConfirmationComponentImpl
            implements PreferencesChangeCoachConfirmationActivitySubcomponent {
        private PreferencesChangeCoachConfirmationActivity injectPreferencesChangeCoachConfirmationActivity(
                PreferencesChangeCoachConfirmationActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    ActivityComponentImpl.this.getDispatchingAndroidInjector());
            // Read from the outer getter on each injection, so a recreated activity asks for it
            // again.
            PreferencesChangeCoachConfirmationActivityInjector.injectCoachPreferencesViewModel(activity,
                    ActivityComponentImpl.this.getCoachPreferencesViewModel());
            return activity;
        }

        @Override
        public void inject(PreferencesChangeCoachConfirmationActivity activity) {
            injectPreferencesChangeCoachConfirmationActivity(activity);
        }

        private PreferencesChangeCoachConfirmationComponentImpl(PreferencesChangeCoachConfirmationActivity activity) {}
    }

    /**
     * Builder for the confirmation step, last of the builders here, following the same
     * null-check-then-construct pattern.
     */
    private final class PreferencesChangeCoachConfirmationComponentBuilder
            implements PreferencesChangeCoachConfirmationActivitySubcomponent.Builder {
        @Override
        public PreferencesChangeCoachConfirmationActivitySubcomponent create(
                PreferencesChangeCoachConfirmationActivity activity) {
            // Rejects a null activity before construction. The subcomponent ignores its argument,
            // so this check is the argument's only use.
            Preconditions.checkNotNull(activity);
            return new PreferencesChangeCoachConfirmationComponentImpl(activity);
        }
    }
}
