/*
 * Resolves injection for Android activities, fragments and one view model through Dagger's
 * dispatching injector, and carries out the injection of TrainingWeekPlanActivity and the three
 * fragment classes its injectors resolve locally. A lookup starts at a class key in a 76-entry map
 * and reaches a Provider. The Provider's factory rejects a null instance and creates a
 * subcomponent, whose inject method then writes the dispatching injector and any further members
 * into the instance. The enclosing component's provider fields are shared state: every map build
 * copies their current values, so they must hold providers before the first injection. Each
 * activity subcomponent fills its three fragment providers in its constructor, and each fragment
 * injection sets the dispatching injector before the view model, view-model factory or navigator.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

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
import com.ai.pbp.activities.settings.NutritionMethodViewModel;
import com.ai.pbp.activities.settings.PreferencesChangeCoachActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;
import com.ai.pbp.activities.settings.ReleaseNoteViewPagerDetailsActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivity;
import com.ai.pbp.activities.user.MessagesActivity;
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
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.setup.ProgramActivity;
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
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragment;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragmentInjector;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.nutrition.NutritionDetailFragment;
import com.ai.pbp.fragments.nutrition.NutritionListFragment;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;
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
 * Holds one Provider per injectable activity, fragment or view model class. The activity
 * subcomponent below copies the subcomponent factory providers into its injector map, keyed by
 * class. The view model providers are used directly during fragment injection.
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * The fields below hold two kinds of value. Subcomponent Factory providers are each copied
     * into the injector map under exactly one class key. View model and view-model factory
     * providers are read directly and are never put in the map. Because injectorFactories() copies
     * whatever each Factory field holds when the map is built, a field set later reaches only maps
     * built afterwards.
     */
    private Provider<MeasurementsActivitySubcomponent.Factory> measurementsActivitySubcomponentFactoryProvider;
    private Provider<QuestionnaireActivitySubcomponent.Factory> questionnaireActivitySubcomponentFactoryProvider;
    private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<MessagesActivitySubcomponent.Factory> messagesActivitySubcomponentFactoryProvider;
    private Provider<CoachActivitySubcomponent.Factory> coachActivitySubcomponentFactoryProvider;
    /**
     * BaseResultsActivity and ResultsActivityMain each have their own factory provider and their
     * own map key. An instance is resolved only through the entry for its own class, never through
     * a related class's entry.
     */
    private Provider<BaseResultsActivitySubcomponent.Factory> baseResultsActivitySubcomponentFactoryProvider;
    private Provider<ResultsActivityMainSubcomponent.Factory> resultsActivityMainSubcomponentFactoryProvider;
    private Provider<NutritionProductsChooserActivitySubcomponent.Factory> nutritionProductsChooserActivitySubcomponentFactoryProvider;
    private Provider<ResultsSelectionForCompareActivitySubcomponent.Factory> resultsSelectionForCompareActivitySubcomponentFactoryProvider;
    private Provider<ResultDetailsActivitySubcomponent.Factory> resultDetailsActivitySubcomponentFactoryProvider;
    /**
     * Read on every TrainingWeekPlanFragment injection. Its get() result is cast to
     * ViewModelProvider.Factory, so a value that does not implement that interface fails with a
     * ClassCastException when a fragment is injected, not when this component is set up.
     */
    private Provider<MapViewModelFactory> factoryProvider;
    private Provider<ResultSharingActivitySubcomponent.Factory> resultSharingActivitySubcomponentFactoryProvider;
    private Provider<NutritionActivitySubcomponent.Factory> nutritionActivitySubcomponentFactoryProvider;
    private Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    private Provider<MilestoneActivitySubcomponent.Factory> milestoneActivitySubcomponentFactoryProvider;
    private Provider<EnvironmentSwitcherActivitySubcomponent.Factory> environmentSwitcherActivitySubcomponentFactoryProvider;
    private Provider<SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;
    private Provider<SubscriptionTypesActivitySubcomponent.Factory> subscriptionTypesActivitySubcomponentFactoryProvider;
    private Provider<TrainingSchedulesActivitySubcomponent.Factory> trainingSchedulesActivitySubcomponentFactoryProvider;
    private Provider<OnboardingWelcomeActivitySubcomponent.Factory> onboardingWelcomeActivitySubcomponentFactoryProvider;
    private Provider<OnboardingPillarsActivitySubcomponent.Factory> onboardingPillarsActivitySubcomponentFactoryProvider;
    private Provider<OnboardingOverviewActivitySubcomponent.Factory> onboardingOverviewActivitySubcomponentFactoryProvider;
    private Provider<OnboardingMarketPlaceActivitySubcomponent.Factory> onboardingMarketPlaceActivitySubcomponentFactoryProvider;
    private Provider<OnboardActivitySubcomponent.Factory> onboardActivitySubcomponentFactoryProvider;
    private Provider<HabitsListActivitySubcomponent.Factory> habitsListActivitySubcomponentFactoryProvider;
    private Provider<SportActivityFormActivitySubcomponent.Factory> sportActivityFormActivitySubcomponentFactoryProvider;
    /**
     * An app-wide fragment entry, unlike the three week-plan fragment entries. Every injector
     * built by injectorFactories() resolves TrainingSportActivityListFragment through this one
     * provider, whichever activity subcomponent built the map.
     */
    private Provider<TrainingSportActivityListFragmentSubcomponent.Factory> trainingSportActivityListFragmentSubcomponentFactoryProvider;
    private Provider<DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;
    private Provider<ExerciseListFragmentSubcomponent.Factory> exerciseListFragmentSubcomponentFactoryProvider;
    private Provider<ProgressTrainingActivitySubcomponent.Factory> progressTrainingActivitySubcomponentFactoryProvider;
    private Provider<NutritionListFragmentSubcomponent.Factory> nutritionListFragmentSubcomponentFactoryProvider;
    /**
     * Not keyed in the injector map, so no dispatching injector built here reaches it. It yields a
     * view model rather than a subcomponent factory.
     */
    private Provider<ProgressViewModel> progressViewModelProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<NutritionDetailFragmentSubcomponent.Factory> nutritionDetailFragmentSubcomponentFactoryProvider;
    private Provider<RegistrationTipActivitySubcomponent.Factory> registrationTipActivitySubcomponentFactoryProvider;
    private Provider<RecipesFragmentSubcomponent.Factory> recipesFragmentSubcomponentFactoryProvider;
    private Provider<PreferencesReleaseNotesActivitySubcomponent.Factory> preferencesReleaseNotesActivitySubcomponentFactoryProvider;
    /**
     * The only Factory provider whose key is a view model class, SportActivityViewModel, rather
     * than an activity or a fragment. The dispatching injector still finds it purely by that class
     * key.
     */
    private Provider<SportActivityViewModelSubcomponent.Factory> sportActivityViewModelSubcomponentFactoryProvider;
    private Provider<PreferencesChangeCoachActivitySubcomponent.Factory> preferencesChangeCoachActivitySubcomponentFactoryProvider;
    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Factory> releaseNoteViewPagerDetailsActivitySubcomponentFactoryProvider;
    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Factory> preferencesChangeCoachConfirmationActivitySubcomponentFactoryProvider;
    private Provider<ChangePlanListActivitySubcomponent.Factory> changePlanListActivitySubcomponentFactoryProvider;
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Factory> preferencesChangeCoachConfirmedActivitySubcomponentFactoryProvider;
    private Provider<PlanChangeOverviewActivitySubcomponent.Factory> planChangeOverviewActivitySubcomponentFactoryProvider;
    private Provider<ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;
    private Provider<ChangePlanSurveyActivitySubcomponent.Factory> changePlanSurveyActivitySubcomponentFactoryProvider;
    private Provider<TrainingActivitySubcomponent.Factory> trainingActivitySubcomponentFactoryProvider;
    private Provider<ChangePlanStatusActivitySubcomponent.Factory> changePlanStatusActivitySubcomponentFactoryProvider;
    private Provider<TrainingExerciseActivitySubcomponent.Factory> trainingExerciseActivitySubcomponentFactoryProvider;
    private Provider<NutritionProductCreateActivitySubcomponent.Factory> nutritionProductCreateActivitySubcomponentFactoryProvider;
    private Provider<TrainingScheduleActivitySubcomponent.Factory> trainingScheduleActivitySubcomponentFactoryProvider;
    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Factory> nutritionHandPalmCreateMealActivitySubcomponentFactoryProvider;
    /**
     * The value stored under TrainingWeekPlanActivity.class in every map built here, including
     * maps built by a TrainingWeekPlanActivity subcomponent. An injector held by that activity
     * therefore resolves TrainingWeekPlanActivity again through this enclosing provider, not
     * through its own subcomponent.
     */
    private Provider<TrainingWeekPlanActivitySubcomponent.Factory> trainingWeekPlanActivitySubcomponentFactoryProvider;
    private Provider<NutritionMealTypeActivitySubcomponent.Factory> nutritionMealTypeActivitySubcomponentFactoryProvider;
    private Provider<ProgressActivitySubcomponent.Factory> progressActivitySubcomponentFactoryProvider;
    private Provider<NutritionProductDescriptionActivitySubcomponent.Factory> nutritionProductDescriptionActivitySubcomponentFactoryProvider;
    private Provider<HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;
    private Provider<NutritionProductsCategorizedActivitySubcomponent.Factory> nutritionProductsCategorizedActivitySubcomponentFactoryProvider;
    private Provider<HistoryTrainingActivitySubcomponent.Factory> historyTrainingActivitySubcomponentFactoryProvider;
    private Provider<NutritionRecipesActivitySubcomponent.Factory> nutritionRecipesActivitySubcomponentFactoryProvider;
    private Provider<BehaviorActivitySubcomponent.Factory> behaviorActivitySubcomponentFactoryProvider;
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Factory> nutritionProductsCategoriesActivitySubcomponentFactoryProvider;
    private Provider<LessonsListActivitySubcomponent.Factory> lessonsListActivitySubcomponentFactoryProvider;
    private Provider<NutritionMealTemplateEditActivitySubcomponent.Factory> nutritionMealTemplateEditActivitySubcomponentFactoryProvider;
    private Provider<LessonActivitySubcomponent.Factory> lessonActivitySubcomponentFactoryProvider;
    private Provider<NutritionCopyIngredientsActivitySubcomponent.Factory> nutritionCopyIngredientsActivitySubcomponentFactoryProvider;
    private Provider<ChallengeAddActivitySubcomponent.Factory> challengeAddActivitySubcomponentFactoryProvider;
    private Provider<TrainingFragmentSubcomponent.Factory> trainingFragmentSubcomponentFactoryProvider;
    /**
     * Outside the injector map like the other view model providers; it is reached only by code
     * that reads the field directly.
     */
    private Provider<WorkoutViewModel> workoutViewModelProvider;
    private Provider<ChallengeHistoryActivitySubcomponent.Factory> challengeHistoryActivitySubcomponentFactoryProvider;
    private Provider<NutritionTrackerFragmentSubcomponent.Factory> nutritionTrackerFragmentSubcomponentFactoryProvider;
    private Provider<NutritionMethodViewModel> nutritionMethodViewModelProvider;
    private Provider<RecoveryActivitySubcomponent.Factory> recoveryActivitySubcomponentFactoryProvider;
    /**
     * Outside the injector map. ExerciseProgressionFragment injection obtains its view model by
     * calling exerciseProgressionViewModel() on this component rather than by reading this field
     * in place.
     */
    private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
    private Provider<RecoveryHistoryActivitySubcomponent.Factory> recoveryHistoryActivitySubcomponentFactoryProvider;
    private Provider<SupplementsListActivitySubcomponent.Factory> supplementsListActivitySubcomponentFactoryProvider;
    private Provider<RecoveryInfoActivitySubcomponent.Factory> recoveryInfoActivitySubcomponentFactoryProvider;
    private Provider<SupplementActivitySubcomponent.Factory> supplementActivitySubcomponentFactoryProvider;

    /**
     * Factory for BaseResultsActivity subcomponents. It rejects a null activity, then creates a
     * new subcomponent on every call. No instance is reused across activities.
     */
    private final class BaseResultsActivitySubcomponentFactory implements BaseResultsActivitySubcomponent.Factory {
        /**
         * Fulfils the contract the dispatching injector relies on: given an instance registered
         * under the matching key, it returns a subcomponent, and inject is then called on that
         * subcomponent with the same instance.
         */
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            // The activity goes to the subcomponent's constructor. Nothing is injected until
            // inject is called on the returned object.
            return new BaseResultsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for one TrainingWeekPlanActivity instance. It extends the app-wide injector map
     * with the factories of the three fragments hosted by that activity. Those factories are
     * reachable only through injectors that this subcomponent builds.
     */
    private final class TrainingWeekPlanActivitySubcomponentImpl implements TrainingWeekPlanActivitySubcomponent {
        /**
         * Assigned only in initialize(), which the constructor calls, and read by
         * injectorFactories(). Each activity subcomponent creates its own provider objects, so
         * these three entries are the only ones that differ between the maps of two
         * TrainingWeekPlanActivity subcomponents.
         */
        private Provider<TrainingWeekPlanSubcomponent.Factory> trainingWeekPlanFragmentSubcomponentFactoryProvider;
        /**
         * Same lifecycle as the week-plan field: set once in initialize() and copied into each map
         * built by this subcomponent.
         */
        private Provider<TrainingExerciseExplanationSubcomponent.Factory> trainingExerciseExplanationFragmentSubcomponentFactoryProvider;
        /**
         * Same lifecycle again. Its provider creates progression factories that are bound to this
         * subcomponent instance.
         */
        private Provider<ExerciseProgressionSubcomponent.Factory> exerciseProgressionFragmentSubcomponentFactoryProvider;

        /**
         * Called once for each activity injection and once for each fragment injection. The map is
         * rebuilt on every call, so each caller gets its own injector, filled with whatever the
         * provider fields hold at that moment.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // The second argument is the string-keyed factory map, passed empty, so resolution
            // uses only the class keys from injectorFactories(). Every call repeats all 76 puts.
            // For example, injecting the activity and then one fragment of each of the three local
            // kinds builds four separate maps and four injectors.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
        }

        /**
         * The activity argument is not used; only the three fragment factory providers are set.
         * This has to run before any injection, because injectorFactories() reads these fields
         * when it builds the map. The constructor calls it first for that reason.
         */
        private void initialize(TrainingWeekPlanActivity activity) {
            // Each get() returns a new factory instance, and nothing is cached. Two lookups for
            // the same fragment class therefore yield two distinct factories, each producing
            // independent subcomponents. The two providers below behave the same way.
            trainingWeekPlanFragmentSubcomponentFactoryProvider = new Provider<TrainingWeekPlanSubcomponent.Factory>() {
                // An anonymous inner class, so the provider holds a reference to this activity
                // subcomponent. The factories it returns are tied to that same instance.
                @Override
                public TrainingWeekPlanSubcomponent.Factory get() {
                    // The factory is an inner class of this activity subcomponent. Fragment
                    // subcomponents it creates therefore call this instance's
                    // dispatchingAndroidInjector(), never another activity's.
                    return new TrainingWeekPlanFragmentSubcomponentFactory();
                }
            };
            // Same pattern for the explanation fragment: a provider tied to this subcomponent that
            // returns a stateless factory on each get().
            trainingExerciseExplanationFragmentSubcomponentFactoryProvider = new Provider<TrainingExerciseExplanationSubcomponent.Factory>() {
                @Override
                public TrainingExerciseExplanationSubcomponent.Factory get() {
                    // The factory has no fields, so a new one per get() costs a single allocation
                    // and shares nothing with earlier lookups.
                    return new TrainingExerciseExplanationFragmentSubcomponentFactory();
                }
            };
            // Same pattern for the progression fragment, completing the three providers that
            // injectorFactories() appends after the shared entries.
            exerciseProgressionFragmentSubcomponentFactoryProvider = new Provider<ExerciseProgressionSubcomponent.Factory>() {
                @Override
                public ExerciseProgressionSubcomponent.Factory get() {
                    // Because it is created inside this subcomponent, progression fragments
                    // resolved through it always use this activity's dispatching injector.
                    return new ExerciseProgressionFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Returns the same activity it was given, after the injector has been handed to it.
         */
        private TrainingWeekPlanActivity injectTrainingWeekPlanActivity(TrainingWeekPlanActivity activity) {
            // The injector handed over here is built fresh for this call from injectorFactories(),
            // so it includes the three fragment entries of this activity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            // The return value exists only for chaining; inject() discards it.
            return activity;
        }

        // Injector factories of the whole app, plus those of this activity's own fragments.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The expected size is 76: 73 app-wide entries read from the enclosing component, plus
            // 3 fragment entries owned by this subcomponent. It only presizes the backing map and
            // nothing here checks it against the number of put calls, so keep it in step whenever
            // a key is added or removed.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(76);
            // From here through NutritionTrackerFragment come the 73 Factory providers of the
            // enclosing component, each read through ActivityComponentImpl.this at build time. If
            // one of those fields is reassigned, maps built afterwards see the new provider, while
            // injectors already handed to activities and fragments keep the old one.
            mapBuilder.put(DashboardActivity.class, ActivityComponentImpl.this.dashboardActivitySubcomponentFactoryProvider);
            mapBuilder.put(ProgressTrainingActivity.class, ActivityComponentImpl.this.progressTrainingActivitySubcomponentFactoryProvider);
            mapBuilder.put(LoginActivity.class, ActivityComponentImpl.this.loginActivitySubcomponentFactoryProvider);
            mapBuilder.put(RegistrationTipActivity.class, ActivityComponentImpl.this.registrationTipActivitySubcomponentFactoryProvider);
            mapBuilder.put(PreferencesReleaseNotesActivity.class, ActivityComponentImpl.this.preferencesReleaseNotesActivitySubcomponentFactoryProvider);
            mapBuilder.put(PreferencesChangeCoachActivity.class, ActivityComponentImpl.this.preferencesChangeCoachActivitySubcomponentFactoryProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmationActivity.class, ActivityComponentImpl.this.preferencesChangeCoachConfirmationActivitySubcomponentFactoryProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmedActivity.class, ActivityComponentImpl.this.preferencesChangeCoachConfirmedActivitySubcomponentFactoryProvider);
            mapBuilder.put(ProgramActivity.class, ActivityComponentImpl.this.programActivitySubcomponentFactoryProvider);
            mapBuilder.put(TrainingActivity.class, ActivityComponentImpl.this.trainingActivitySubcomponentFactoryProvider);
            mapBuilder.put(TrainingExerciseActivity.class, ActivityComponentImpl.this.trainingExerciseActivitySubcomponentFactoryProvider);
            mapBuilder.put(TrainingScheduleActivity.class, ActivityComponentImpl.this.trainingScheduleActivitySubcomponentFactoryProvider);
            // The key of the very activity that owns this subcomponent. Its value is the enclosing
            // component's provider, so a nested lookup for this class never reuses the current
            // subcomponent or its fragment providers.
            mapBuilder.put(TrainingWeekPlanActivity.class, ActivityComponentImpl.this.trainingWeekPlanActivitySubcomponentFactoryProvider);
            mapBuilder.put(ProgressActivity.class, ActivityComponentImpl.this.progressActivitySubcomponentFactoryProvider);
            mapBuilder.put(HistoryActivity.class, ActivityComponentImpl.this.historyActivitySubcomponentFactoryProvider);
            mapBuilder.put(HistoryTrainingActivity.class, ActivityComponentImpl.this.historyTrainingActivitySubcomponentFactoryProvider);
            mapBuilder.put(BehaviorActivity.class, ActivityComponentImpl.this.behaviorActivitySubcomponentFactoryProvider);
            mapBuilder.put(LessonsListActivity.class, ActivityComponentImpl.this.lessonsListActivitySubcomponentFactoryProvider);
            mapBuilder.put(LessonActivity.class, ActivityComponentImpl.this.lessonActivitySubcomponentFactoryProvider);
            mapBuilder.put(ChallengeAddActivity.class, ActivityComponentImpl.this.challengeAddActivitySubcomponentFactoryProvider);
            mapBuilder.put(ChallengeHistoryActivity.class, ActivityComponentImpl.this.challengeHistoryActivitySubcomponentFactoryProvider);
            mapBuilder.put(RecoveryActivity.class, ActivityComponentImpl.this.recoveryActivitySubcomponentFactoryProvider);
            mapBuilder.put(RecoveryHistoryActivity.class, ActivityComponentImpl.this.recoveryHistoryActivitySubcomponentFactoryProvider);
            mapBuilder.put(SupplementsListActivity.class, ActivityComponentImpl.this.supplementsListActivitySubcomponentFactoryProvider);
            mapBuilder.put(RecoveryInfoActivity.class, ActivityComponentImpl.this.recoveryInfoActivitySubcomponentFactoryProvider);
            mapBuilder.put(SupplementActivity.class, ActivityComponentImpl.this.supplementActivitySubcomponentFactoryProvider);
            mapBuilder.put(MeasurementsActivity.class, ActivityComponentImpl.this.measurementsActivitySubcomponentFactoryProvider);
            mapBuilder.put(QuestionnaireActivity.class, ActivityComponentImpl.this.questionnaireActivitySubcomponentFactoryProvider);
            mapBuilder.put(SplashActivity.class, ActivityComponentImpl.this.splashActivitySubcomponentFactoryProvider);
            mapBuilder.put(MessagesActivity.class, ActivityComponentImpl.this.messagesActivitySubcomponentFactoryProvider);
            mapBuilder.put(CoachActivity.class, ActivityComponentImpl.this.coachActivitySubcomponentFactoryProvider);
            // Kept apart from ResultsActivityMain on the next line. Each class is resolved only
            // through its own entry.
            mapBuilder.put(BaseResultsActivity.class, ActivityComponentImpl.this.baseResultsActivitySubcomponentFactoryProvider);
            mapBuilder.put(ResultsActivityMain.class, ActivityComponentImpl.this.resultsActivityMainSubcomponentFactoryProvider);
            mapBuilder.put(NutritionProductsChooserActivity.class, ActivityComponentImpl.this.nutritionProductsChooserActivitySubcomponentFactoryProvider);
            mapBuilder.put(ResultsSelectionForCompareActivity.class, ActivityComponentImpl.this.resultsSelectionForCompareActivitySubcomponentFactoryProvider);
            mapBuilder.put(ResultDetailsActivity.class, ActivityComponentImpl.this.resultDetailsActivitySubcomponentFactoryProvider);
            mapBuilder.put(ResultSharingActivity.class, ActivityComponentImpl.this.resultSharingActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionActivity.class, ActivityComponentImpl.this.nutritionActivitySubcomponentFactoryProvider);
            mapBuilder.put(OnboardingActivity.class, ActivityComponentImpl.this.onboardingActivitySubcomponentFactoryProvider);
            mapBuilder.put(MilestoneActivity.class, ActivityComponentImpl.this.milestoneActivitySubcomponentFactoryProvider);
            mapBuilder.put(EnvironmentSwitcherActivity.class, ActivityComponentImpl.this.environmentSwitcherActivitySubcomponentFactoryProvider);
            mapBuilder.put(SubscriptionActivity.class, ActivityComponentImpl.this.subscriptionActivitySubcomponentFactoryProvider);
            mapBuilder.put(SubscriptionTypesActivity.class, ActivityComponentImpl.this.subscriptionTypesActivitySubcomponentFactoryProvider);
            mapBuilder.put(TrainingSchedulesActivity.class, ActivityComponentImpl.this.trainingSchedulesActivitySubcomponentFactoryProvider);
            mapBuilder.put(OnboardingWelcomeActivity.class, ActivityComponentImpl.this.onboardingWelcomeActivitySubcomponentFactoryProvider);
            mapBuilder.put(OnboardingPillarsActivity.class, ActivityComponentImpl.this.onboardingPillarsActivitySubcomponentFactoryProvider);
            mapBuilder.put(OnboardingOverviewActivity.class, ActivityComponentImpl.this.onboardingOverviewActivitySubcomponentFactoryProvider);
            mapBuilder.put(OnboardingMarketPlaceActivity.class, ActivityComponentImpl.this.onboardingMarketPlaceActivitySubcomponentFactoryProvider);
            mapBuilder.put(OnboardActivity.class, ActivityComponentImpl.this.onboardActivitySubcomponentFactoryProvider);
            mapBuilder.put(HabitsListActivity.class, ActivityComponentImpl.this.habitsListActivitySubcomponentFactoryProvider);
            mapBuilder.put(SportActivityFormActivity.class, ActivityComponentImpl.this.sportActivityFormActivitySubcomponentFactoryProvider);
            // Fragment keys begin here and share one map with the activity keys. A fragment
            // injected with this map can therefore resolve any activity entry as well as any
            // fragment entry.
            mapBuilder.put(TrainingSportActivityListFragment.class, ActivityComponentImpl.this.trainingSportActivityListFragmentSubcomponentFactoryProvider);
            mapBuilder.put(ExerciseListFragment.class, ActivityComponentImpl.this.exerciseListFragmentSubcomponentFactoryProvider);
            mapBuilder.put(NutritionListFragment.class, ActivityComponentImpl.this.nutritionListFragmentSubcomponentFactoryProvider);
            mapBuilder.put(NutritionDetailFragment.class, ActivityComponentImpl.this.nutritionDetailFragmentSubcomponentFactoryProvider);
            mapBuilder.put(RecipesFragment.class, ActivityComponentImpl.this.recipesFragmentSubcomponentFactoryProvider);
            // A view model class used as a key. A request through a dispatching injector built
            // here to inject a SportActivityViewModel resolves via this entry.
            mapBuilder.put(SportActivityViewModel.class, ActivityComponentImpl.this.sportActivityViewModelSubcomponentFactoryProvider);
            mapBuilder.put(ReleaseNoteViewPagerDetailsActivity.class, ActivityComponentImpl.this.releaseNoteViewPagerDetailsActivitySubcomponentFactoryProvider);
            mapBuilder.put(ChangePlanListActivity.class, ActivityComponentImpl.this.changePlanListActivitySubcomponentFactoryProvider);
            mapBuilder.put(PlanChangeOverviewActivity.class, ActivityComponentImpl.this.planChangeOverviewActivitySubcomponentFactoryProvider);
            mapBuilder.put(ChangePlanSurveyActivity.class, ActivityComponentImpl.this.changePlanSurveyActivitySubcomponentFactoryProvider);
            mapBuilder.put(ChangePlanStatusActivity.class, ActivityComponentImpl.this.changePlanStatusActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionProductCreateActivity.class, ActivityComponentImpl.this.nutritionProductCreateActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionHandPalmCreateMealActivity.class, ActivityComponentImpl.this.nutritionHandPalmCreateMealActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionMealTypeActivity.class, ActivityComponentImpl.this.nutritionMealTypeActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionProductDescriptionActivity.class, ActivityComponentImpl.this.nutritionProductDescriptionActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionProductsCategorizedActivity.class, ActivityComponentImpl.this.nutritionProductsCategorizedActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionRecipesActivity.class, ActivityComponentImpl.this.nutritionRecipesActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionProductsCategoriesActivity.class, ActivityComponentImpl.this.nutritionProductsCategoriesActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionMealTemplateEditActivity.class, ActivityComponentImpl.this.nutritionMealTemplateEditActivitySubcomponentFactoryProvider);
            mapBuilder.put(NutritionCopyIngredientsActivity.class, ActivityComponentImpl.this.nutritionCopyIngredientsActivitySubcomponentFactoryProvider);
            // The 72nd of the 73 shared entries; NutritionTrackerFragment on the next line is the
            // last. The three subcomponent-owned puts below bring the total to the presized 76.
            mapBuilder.put(TrainingFragment.class, ActivityComponentImpl.this.trainingFragmentSubcomponentFactoryProvider);
            mapBuilder.put(NutritionTrackerFragment.class, ActivityComponentImpl.this.nutritionTrackerFragmentSubcomponentFactoryProvider);
            // These three values are this subcomponent's own fields, not the enclosing
            // component's. Injectors built here therefore resolve the week-plan, explanation and
            // progression fragments through this activity subcomponent. Entries above this point
            // are shared with the whole app.
            mapBuilder.put(TrainingWeekPlanFragment.class, trainingWeekPlanFragmentSubcomponentFactoryProvider);
            // Read from this subcomponent's field when the map is built. initialize() assigned it
            // during construction, and maps are built only later from injection methods, so it is
            // already set here.
            mapBuilder.put(TrainingExerciseExplanationFragment.class, trainingExerciseExplanationFragmentSubcomponentFactoryProvider);
            // Same for the progression provider. With these three, each of the 76 class keys has
            // been put exactly once.
            mapBuilder.put(ExerciseProgressionFragment.class, exerciseProgressionFragmentSubcomponentFactoryProvider);
            // build() returns the finished map, which dispatchingAndroidInjector() passes straight
            // into a new DispatchingAndroidInjector. This method keeps no reference to it.
            return mapBuilder.build();
        }

        /**
         * Entry point the dispatching injector calls after the factory's create() returns.
         */
        @Override
        public void inject(TrainingWeekPlanActivity activity) {
            // Delegates so that all injection steps sit in one private method, the same shape the
            // three fragment subcomponents use.
            injectTrainingWeekPlanActivity(activity);
        }

        /**
         * Private. Within this class it is created only by
         * TrainingWeekPlanActivitySubcomponentFactory, which has already rejected a null activity.
         * initialize() fills the fragment providers before the instance escapes.
         */
        private TrainingWeekPlanActivitySubcomponentImpl(TrainingWeekPlanActivity activity) {
            // The activity is only forwarded to initialize(), which ignores it, so this
            // subcomponent keeps no reference to the activity it serves.
            initialize(activity);
        }

        /**
         * Injects one ExerciseProgressionFragment. It stores nothing between calls; the
         * dispatching injector is set first, then the view model.
         */
        private final class ExerciseProgressionFragmentSubcomponentImpl implements ExerciseProgressionSubcomponent {
            /**
             * Two writes in a fixed order, then the same fragment is returned. A second call on
             * the same fragment writes both members again, with a newly built injector and a newly
             * obtained view model.
             */
            private ExerciseProgressionFragment injectExerciseProgressionFragment(ExerciseProgressionFragment fragment) {
                // Each fragment injection builds another injector from the enclosing activity
                // subcomponent. A fragment therefore sees the same 76 keys as the activity,
                // including the entries for its sibling fragments.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrainingWeekPlanActivitySubcomponentImpl.this.dispatchingAndroidInjector());
                // Set after the dispatching injector. The view model comes from a method on the
                // enclosing component, which is called again on every injection of this fragment.
                ExerciseProgressionInjector.injectViewModel(fragment, ActivityComponentImpl.this.exerciseProgressionViewModel());
                // Returned only for chaining; inject() ignores it.
                return fragment;
            }

            /**
             * Reached after the factory's create() checks the fragment for null; it passes the
             * fragment straight on to the private method.
             */
            @Override
            public void inject(ExerciseProgressionFragment fragment) {
                // Delegation only; no state is read or kept in this subcomponent.
                injectExerciseProgressionFragment(fragment);
            }

            /**
             * The fragment argument is not kept, so the subcomponent holds no state of its own.
             * Everything it injects is looked up anew inside injectExerciseProgressionFragment.
             */
            private ExerciseProgressionFragmentSubcomponentImpl(ExerciseProgressionFragment fragment) {}
        }

        /**
         * An inner class of the activity subcomponent, so each factory is tied to the
         * TrainingWeekPlanActivitySubcomponentImpl whose provider created it.
         */
        private final class ExerciseProgressionFragmentSubcomponentFactory implements ExerciseProgressionSubcomponent.Factory {
            @Override
            public ExerciseProgressionSubcomponent create(ExerciseProgressionFragment fragment) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is created.
                Preconditions.checkNotNull(fragment);
                // The constructor drops the fragment, so creating the subcomponent is cheap and
                // injection waits for the caller's inject call.
                return new ExerciseProgressionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects one TrainingExerciseExplanationFragment. It holds no state and builds a fresh
         * dispatching injector for each call.
         */
        private final class TrainingExerciseExplanationFragmentSubcomponentImpl implements TrainingExerciseExplanationSubcomponent {
            private TrainingExerciseExplanationFragment injectTrainingExerciseExplanationFragment(TrainingExerciseExplanationFragment fragment) {
                // Built from the outer activity subcomponent through
                // TrainingWeekPlanActivitySubcomponentImpl.this, so an explanation fragment never
                // receives another activity's fragment providers.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrainingWeekPlanActivitySubcomponentImpl.this.dispatchingAndroidInjector());
                // Same order as the progression fragment: dispatching injector first, then the
                // explanation view model from the enclosing component, fetched on every injection.
                ExplanationInjector.injectViewModel(fragment, ActivityComponentImpl.this.trainingExerciseExplanationViewModel());
                // Returned for chaining; the caller inject() discards it.
                return fragment;
            }

            /**
             * Called by the dispatching injector once create() has returned this subcomponent.
             */
            @Override
            public void inject(TrainingExerciseExplanationFragment fragment) {
                // Delegation only, matching the progression fragment's subcomponent.
                injectTrainingExerciseExplanationFragment(fragment);
            }

            /**
             * The fragment argument is not kept; injection reads everything it needs at call time.
             */
            private TrainingExerciseExplanationFragmentSubcomponentImpl(TrainingExerciseExplanationFragment fragment) {}
        }

        /**
         * An inner-class factory like the other two fragment factories, so each instance belongs
         * to one activity subcomponent.
         */
        private final class TrainingExerciseExplanationFragmentSubcomponentFactory implements TrainingExerciseExplanationSubcomponent.Factory {
            @Override
            public TrainingExerciseExplanationSubcomponent create(TrainingExerciseExplanationFragment fragment) {
                // A null fragment fails here, before any subcomponent is created.
                Preconditions.checkNotNull(fragment);
                // The fragment reaches the constructor only to be dropped; injection happens later
                // through inject().
                return new TrainingExerciseExplanationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects one TrainingWeekPlanFragment in three steps: the dispatching injector, then the
         * view-model factory, then a new navigator.
         */
        private final class TrainingWeekPlanFragmentSubcomponentImpl implements TrainingWeekPlanSubcomponent {
            /**
             * Three writes in a fixed order. For example, injecting two week-plan fragments in one
             * activity builds two dispatching injectors, calls factoryProvider.get() twice and
             * creates two TrainingNavigator instances.
             */
            private TrainingWeekPlanFragment injectTrainingWeekPlanFragment(TrainingWeekPlanFragment fragment) {
                // The same per-call injector the sibling fragments receive, built from the owning
                // activity subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrainingWeekPlanActivitySubcomponentImpl.this.dispatchingAndroidInjector());
                // The view-model factory comes from the enclosing component's provider on each
                // injection and is cast to the type the injector method takes.
                TrainingWeekPlanFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) ActivityComponentImpl.this.factoryProvider.get());
                // A new TrainingNavigator is created for every injection, so two week-plan
                // fragments never share a navigator through this path.
                TrainingWeekPlanFragmentInjector.injectNavigator(fragment, new TrainingNavigator());
                // Returned for chaining only; inject() ignores it.
                return fragment;
            }

            /**
             * Traced path: a lookup for TrainingWeekPlanFragment.class hits this activity's own
             * entry. Its provider's get() returns a new factory, create() checks the fragment and
             * returns this subcomponent, and then this method runs the three injection steps.
             */
            @Override
            public void inject(TrainingWeekPlanFragment fragment) {
                // Delegation only; this subcomponent carries no state into the call.
                injectTrainingWeekPlanFragment(fragment);
            }

            /**
             * The fragment argument is not kept; nothing is injected until inject() is called.
             */
            private TrainingWeekPlanFragmentSubcomponentImpl(TrainingWeekPlanFragment fragment) {}
        }

        /**
         * An inner-class factory tied to one activity subcomponent. It is created anew on every
         * get() of the week-plan provider.
         */
        private final class TrainingWeekPlanFragmentSubcomponentFactory implements TrainingWeekPlanSubcomponent.Factory {
            @Override
            public TrainingWeekPlanSubcomponent create(TrainingWeekPlanFragment fragment) {
                // A null fragment fails here, before any subcomponent is created.
                Preconditions.checkNotNull(fragment);
                // The constructor discards the fragment; the three injection steps run only when
                // inject is called.
                return new TrainingWeekPlanFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Factory registered in the map under TrainingWeekPlanActivity. It creates a new subcomponent
     * per call, so initialize() runs again for every activity instance and no fragment providers
     * are shared between two activities.
     */
    private final class TrainingWeekPlanActivitySubcomponentFactory implements TrainingWeekPlanActivitySubcomponent.Factory {
        /**
         * Also an inner class of ActivityComponentImpl, so the subcomponents it creates read the
         * enclosing component's provider fields whenever they build a map.
         */
        @Override
        public TrainingWeekPlanActivitySubcomponent create(TrainingWeekPlanActivity activity) {
            // A null activity fails here, before initialize() runs.
            Preconditions.checkNotNull(activity);
            // The check above means the constructor never receives a null activity. The
            // constructor would not use the activity in any case, since initialize() ignores its
            // argument.
            return new TrainingWeekPlanActivitySubcomponentImpl(activity);
        }
    }
}
