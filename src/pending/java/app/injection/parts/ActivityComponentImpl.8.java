/*
 * Builds member injection for ProgressActivity and ProgressFragment on top of Dagger's Android
 * injector, and creates BaseResultsActivity subcomponents. The outer component holds the builder
 * providers that activityInjectorMap files under screen classes, plus a view-model factory
 * provider, and every inner subcomponent reads these shared fields.
 * ProgressActivitySubcomponentBuilderImpl creates a ProgressActivitySubcomponentImpl, and its
 * constructor must run initialize so that the ProgressFragment builder provider exists before any
 * injection. Injecting the activity builds a fresh class-keyed map from the outer providers plus
 * that fragment provider, wraps the map in a DispatchingAndroidInjector, and hands the activity
 * that injector and the factory. A ProgressFragment resolved through that map gets a new
 * ProgressFragmentSubcomponent, which injects another injector from the same enclosing
 * subcomponent, the factory and a new ProgressNavigator.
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
import com.ai.pbp.feature.progress.ProgressActivityInjector;
import com.ai.pbp.feature.progress.ProgressComponent;
import com.ai.pbp.feature.progress.ProgressFragment;
import com.ai.pbp.feature.progress.ProgressFragmentInjector;
import com.ai.pbp.feature.progress.ProgressNavigator;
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
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.nutrition.MealTypesFragment;
import com.ai.pbp.fragments.nutrition.MealsFragment;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;
import dagger.android.AndroidInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

// Wires the builder providers for the activity and fragment subcomponents, and holds the
// progress screen's subcomponents.
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * Builder providers, each put into the ProgressActivity injector map under one class key.
     * Where a field name does not match its key, a comment below gives the key actually used.
     */
    private Provider<MeasurementsActivitySubcomponent.MeasurementsActivitySubcomponentBuilder> measurementsActivityProvider;

    /**
     * Put under QuestionnaireActivity. Like the other builder fields here, its value is read when
     * activityInjectorMap runs, so an assignment made later reaches only the injectors built after
     * it.
     */
    private Provider<QuestionnaireActivitySubcomponent.QuestionnaireActivitySubcomponentBuilder> questionnaireActivityProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

    private Provider<MessagesActivitySubcomponent.MessagesActivitySubcomponentBuilder> messagesActivityProvider;

    private Provider<CoachActivitySubcomponent.Builder> coachActivityProvider;

    /**
     * BaseResultsSubcomponentBuilder below implements this builder type. Dagger's dispatching
     * injector looks up the exact runtime class of the instance, so a ResultsActivityMain instance
     * resolves through resultsActivityMainProvider and never through this BaseResultsActivity
     * entry.
     */
    private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivityProvider;

    private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainProvider;

    private Provider<NutritionProductsChooserActivitySubcomponent.Builder> nutritionProductsChooserActivityProvider;

    private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder> resultsSelectionForCompareActivityProvider;

    private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityProvider;

    /**
     * Shared by ProgressActivity and ProgressFragment injection. get() is called on every
     * injection, and the result is cast to ViewModelProvider.Factory before it is handed over.
     */
    private Provider<MapViewModelFactory> viewModelFactory;

    private Provider<ResultSharingActivitySubcomponent.Builder> resultSharingActivityProvider;

    private Provider<NutritionActivitySubcomponent.NutritionActivitySubcomponentBuilder> nutritionActivityProvider;

    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider;

    private Provider<MilestoneActivitySubcomponent.MilestoneActivitySubcomponentBuilder> milestoneActivityProvider;

    private Provider<EnvironmentSwitcherActivitySubcomponent.Builder> environmentSwitcherActivityProvider;

    private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;

    private Provider<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivityProvider;

    private Provider<TrainingSchedulesActivitySubcomponent.TrainingSchedulesActivitySubcomponentBuilder> trainingSchedulesActivityProvider;

    private Provider<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivityProvider;

    private Provider<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivityProvider;

    private Provider<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivityProvider;

    private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder> onboardingMarketPlaceActivityProvider;

    private Provider<OnboardActivitySubcomponent.Builder> onboardActivityProvider;

    private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;

    private Provider<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivityProvider;

    /**
     * Put under TrainingSportActivityListFragment. Fragment classes share the activity map, so a
     * fragment handed to this injector is matched here by its runtime class.
     */
    private Provider<TrainingSportActivityListFragmentSubcomponent.TrainingSportActivityListFragmentSubcomponentBuilder> trainingSportActivityListFragmentProvider;

    private Provider<ExerciseListFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;

    /**
     * Put under MealsFragment in the injector map.
     */
    private Provider<FragmentSubcomponent.FragmentSubcomponentBuilder> exerciseListProvider2;

    /**
     * Put under MealTypesFragment in the injector map.
     */
    private Provider<ScreenFragmentSubcomponent.Builder> mealTypesFragmentProvider;

    private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityProvider;

    /**
     * Put under RecipesFragment in the injector map.
     */
    private Provider<RecipesFragmentSubcomponent.Builder> exerciseProgressProvider;

    /**
     * Put under PreferencesReleaseNotesActivity in the injector map.
     */
    private Provider<PreferencesReleaseNotesActivitySubcomponent.PreferencesReleaseNotesActivitySubcomponentBuilder> preferencesReleaseNotesInjector;

    /**
     * Put under SportActivityViewModel in the injector map.
     */
    private Provider<SportActivityViewModelSubcomponent.Builder> exerciseSummaryProvider;

    /**
     * Put under PreferencesChangeCoachActivity in the injector map.
     */
    private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> changeCoachInjector;

    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder> releaseNoteViewPagerDetailsActivityProvider;

    /**
     * Put under PreferencesChangeCoachConfirmationActivity in the injector map.
     */
    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder> changeCoachConfirmationInjector;

    private Provider<ChangePlanListActivitySubcomponent.Builder> changePlanListActivityBuilderProvider;

    /**
     * Put under PreferencesChangeCoachConfirmedActivity in the injector map.
     */
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.PreferencesChangeCoachConfirmedActivitySubcomponentBuilder> changeCoachConfirmedInjector;

    private Provider<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivityProvider;

    private Provider<ProgramActivitySubcomponent.ProgramActivitySubcomponentBuilder> programActivityProvider;

    private Provider<ChangePlanSurveyActivitySubcomponent.Builder> changePlanSurveyActivityBuilderProvider;

    private Provider<TrainingActivitySubcomponent.Builder> trainingActivityProvider;

    private Provider<ChangePlanStatusActivitySubcomponent.Builder> changePlanStatusActivityBuilderProvider;

    private Provider<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivityProvider;

    private Provider<NutritionProductCreateActivitySubcomponent.Builder> nutritionProductCreateActivityProvider;

    private Provider<TrainingScheduleActivitySubcomponent.TrainingScheduleActivitySubcomponentBuilder> trainingScheduleActivityProvider;

    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.NutritionHandPalmCreateMealActivitySubcomponentBuilder> nutritionHandPalmCreateMealActivityProvider;

    private Provider<TrainingWeekPlanActivitySubcomponent.TrainingWeekPlanActivitySubcomponentBuilder> trainingWeekPlanActivityProvider;

    private Provider<NutritionMealTypeActivitySubcomponent.NutritionMealTypeActivitySubcomponentBuilder> nutritionMealTypeActivityProvider;

    /**
     * Put under ProgressActivity in the injector map. ProgressActivitySubcomponentBuilderImpl
     * below implements this builder type.
     */
    private Provider<ProgressActivitySubcomponent.ProgressActivitySubcomponentBuilder> progressActivityProvider;

    private Provider<NutritionProductDescriptionActivitySubcomponent.Builder> nutritionProductDescriptionActivityProvider;

    private Provider<HistoryActivitySubcomponent.Builder> historyActivityProvider;

    private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder> nutritionProductsCategorizedActivityProvider;

    private Provider<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivityProvider;

    private Provider<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivityProvider;

    private Provider<BehaviorActivitySubcomponent.Builder> behaviorActivityProvider;

    /**
     * Put under NutritionProductsCategoriesActivity in the injector map.
     */
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder> configProvider;

    private Provider<LessonsListActivitySubcomponent.Builder> lessonsListActivityProvider;

    private Provider<NutritionMealTemplateEditActivitySubcomponent.NutritionMealTemplateEditActivitySubcomponentBuilder> nutritionMealTemplateEditActivityProvider;

    private Provider<LessonActivitySubcomponent.Builder> lessonActivityProvider;

    private Provider<NutritionCopyIngredientsActivitySubcomponent.NutritionCopyIngredientsActivitySubcomponentBuilder> nutritionCopyIngredientsActivityProvider;

    private Provider<ChallengeAddActivitySubcomponent.Builder> challengeAddActivityProvider;

    /**
     * Put under TrainingFragment in the injector map, next to the activity keys.
     */
    private Provider<TrainingFragmentSubcomponent.TrainingFragmentSubcomponentBuilder> trainingFragmentSubcomponentFactory;

    private Provider<ChallengeHistoryActivitySubcomponent.Builder> challengeHistoryActivityBuilderProvider;

    /**
     * Put under NutritionTrackerFragment. It is the last outer-component entry that
     * activityInjectorMap adds before ProgressFragment.
     */
    private Provider<NutritionTrackerFragmentSubcomponent.Builder> nutritionTrackerFragmentSubcomponentFactory;

    private Provider<RecoveryActivitySubcomponent.RecoveryActivitySubcomponentBuilder> recoveryActivityProvider;

    private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;

    private Provider<RecoveryHistoryActivitySubcomponent.RecoveryHistoryActivitySubcomponentBuilder> recoveryHistoryActivityProvider;

    private Provider<SupplementsListActivitySubcomponent.Builder> supplementsListActivityProvider;

    private Provider<RecoveryInfoActivitySubcomponent.RecoveryInfoActivitySubcomponentBuilder> recoveryInfoActivityProvider;

    private Provider<SupplementActivitySubcomponent.Builder> supplementActivityProvider;

    /**
     * Put under DashboardActivity. It is the first entry that activityInjectorMap adds.
     */
    private Provider<DashboardActivitySubcomponent.Builder> dashboardInjector;

    /**
     * Put under ProgressTrainingActivity in the injector map.
     */
    private Provider<ProgressTrainingActivitySubcomponent.Builder> dataSourceProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

    /**
     * Each create call yields a new subcomponent for the given activity. Nothing is cached between
     * calls.
     */
    private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
        /**
         * The builder has no fields, so one instance can serve any number of activities. All
         * per-activity state lives in the BaseResultsComponentImpl it returns.
         */
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
            // Rejects a null activity before BaseResultsComponentImpl is built.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new BaseResultsComponentImpl(activity);
        }
    }

    /**
     * Per-activity subcomponent for ProgressActivity. It owns the ProgressFragment builder
     * provider and the injector map that the activity and its fragments dispatch through.
     */
    private final class ProgressActivitySubcomponentImpl implements ProgressActivitySubcomponent {
        /**
         * Only initialize assigns this field and only activityInjectorMap reads it, where it
         * becomes the ProgressFragment entry. Each ProgressActivitySubcomponentImpl has its own,
         * so fragment subcomponents stay tied to the activity subcomponent whose map produced
         * them.
         */
        private Provider<ProgressComponent.ProgressComponentBuilder> progressFragmentBuilderProvider;

        /**
         * A fresh injector is made on every call, so each activity or fragment injection rebuilds
         * the 74-entry map. The second map argument is always empty here.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            // The injector looks up the first map by the runtime class of each object passed to
            // it. The second map, keyed by string, is empty here, so class keys are the only
            // route. An object whose class has no entry cannot be injected, and Dagger reports
            // this with an IllegalArgumentException.
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        /**
         * Must run before any injection, because activityInjectorMap reads
         * progressFragmentBuilderProvider, which stays null until this assignment. The constructor
         * calls this method, so every instance is initialized before inject can be reached.
         */
        private void initialize(ProgressActivity activity) {
            // The anonymous provider captures this ProgressActivitySubcomponentImpl. Every builder
            // it hands out therefore creates fragment subcomponents bound to this activity
            // subcomponent and to its injector map.
            progressFragmentBuilderProvider = new Provider<ProgressComponent.ProgressComponentBuilder>() {
                @Override
                public ProgressComponent.ProgressComponentBuilder get() {
                    return new ProgressFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * First hands the activity an injector built from this subcomponent's map, then sets the
         * view-model factory from the outer component. The same instance is returned, and inject()
         * ignores the result.
         */
        private ProgressActivity injectActivity(ProgressActivity activity) {
            // dispatchingInjector() rebuilds the map at this point, so the activity receives its
            // own DispatchingAndroidInjector, separate from any injector a fragment receives
            // later.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
            // The outer provider is queried during this call. Whether successive activities get
            // the same factory object depends on what viewModelFactory holds, not on this code.
            ProgressActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) ActivityComponentImpl.this.viewModelFactory.get());
            return activity;
        }

        /**
         * Builds a new map on every call. It reads the outer provider fields at that moment, not
         * when this subcomponent was created. Activities and fragments share this one map because
         * it is keyed by Class, so fragment classes such as ExerciseListFragment sit beside the
         * activities.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The expected size 74 equals the number of put calls below, one per class key. Keep
            // it in step when an entry is added or removed. Each key appears once, so no entry
            // replaces another.
            dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(74);
            // The outer-component entries start here. Each value is the field's current Provider,
            // stored as it is, so a builder is obtained only later, when the injector needs one
            // for that class.
            builder.put(DashboardActivity.class, ActivityComponentImpl.this.dashboardInjector);
            builder.put(ProgressTrainingActivity.class, ActivityComponentImpl.this.dataSourceProvider);
            builder.put(LoginActivity.class, ActivityComponentImpl.this.loginActivityProvider);
            builder.put(RegistrationTipActivity.class, ActivityComponentImpl.this.registrationTipActivityProvider);
            builder.put(PreferencesReleaseNotesActivity.class, ActivityComponentImpl.this.preferencesReleaseNotesInjector);
            builder.put(PreferencesChangeCoachActivity.class, ActivityComponentImpl.this.changeCoachInjector);
            builder.put(PreferencesChangeCoachConfirmationActivity.class, ActivityComponentImpl.this.changeCoachConfirmationInjector);
            builder.put(PreferencesChangeCoachConfirmedActivity.class, ActivityComponentImpl.this.changeCoachConfirmedInjector);
            builder.put(ProgramActivity.class, ActivityComponentImpl.this.programActivityProvider);
            builder.put(TrainingActivity.class, ActivityComponentImpl.this.trainingActivityProvider);
            builder.put(TrainingExerciseActivity.class, ActivityComponentImpl.this.trainingExerciseActivityProvider);
            builder.put(TrainingScheduleActivity.class, ActivityComponentImpl.this.trainingScheduleActivityProvider);
            builder.put(TrainingWeekPlanActivity.class, ActivityComponentImpl.this.trainingWeekPlanActivityProvider);
            // ProgressActivity's own builder provider is included too. A ProgressActivity handed
            // to an injector made here is resolved through progressActivityProvider, like any
            // other activity.
            builder.put(ProgressActivity.class, ActivityComponentImpl.this.progressActivityProvider);
            builder.put(HistoryActivity.class, ActivityComponentImpl.this.historyActivityProvider);
            builder.put(HistoryTrainingActivity.class, ActivityComponentImpl.this.historyTrainingActivityProvider);
            builder.put(BehaviorActivity.class, ActivityComponentImpl.this.behaviorActivityProvider);
            builder.put(LessonsListActivity.class, ActivityComponentImpl.this.lessonsListActivityProvider);
            builder.put(LessonActivity.class, ActivityComponentImpl.this.lessonActivityProvider);
            builder.put(ChallengeAddActivity.class, ActivityComponentImpl.this.challengeAddActivityProvider);
            builder.put(ChallengeHistoryActivity.class, ActivityComponentImpl.this.challengeHistoryActivityBuilderProvider);
            builder.put(RecoveryActivity.class, ActivityComponentImpl.this.recoveryActivityProvider);
            builder.put(RecoveryHistoryActivity.class, ActivityComponentImpl.this.recoveryHistoryActivityProvider);
            builder.put(SupplementsListActivity.class, ActivityComponentImpl.this.supplementsListActivityProvider);
            builder.put(RecoveryInfoActivity.class, ActivityComponentImpl.this.recoveryInfoActivityProvider);
            builder.put(SupplementActivity.class, ActivityComponentImpl.this.supplementActivityProvider);
            builder.put(MeasurementsActivity.class, ActivityComponentImpl.this.measurementsActivityProvider);
            builder.put(QuestionnaireActivity.class, ActivityComponentImpl.this.questionnaireActivityProvider);
            builder.put(SplashActivity.class, ActivityComponentImpl.this.splashActivityProvider);
            builder.put(MessagesActivity.class, ActivityComponentImpl.this.messagesActivityProvider);
            builder.put(CoachActivity.class, ActivityComponentImpl.this.coachActivityProvider);
            builder.put(BaseResultsActivity.class, ActivityComponentImpl.this.baseResultsActivityProvider);
            builder.put(ResultsActivityMain.class, ActivityComponentImpl.this.resultsActivityMainProvider);
            builder.put(NutritionProductsChooserActivity.class, ActivityComponentImpl.this.nutritionProductsChooserActivityProvider);
            builder.put(ResultsSelectionForCompareActivity.class, ActivityComponentImpl.this.resultsSelectionForCompareActivityProvider);
            builder.put(ResultDetailsActivity.class, ActivityComponentImpl.this.resultDetailsActivityProvider);
            builder.put(ResultSharingActivity.class, ActivityComponentImpl.this.resultSharingActivityProvider);
            builder.put(NutritionActivity.class, ActivityComponentImpl.this.nutritionActivityProvider);
            builder.put(OnboardingActivity.class, ActivityComponentImpl.this.onboardingActivityProvider);
            builder.put(MilestoneActivity.class, ActivityComponentImpl.this.milestoneActivityProvider);
            builder.put(EnvironmentSwitcherActivity.class, ActivityComponentImpl.this.environmentSwitcherActivityProvider);
            builder.put(SubscriptionActivity.class, ActivityComponentImpl.this.subscriptionActivityProvider);
            builder.put(SubscriptionTypesActivity.class, ActivityComponentImpl.this.subscriptionTypesActivityProvider);
            builder.put(TrainingSchedulesActivity.class, ActivityComponentImpl.this.trainingSchedulesActivityProvider);
            builder.put(OnboardingWelcomeActivity.class, ActivityComponentImpl.this.onboardingWelcomeActivityProvider);
            builder.put(OnboardingPillarsActivity.class, ActivityComponentImpl.this.onboardingPillarsActivityProvider);
            builder.put(OnboardingOverviewActivity.class, ActivityComponentImpl.this.onboardingOverviewActivityProvider);
            builder.put(OnboardingMarketPlaceActivity.class, ActivityComponentImpl.this.onboardingMarketPlaceActivityProvider);
            builder.put(OnboardActivity.class, ActivityComponentImpl.this.onboardActivityProvider);
            builder.put(HabitsListActivity.class, ActivityComponentImpl.this.habitsListActivityProvider);
            builder.put(SportActivityFormActivity.class, ActivityComponentImpl.this.sportActivityFormActivityProvider);
            // Fragment keys start here and are mixed with more activity keys further down. Because
            // the map is keyed by class and no key repeats, the order of the put calls does not
            // change which provider a class gets.
            builder.put(TrainingSportActivityListFragment.class, ActivityComponentImpl.this.trainingSportActivityListFragmentProvider);
            builder.put(ExerciseListFragment.class, ActivityComponentImpl.this.exercisesListFragmentSubcomponentFactory);
            builder.put(MealsFragment.class, ActivityComponentImpl.this.exerciseListProvider2);
            builder.put(MealTypesFragment.class, ActivityComponentImpl.this.mealTypesFragmentProvider);
            builder.put(RecipesFragment.class, ActivityComponentImpl.this.exerciseProgressProvider);
            // A view-model class is used as a key here. The injector consults this entry only if a
            // SportActivityViewModel instance itself is passed to inject.
            builder.put(SportActivityViewModel.class, ActivityComponentImpl.this.exerciseSummaryProvider);
            builder.put(ReleaseNoteViewPagerDetailsActivity.class, ActivityComponentImpl.this.releaseNoteViewPagerDetailsActivityProvider);
            builder.put(ChangePlanListActivity.class, ActivityComponentImpl.this.changePlanListActivityBuilderProvider);
            builder.put(PlanChangeOverviewActivity.class, ActivityComponentImpl.this.planChangeOverviewActivityProvider);
            builder.put(ChangePlanSurveyActivity.class, ActivityComponentImpl.this.changePlanSurveyActivityBuilderProvider);
            builder.put(ChangePlanStatusActivity.class, ActivityComponentImpl.this.changePlanStatusActivityBuilderProvider);
            builder.put(NutritionProductCreateActivity.class, ActivityComponentImpl.this.nutritionProductCreateActivityProvider);
            builder.put(NutritionHandPalmCreateMealActivity.class, ActivityComponentImpl.this.nutritionHandPalmCreateMealActivityProvider);
            builder.put(NutritionMealTypeActivity.class, ActivityComponentImpl.this.nutritionMealTypeActivityProvider);
            builder.put(NutritionProductDescriptionActivity.class, ActivityComponentImpl.this.nutritionProductDescriptionActivityProvider);
            builder.put(NutritionProductsCategorizedActivity.class, ActivityComponentImpl.this.nutritionProductsCategorizedActivityProvider);
            builder.put(NutritionRecipesActivity.class, ActivityComponentImpl.this.nutritionRecipesActivityProvider);
            builder.put(NutritionProductsCategoriesActivity.class, ActivityComponentImpl.this.configProvider);
            builder.put(NutritionMealTemplateEditActivity.class, ActivityComponentImpl.this.nutritionMealTemplateEditActivityProvider);
            builder.put(NutritionCopyIngredientsActivity.class, ActivityComponentImpl.this.nutritionCopyIngredientsActivityProvider);
            builder.put(TrainingFragment.class, ActivityComponentImpl.this.trainingFragmentSubcomponentFactory);
            builder.put(NutritionTrackerFragment.class, ActivityComponentImpl.this.nutritionTrackerFragmentSubcomponentFactory);
            // The only entry taken from this subcomponent rather than from the outer component.
            // ProgressFragment can therefore be resolved only through an injector made by a
            // ProgressActivitySubcomponentImpl. It relies on initialize having already set the
            // provider.
            builder.put(ProgressFragment.class, progressFragmentBuilderProvider);
            // Dagger's MapBuilder returns an unmodifiable map, so the dispatching injector cannot
            // alter these 74 entries. Changing a mapping means editing the put calls above or the
            // outer fields they read.
            return builder.build();
        }

        /**
         * The activity passed here need not be the one given to build, because the subcomponent
         * keeps no reference to that activity.
         */
        @Override
        public void inject(ProgressActivity activity) {
            injectActivity(activity);
        }

        /**
         * The activity is passed only to initialize, which does not store it, so the subcomponent
         * holds no reference to the activity.
         */
        private ProgressActivitySubcomponentImpl(ProgressActivity activity) {
            initialize(activity);
        }

        /**
         * It keeps no fields. The builder's fragment argument is not stored, and every value it
         * injects is fetched from the enclosing subcomponent or the outer component when inject
         * runs.
         */
        private final class ProgressFragmentSubcomponent implements ProgressComponent {
            private ProgressFragment injectFragment(ProgressFragment fragment) {
                // Uses the enclosing activity subcomponent's injector. Children of the fragment
                // are therefore resolved through the same map as the activity, including the
                // ProgressFragment entry.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ProgressActivitySubcomponentImpl.this.dispatchingInjector());
                // Same outer factory provider the activity uses. get() is called again on each
                // fragment injection.
                ProgressFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) ActivityComponentImpl.this.viewModelFactory.get());
                // A new ProgressNavigator is created for every injected fragment, so fragments
                // never share one.
                ProgressFragmentInjector.injectNavigator(fragment, new ProgressNavigator());
                return fragment;
            }

            @Override
            public void inject(ProgressFragment fragment) {
                // The return value of injectFragment is dropped, as on the activity path. The
                // fragment is changed in place.
                injectFragment(fragment);
            }

            private ProgressFragmentSubcomponent(ProgressFragment fragment) {
            }
        }

        /**
         * Builder for the fragment subcomponent. The provider set in initialize returns a new one
         * on every get() call.
         */
        private final class ProgressFragmentSubcomponentBuilder implements ProgressComponent.ProgressComponentBuilder {
            @Override
            public ProgressComponent build(ProgressFragment fragment) {
                // Fails with NullPointerException before a subcomponent is made, so a null
                // fragment never reaches inject().
                dagger.internal.Preconditions.checkNotNull(fragment);
                // Each build call returns a distinct ProgressFragmentSubcomponent, even for the
                // same fragment object, and none is cached.
                return new ProgressFragmentSubcomponent(fragment);
            }
        }
    }

    /**
     * Each build call creates a new ProgressActivitySubcomponentImpl. Its constructor runs
     * initialize, so the fragment provider exists before inject is called.
     */
    private final class ProgressActivitySubcomponentBuilderImpl implements ProgressActivitySubcomponent.ProgressActivitySubcomponentBuilder {
        /**
         * The builder has no fields of its own. It reaches the outer component only through the
         * subcomponents it creates.
         */
        @Override
        public ProgressActivitySubcomponent build(ProgressActivity activity) {
            // A null ProgressActivity is rejected here, before the subcomponent and its fragment
            // builder provider are created.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Separate subcomponents mean two ProgressActivity instances never share a
            // ProgressFragment builder provider, although both read the same outer provider
            // fields.
            return new ProgressActivitySubcomponentImpl(activity);
        }
    }
}
