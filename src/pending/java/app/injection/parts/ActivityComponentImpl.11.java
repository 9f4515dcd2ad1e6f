/*
 * Builds the class-keyed injector maps that dagger.android uses to inject a
 * TrainingExerciseActivity and three kinds of fragment hosted under it. The outer class keeps one
 * provider per injectable activity, fragment or view-model type, plus providers for some view
 * models and a view-model factory. A TrainingExerciseActivity goes through
 * TrainingExerciseActivitySubcomponentFactory to a subcomponent whose constructor creates three
 * fragment-level factory providers. Its inject step gives the activity a
 * DispatchingAndroidInjector built from all outer providers plus those three. When one of those
 * fragments is later looked up by class, it gets a small subcomponent that supplies a fresh
 * dispatching injector and a view model or view-model factory taken from the outer component.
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
import com.ai.pbp.fragments.nutrition.NutritionItemsFragment;
import com.ai.pbp.fragments.nutrition.NutritionSummaryFragment;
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
 * Inner classes read the provider fields below through ActivityComponentImpl.this. A field must
 * hold a non-null provider by the time its class is looked up in an injector map, or the lookup
 * fails when it calls get on it.
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * Each Factory provider is stored under its activity or fragment class in injectorFactories.
     * The dispatching injector calls get, then create with the instance, then inject. So a field
     * here decides how every instance of that class is injected.
     */
    private Provider<MeasurementsActivitySubcomponent.Factory> measurementsActivityProvider;
    private Provider<QuestionnaireActivitySubcomponent.Factory> questionnaireActivityProvider;
    private Provider<SplashActivitySubcomponent.Factory> splashActivityProvider;
    private Provider<MessagesActivitySubcomponent.Factory> messagesActivityProvider;
    private Provider<CoachActivitySubcomponent.Factory> coachActivityProvider;
    private Provider<BaseResultsActivitySubcomponent.Factory> baseResultsActivityProvider;
    private Provider<ResultsActivityMainSubcomponent.Factory> resultsActivityMainProvider;
    private Provider<NutritionProductsChooserActivitySubcomponent.Factory> nutritionProductsChooserActivityProvider;
    private Provider<ResultsSelectionForCompareActivitySubcomponent.Factory> resultsSelectionForCompareActivityProvider;
    private Provider<ResultDetailsActivitySubcomponent.Factory> resultDetailsActivityProvider;
    /**
     * Read on each TrainingWeekPlanFragment injection. Every such injection calls get once, so
     * whether fragments share one factory instance depends on how this provider was built.
     */
    private Provider<MapViewModelFactory> viewModelFactoryProvider;
    private Provider<ResultSharingActivitySubcomponent.Factory> resultSharingActivityProvider;
    private Provider<NutritionActivitySubcomponent.Factory> nutritionActivityProvider;
    private Provider<OnboardingActivitySubcomponent.Factory> onboardingActivityProvider;
    private Provider<MilestoneActivitySubcomponent.Factory> milestoneActivityProvider;
    private Provider<EnvironmentSwitcherActivitySubcomponent.Factory> environmentSwitcherActivityProvider;
    private Provider<SubscriptionActivitySubcomponent.Factory> subscriptionActivityProvider;
    private Provider<SubscriptionTypesActivitySubcomponent.Factory> subscriptionTypesActivityProvider;
    private Provider<TrainingSchedulesActivitySubcomponent.Factory> trainingSchedulesActivityProvider;
    private Provider<OnboardingWelcomeActivitySubcomponent.Factory> onboardingWelcomeActivityProvider;
    private Provider<OnboardingPillarsActivitySubcomponent.Factory> onboardingPillarsActivityProvider;
    private Provider<OnboardingOverviewActivitySubcomponent.Factory> onboardingOverviewActivityProvider;
    private Provider<OnboardingMarketPlaceActivitySubcomponent.Factory> onboardingMarketPlaceActivityProvider;
    private Provider<OnboardActivitySubcomponent.Factory> onboardActivityProvider;
    private Provider<HabitsListActivitySubcomponent.Factory> habitsListActivityProvider;
    private Provider<SportActivityFormActivitySubcomponent.Factory> sportActivityFormActivityProvider;
    private Provider<TrainingSportActivityListFragmentSubcomponent.Factory> trainingSportActivityListFragmentProvider;
    private Provider<DashboardActivitySubcomponent.Factory> dashboardActivityProvider;
    private Provider<ExerciseListFragmentSubcomponent.Factory> exerciseListFragmentProvider;
    private Provider<ProgressTrainingActivitySubcomponent.Factory> progressTrainingActivityProvider;
    private Provider<NutritionItemsFragmentSubcomponent.Factory> nutritionItemsFragmentProvider;
    /**
     * Unlike most fields, this provider yields a view model directly rather than a subcomponent
     * factory, so it never appears as a value in the injector map below.
     */
    private Provider<ProgressViewModel> progressViewModelProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivityProvider;
    private Provider<NutritionSummaryFragmentSubcomponent.Factory> nutritionSummaryFragmentProvider;
    private Provider<RegistrationTipActivitySubcomponent.Factory> registrationTipActivityProvider;
    private Provider<RecipesFragmentSubcomponent.Factory> recipesFragmentProvider;
    private Provider<PreferencesReleaseNotesActivitySubcomponent.Factory> releaseNotesActivityProvider;
    private Provider<SportActivityViewModelSubcomponent.Factory> sportActivityViewModelProvider;
    private Provider<PreferencesChangeCoachActivitySubcomponent.Factory> changeCoachActivityProvider;
    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Factory> releaseNoteViewPagerDetailsActivityProvider;
    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Factory> changeCoachConfirmationActivityProvider;
    private Provider<ChangePlanListActivitySubcomponent.Factory> changePlanListActivityProvider;
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Factory> changeCoachConfirmedActivityProvider;
    private Provider<PlanChangeOverviewActivitySubcomponent.Factory> planChangeOverviewActivityProvider;
    private Provider<ProgramActivitySubcomponent.Factory> programActivityProvider;
    private Provider<ChangePlanSurveyActivitySubcomponent.Factory> changePlanSurveyActivityProvider;
    private Provider<TrainingActivitySubcomponent.Factory> trainingActivityProvider;
    private Provider<ChangePlanStatusActivitySubcomponent.Factory> changePlanStatusActivityProvider;
    private Provider<TrainingExerciseActivitySubcomponent.Factory> trainingExerciseActivityProvider;
    private Provider<NutritionProductCreateActivitySubcomponent.Factory> nutritionProductCreateActivityProvider;
    private Provider<TrainingScheduleActivitySubcomponent.Factory> trainingScheduleActivityProvider;
    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Factory> nutritionHandPalmCreateMealActivityProvider;
    private Provider<TrainingWeekPlanActivitySubcomponent.Factory> trainingWeekPlanActivityProvider;
    private Provider<NutritionMealTypeActivitySubcomponent.Factory> nutritionMealTypeActivityProvider;
    private Provider<ProgressActivitySubcomponent.Factory> progressActivityProvider;
    private Provider<NutritionProductDescriptionActivitySubcomponent.Factory> nutritionProductDescriptionActivityProvider;
    private Provider<HistoryActivitySubcomponent.Factory> historyActivityProvider;
    private Provider<NutritionProductsCategorizedActivitySubcomponent.Factory> nutritionProductsCategorizedActivityProvider;
    private Provider<HistoryTrainingActivitySubcomponent.Factory> historyTrainingActivityProvider;
    private Provider<NutritionRecipesActivitySubcomponent.Factory> nutritionRecipesActivityProvider;
    private Provider<BehaviorActivitySubcomponent.Factory> behaviorActivityProvider;
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Factory> nutritionProductsCategoriesActivityProvider;
    private Provider<LessonsListActivitySubcomponent.Factory> lessonsListActivityProvider;
    private Provider<NutritionMealTemplateEditActivitySubcomponent.Factory> nutritionMealTemplateEditActivityProvider;
    private Provider<LessonActivitySubcomponent.Factory> lessonActivityProvider;
    private Provider<NutritionCopyIngredientsActivitySubcomponent.Factory> nutritionCopyIngredientsActivityProvider;
    private Provider<ChallengeAddActivitySubcomponent.Factory> challengeAddActivityProvider;
    private Provider<TrainingFragmentSubcomponent.Factory> trainingFragmentProvider;
    /**
     * Holds a provider of a view model itself, so it is not a value in the injector map either.
     */
    private Provider<WorkoutViewModel> workoutViewModelProvider;
    private Provider<ChallengeHistoryActivitySubcomponent.Factory> challengeHistoryActivityProvider;
    private Provider<NutritionTrackerFragmentSubcomponent.Factory> nutritionTrackerFragmentProvider;
    private Provider<RecoveryActivitySubcomponent.Factory> recoveryActivityProvider;
    /**
     * Yields ExerciseProgressionViewModel instances, not subcomponent factories.
     */
    private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
    private Provider<RecoveryHistoryActivitySubcomponent.Factory> recoveryHistoryActivityProvider;
    private Provider<SupplementsListActivitySubcomponent.Factory> supplementsListActivityProvider;
    private Provider<RecoveryInfoActivitySubcomponent.Factory> recoveryInfoActivityProvider;
    private Provider<SupplementActivitySubcomponent.Factory> supplementActivityProvider;

    /**
     * Entry point for injecting a BaseResultsActivity. It keeps no state, so one instance can
     * create any number of subcomponents.
     */
    private final class BaseResultsActivitySubcomponentFactory implements BaseResultsActivitySubcomponent.Factory {
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity,
            // so a subcomponent is never built without one.
            Preconditions.checkNotNull(activity);
            return new BaseResultsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity subcomponent for TrainingExerciseActivity. Its three provider fields extend the
     * outer injector map with the fragment types only this screen can host. Its inner fragment
     * subcomponents reach back through TrainingExerciseActivitySubcomponentImpl.this for the
     * dispatching injector and through ActivityComponentImpl.this for view models.
     */
    private final class TrainingExerciseActivitySubcomponentImpl implements TrainingExerciseActivitySubcomponent {
        /**
         * Set once by initialize and added to the map only by injectorFactories of this
         * subcomponent. Other subcomponents' maps do not include TrainingWeekPlanFragment.
         */
        private Provider<TrainingWeekPlanSubcomponent.Factory> trainingWeekPlanFragmentProvider;
        private Provider<TrainingExerciseExplanationSubcomponent.Factory> trainingExerciseExplanationFragmentProvider;
        private Provider<ExerciseProgressionSubcomponent.Factory> exerciseProgressionFragmentProvider;

        /**
         * Builds a new DispatchingAndroidInjector on every call. Injecting the activity and then
         * one fragment of each of the three hosted types therefore builds four separate 76-entry
         * maps.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // The second argument is the string-keyed factory map, left empty, so only class keys
            // resolve. For a class that is absent from the first map, the dispatching injector's
            // inject throws IllegalArgumentException and maybeInject returns false.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
        }

        /**
         * Runs from the constructor, so the three fields are assigned before injectorFactories can
         * read them. Reading them earlier would put null providers into the map. The activity
         * argument is not used here.
         */
        private void initialize(TrainingExerciseActivity activity) {
            // Each get returns a new factory, which is cheap because the factory holds no state
            // and only creates the fragment subcomponent.
            trainingWeekPlanFragmentProvider = new Provider<TrainingWeekPlanSubcomponent.Factory>() {
                @Override
                public TrainingWeekPlanSubcomponent.Factory get() {
                    // The factory is an inner class, so it is bound to this activity subcomponent
                    // and, through it, to the outer component.
                    return new TrainingWeekPlanSubcomponentFactory();
                }
            };
            // Same pattern as above: one new TrainingExerciseExplanationSubcomponentFactory per
            // get.
            trainingExerciseExplanationFragmentProvider = new Provider<TrainingExerciseExplanationSubcomponent.Factory>() {
                @Override
                public TrainingExerciseExplanationSubcomponent.Factory get() {
                    return new TrainingExerciseExplanationSubcomponentFactory();
                }
            };
            // Same pattern for ExerciseProgressionFragment.
            exerciseProgressionFragmentProvider = new Provider<ExerciseProgressionSubcomponent.Factory>() {
                @Override
                public ExerciseProgressionSubcomponent.Factory get() {
                    return new ExerciseProgressionSubcomponentFactory();
                }
            };
        }

        /**
         * Sets only the activity's AndroidInjector field. The fragments the activity later injects
         * through it resolve their own subcomponents from the map.
         */
        private TrainingExerciseActivity injectTrainingExerciseActivity(TrainingExerciseActivity activity) {
            // DaggerAppCompatActivity_MembersInjector writes the injector into the activity, which
            // then serves fragment injection requests from it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            return activity;
        }

        // Injector factories for every activity and fragment type, including this subcomponent's fragments.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The capacity of 76 equals the number of put calls that follow: 73 outer providers
            // plus this subcomponent's three. Adding or removing an entry should keep the two in
            // step to avoid resizing.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(76);
            // The outer providers are read at build time, so the map captures whatever provider
            // object each field holds when dispatchingAndroidInjector is called.
            mapBuilder.put(DashboardActivity.class, ActivityComponentImpl.this.dashboardActivityProvider);
            mapBuilder.put(ProgressTrainingActivity.class, ActivityComponentImpl.this.progressTrainingActivityProvider);
            mapBuilder.put(LoginActivity.class, ActivityComponentImpl.this.loginActivityProvider);
            mapBuilder.put(RegistrationTipActivity.class, ActivityComponentImpl.this.registrationTipActivityProvider);
            mapBuilder.put(PreferencesReleaseNotesActivity.class, ActivityComponentImpl.this.releaseNotesActivityProvider);
            mapBuilder.put(PreferencesChangeCoachActivity.class, ActivityComponentImpl.this.changeCoachActivityProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmationActivity.class, ActivityComponentImpl.this.changeCoachConfirmationActivityProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmedActivity.class, ActivityComponentImpl.this.changeCoachConfirmedActivityProvider);
            mapBuilder.put(ProgramActivity.class, ActivityComponentImpl.this.programActivityProvider);
            mapBuilder.put(TrainingActivity.class, ActivityComponentImpl.this.trainingActivityProvider);
            // This activity's own entry is included too, so the map is complete for any
            // TrainingExerciseActivity reached from this injector.
            mapBuilder.put(TrainingExerciseActivity.class, ActivityComponentImpl.this.trainingExerciseActivityProvider);
            mapBuilder.put(TrainingScheduleActivity.class, ActivityComponentImpl.this.trainingScheduleActivityProvider);
            mapBuilder.put(TrainingWeekPlanActivity.class, ActivityComponentImpl.this.trainingWeekPlanActivityProvider);
            mapBuilder.put(ProgressActivity.class, ActivityComponentImpl.this.progressActivityProvider);
            mapBuilder.put(HistoryActivity.class, ActivityComponentImpl.this.historyActivityProvider);
            mapBuilder.put(HistoryTrainingActivity.class, ActivityComponentImpl.this.historyTrainingActivityProvider);
            mapBuilder.put(BehaviorActivity.class, ActivityComponentImpl.this.behaviorActivityProvider);
            mapBuilder.put(LessonsListActivity.class, ActivityComponentImpl.this.lessonsListActivityProvider);
            mapBuilder.put(LessonActivity.class, ActivityComponentImpl.this.lessonActivityProvider);
            mapBuilder.put(ChallengeAddActivity.class, ActivityComponentImpl.this.challengeAddActivityProvider);
            mapBuilder.put(ChallengeHistoryActivity.class, ActivityComponentImpl.this.challengeHistoryActivityProvider);
            mapBuilder.put(RecoveryActivity.class, ActivityComponentImpl.this.recoveryActivityProvider);
            mapBuilder.put(RecoveryHistoryActivity.class, ActivityComponentImpl.this.recoveryHistoryActivityProvider);
            mapBuilder.put(SupplementsListActivity.class, ActivityComponentImpl.this.supplementsListActivityProvider);
            mapBuilder.put(RecoveryInfoActivity.class, ActivityComponentImpl.this.recoveryInfoActivityProvider);
            mapBuilder.put(SupplementActivity.class, ActivityComponentImpl.this.supplementActivityProvider);
            mapBuilder.put(MeasurementsActivity.class, ActivityComponentImpl.this.measurementsActivityProvider);
            mapBuilder.put(QuestionnaireActivity.class, ActivityComponentImpl.this.questionnaireActivityProvider);
            mapBuilder.put(SplashActivity.class, ActivityComponentImpl.this.splashActivityProvider);
            mapBuilder.put(MessagesActivity.class, ActivityComponentImpl.this.messagesActivityProvider);
            mapBuilder.put(CoachActivity.class, ActivityComponentImpl.this.coachActivityProvider);
            mapBuilder.put(BaseResultsActivity.class, ActivityComponentImpl.this.baseResultsActivityProvider);
            mapBuilder.put(ResultsActivityMain.class, ActivityComponentImpl.this.resultsActivityMainProvider);
            mapBuilder.put(NutritionProductsChooserActivity.class, ActivityComponentImpl.this.nutritionProductsChooserActivityProvider);
            mapBuilder.put(ResultsSelectionForCompareActivity.class, ActivityComponentImpl.this.resultsSelectionForCompareActivityProvider);
            mapBuilder.put(ResultDetailsActivity.class, ActivityComponentImpl.this.resultDetailsActivityProvider);
            mapBuilder.put(ResultSharingActivity.class, ActivityComponentImpl.this.resultSharingActivityProvider);
            mapBuilder.put(NutritionActivity.class, ActivityComponentImpl.this.nutritionActivityProvider);
            mapBuilder.put(OnboardingActivity.class, ActivityComponentImpl.this.onboardingActivityProvider);
            mapBuilder.put(MilestoneActivity.class, ActivityComponentImpl.this.milestoneActivityProvider);
            mapBuilder.put(EnvironmentSwitcherActivity.class, ActivityComponentImpl.this.environmentSwitcherActivityProvider);
            mapBuilder.put(SubscriptionActivity.class, ActivityComponentImpl.this.subscriptionActivityProvider);
            mapBuilder.put(SubscriptionTypesActivity.class, ActivityComponentImpl.this.subscriptionTypesActivityProvider);
            mapBuilder.put(TrainingSchedulesActivity.class, ActivityComponentImpl.this.trainingSchedulesActivityProvider);
            mapBuilder.put(OnboardingWelcomeActivity.class, ActivityComponentImpl.this.onboardingWelcomeActivityProvider);
            mapBuilder.put(OnboardingPillarsActivity.class, ActivityComponentImpl.this.onboardingPillarsActivityProvider);
            mapBuilder.put(OnboardingOverviewActivity.class, ActivityComponentImpl.this.onboardingOverviewActivityProvider);
            mapBuilder.put(OnboardingMarketPlaceActivity.class, ActivityComponentImpl.this.onboardingMarketPlaceActivityProvider);
            mapBuilder.put(OnboardActivity.class, ActivityComponentImpl.this.onboardActivityProvider);
            mapBuilder.put(HabitsListActivity.class, ActivityComponentImpl.this.habitsListActivityProvider);
            mapBuilder.put(SportActivityFormActivity.class, ActivityComponentImpl.this.sportActivityFormActivityProvider);
            // Fragment keys sit in the same map as activity keys. One dispatching injector
            // therefore serves both, keyed only by the exact runtime class.
            mapBuilder.put(TrainingSportActivityListFragment.class, ActivityComponentImpl.this.trainingSportActivityListFragmentProvider);
            mapBuilder.put(ExerciseListFragment.class, ActivityComponentImpl.this.exerciseListFragmentProvider);
            mapBuilder.put(NutritionItemsFragment.class, ActivityComponentImpl.this.nutritionItemsFragmentProvider);
            mapBuilder.put(NutritionSummaryFragment.class, ActivityComponentImpl.this.nutritionSummaryFragmentProvider);
            mapBuilder.put(RecipesFragment.class, ActivityComponentImpl.this.recipesFragmentProvider);
            // The key is a view-model class and the value a subcomponent factory provider. Lookup
            // uses the same class-to-provider rule as the activity entries.
            mapBuilder.put(SportActivityViewModel.class, ActivityComponentImpl.this.sportActivityViewModelProvider);
            mapBuilder.put(ReleaseNoteViewPagerDetailsActivity.class, ActivityComponentImpl.this.releaseNoteViewPagerDetailsActivityProvider);
            mapBuilder.put(ChangePlanListActivity.class, ActivityComponentImpl.this.changePlanListActivityProvider);
            mapBuilder.put(PlanChangeOverviewActivity.class, ActivityComponentImpl.this.planChangeOverviewActivityProvider);
            mapBuilder.put(ChangePlanSurveyActivity.class, ActivityComponentImpl.this.changePlanSurveyActivityProvider);
            mapBuilder.put(ChangePlanStatusActivity.class, ActivityComponentImpl.this.changePlanStatusActivityProvider);
            mapBuilder.put(NutritionProductCreateActivity.class, ActivityComponentImpl.this.nutritionProductCreateActivityProvider);
            mapBuilder.put(NutritionHandPalmCreateMealActivity.class, ActivityComponentImpl.this.nutritionHandPalmCreateMealActivityProvider);
            mapBuilder.put(NutritionMealTypeActivity.class, ActivityComponentImpl.this.nutritionMealTypeActivityProvider);
            mapBuilder.put(NutritionProductDescriptionActivity.class, ActivityComponentImpl.this.nutritionProductDescriptionActivityProvider);
            mapBuilder.put(NutritionProductsCategorizedActivity.class, ActivityComponentImpl.this.nutritionProductsCategorizedActivityProvider);
            mapBuilder.put(NutritionRecipesActivity.class, ActivityComponentImpl.this.nutritionRecipesActivityProvider);
            mapBuilder.put(NutritionProductsCategoriesActivity.class, ActivityComponentImpl.this.nutritionProductsCategoriesActivityProvider);
            mapBuilder.put(NutritionMealTemplateEditActivity.class, ActivityComponentImpl.this.nutritionMealTemplateEditActivityProvider);
            mapBuilder.put(NutritionCopyIngredientsActivity.class, ActivityComponentImpl.this.nutritionCopyIngredientsActivityProvider);
            mapBuilder.put(TrainingFragment.class, ActivityComponentImpl.this.trainingFragmentProvider);
            mapBuilder.put(NutritionTrackerFragment.class, ActivityComponentImpl.this.nutritionTrackerFragmentProvider);
            // Unqualified names refer to this subcomponent's own fields. Trace for a
            // TrainingWeekPlanFragment: the lookup finds this provider, get returns a new
            // TrainingWeekPlanSubcomponentFactory, create checks the fragment for null and builds
            // TrainingWeekPlanSubcomponentImpl, and inject fills in the injector, factory and
            // navigator.
            mapBuilder.put(TrainingWeekPlanFragment.class, trainingWeekPlanFragmentProvider);
            mapBuilder.put(TrainingExerciseExplanationFragment.class, trainingExerciseExplanationFragmentProvider);
            mapBuilder.put(ExerciseProgressionFragment.class, exerciseProgressionFragmentProvider);
            // The returned map is built fresh each call, so changes to provider fields show up in
            // the next dispatchingAndroidInjector call.
            return mapBuilder.build();
        }

        /**
         * Interface entry point called with the activity to inject. It delegates to the helper and
         * discards the returned activity.
         */
        @Override
        public void inject(TrainingExerciseActivity activity) {
            injectTrainingExerciseActivity(activity);
        }

        /**
         * Private constructor, reached only through TrainingExerciseActivitySubcomponentFactory,
         * which has already rejected a null activity.
         */
        private TrainingExerciseActivitySubcomponentImpl(TrainingExerciseActivity activity) {
            initialize(activity);
        }

        /**
         * Subcomponent for one ExerciseProgressionFragment. It keeps no state and exists only to
         * run the member injection below.
         */
        private final class ExerciseProgressionSubcomponentImpl implements ExerciseProgressionSubcomponent {
            private ExerciseProgressionFragment injectExerciseProgressionFragment(ExerciseProgressionFragment fragment) {
                // The injector comes from the enclosing activity subcomponent, so fragments nested
                // inside this fragment can also resolve the three fragment types that this
                // activity adds.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrainingExerciseActivitySubcomponentImpl.this.dispatchingAndroidInjector());
                // The view model is obtained from the outer component's
                // exerciseProgressionViewModel method each time a fragment is injected, then set
                // on the fragment through ExerciseProgressionInjector.
                ExerciseProgressionInjector.injectViewModel(fragment, ActivityComponentImpl.this.exerciseProgressionViewModel());
                return fragment;
            }

            @Override
            public void inject(ExerciseProgressionFragment fragment) {
                injectExerciseProgressionFragment(fragment);
            }

            /**
             * The fragment is not stored, so the only fragment injected is the one passed to
             * inject.
             */
            private ExerciseProgressionSubcomponentImpl(ExerciseProgressionFragment fragment) {}
        }

        /**
         * Stateless factory. A new one is returned by every get on
         * exerciseProgressionFragmentProvider.
         */
        private final class ExerciseProgressionSubcomponentFactory implements ExerciseProgressionSubcomponent.Factory {
            @Override
            public ExerciseProgressionSubcomponent create(ExerciseProgressionFragment fragment) {
                // Throws NullPointerException for a null fragment before any subcomponent exists.
                Preconditions.checkNotNull(fragment);
                return new ExerciseProgressionSubcomponentImpl(fragment);
            }
        }

        /**
         * Same shape as ExerciseProgressionSubcomponentImpl, but it supplies the explanation
         * fragment's view model instead.
         */
        private final class TrainingExerciseExplanationSubcomponentImpl implements TrainingExerciseExplanationSubcomponent {
            private TrainingExerciseExplanationFragment injectTrainingExerciseExplanationFragment(TrainingExerciseExplanationFragment fragment) {
                // The injector again comes from the enclosing activity subcomponent, so this
                // fragment resolves the same 76 keys as its host activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrainingExerciseActivitySubcomponentImpl.this.dispatchingAndroidInjector());
                // The value comes from the outer component's exerciseExplanationViewModel method
                // and is set through ExplanationInjector.
                ExplanationInjector.injectViewModel(fragment, ActivityComponentImpl.this.exerciseExplanationViewModel());
                return fragment;
            }

            @Override
            public void inject(TrainingExerciseExplanationFragment fragment) {
                injectTrainingExerciseExplanationFragment(fragment);
            }

            /**
             * Keeps no reference to the fragment, like the other fragment subcomponents here.
             */
            private TrainingExerciseExplanationSubcomponentImpl(TrainingExerciseExplanationFragment fragment) {}
        }

        /**
         * Creates the explanation subcomponent after a non-null check on the fragment.
         */
        private final class TrainingExerciseExplanationSubcomponentFactory implements TrainingExerciseExplanationSubcomponent.Factory {
            @Override
            public TrainingExerciseExplanationSubcomponent create(TrainingExerciseExplanationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TrainingExerciseExplanationSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects three members into TrainingWeekPlanFragment, in order: the Android injector, a
         * view-model factory and a navigator.
         */
        private final class TrainingWeekPlanSubcomponentImpl implements TrainingWeekPlanSubcomponent {
            private TrainingWeekPlanFragment injectTrainingWeekPlanFragment(TrainingWeekPlanFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrainingExerciseActivitySubcomponentImpl.this.dispatchingAndroidInjector());
                // The cast turns the MapViewModelFactory from the outer provider into the
                // ViewModelProvider.Factory type the injector method accepts. If the object were
                // not such a factory, the cast would throw ClassCastException at injection time.
                TrainingWeekPlanFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) ActivityComponentImpl.this.viewModelFactoryProvider.get());
                // A new TrainingNavigator is built for every injection, so no two fragment
                // instances share a navigator through this path.
                TrainingWeekPlanFragmentInjector.injectNavigator(fragment, new TrainingNavigator());
                return fragment;
            }

            @Override
            public void inject(TrainingWeekPlanFragment fragment) {
                injectTrainingWeekPlanFragment(fragment);
            }

            /**
             * The fragment argument is not kept; injection acts only on the instance given to
             * inject.
             */
            private TrainingWeekPlanSubcomponentImpl(TrainingWeekPlanFragment fragment) {}
        }

        /**
         * Stateless factory that checks for null and wraps the fragment in a new
         * TrainingWeekPlanSubcomponentImpl.
         */
        private final class TrainingWeekPlanSubcomponentFactory implements TrainingWeekPlanSubcomponent.Factory {
            @Override
            public TrainingWeekPlanSubcomponent create(TrainingWeekPlanFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TrainingWeekPlanSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Entry point for a TrainingExerciseActivity. Each create call builds a separate subcomponent
     * with its own three fragment providers.
     */
    private final class TrainingExerciseActivitySubcomponentFactory implements TrainingExerciseActivitySubcomponent.Factory {
        @Override
        public TrainingExerciseActivitySubcomponent create(TrainingExerciseActivity activity) {
            // Rejects a null activity with NullPointerException, so the subcomponent constructor
            // and initialize never run for null.
            Preconditions.checkNotNull(activity);
            // Building the subcomponent runs initialize at once, so it is ready for inject as soon
            // as it is returned.
            return new TrainingExerciseActivitySubcomponentImpl(activity);
        }
    }
}
