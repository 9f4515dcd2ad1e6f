/*
 * Dagger component that maps each injectable class to a provider of its subcomponent builder, and
 * builds the subcomponents for the history screen, its fragment and two other screens. A
 * HistoryComponentFactory call creates a HistoryComponentImpl, which builds a class-keyed map from
 * the outer component's 73 builder providers plus its own HistoryFragment entry. It wraps that map
 * in a DispatchingAndroidInjector and hands the injector to the activity along with a view-model
 * factory. A HistoryFragment later resolves through the same kind of map to a
 * HistoryFragmentComponentFactory. That factory's subcomponent gives the fragment a fresh
 * injector, a view-model factory and a new HistoryNavigator. The outer fields are the shared
 * state: every map and every view-model lookup reads their current values at injection time.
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
import com.ai.pbp.feature.history.HistoryActivityHelper;
import com.ai.pbp.feature.history.HistoryFragment;
import com.ai.pbp.feature.history.HistoryFragmentInjector;
import com.ai.pbp.feature.history.HistoryFragmentSubcomponent;
import com.ai.pbp.feature.history.HistoryNavigator;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.progress.ProgressActivity;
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
import com.ai.pbp.fragments.nutrition.NutritionDetailsFragment;
import com.ai.pbp.fragments.nutrition.NutritionListFragment;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Owns one Provider per injectable class, each yielding a builder for that class's subcomponent.
 * The history subcomponent reads these fields whenever it builds its injector map, so they must be
 * assigned before the first HistoryActivity or HistoryFragment is injected; a field still null at
 * that moment goes into the map as a null provider.
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * Each builder-provider field from here to nutritionTrackerFragmentBuilderProvider is read by
     * exactly one put in HistoryComponentImpl.activityInjectorMap, keyed by the class its name
     * refers to. The field order matches the put order, so the 73 fields and 73 mirrored puts can
     * be checked against each other pair by pair when one is added or removed.
     */
    private Provider<DashboardActivitySubcomponent.Builder> dashboardActivityBuilderProvider;
    private Provider<ProgressTrainingActivitySubcomponent.Builder> progressTrainingActivityBuilderProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;
    private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityBuilderProvider;
    private Provider<PreferencesReleaseNotesActivitySubcomponent.Builder> preferencesReleaseNotesActivityBuilderProvider;
    private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> preferencesChangeCoachActivityBuilderProvider;
    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder> preferencesChangeCoachConfirmationActivityBuilderProvider;
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder> preferencesChangeCoachConfirmedActivityBuilderProvider;
    private Provider<ProgramActivitySubcomponent.Builder> programActivityBuilderProvider;
    private Provider<TrainingActivitySubcomponent.Builder> trainingActivityBuilderProvider;
    private Provider<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivityBuilderProvider;
    private Provider<TrainingScheduleActivitySubcomponent.Builder> trainingScheduleActivityBuilderProvider;
    private Provider<TrainingWeekPlanActivitySubcomponent.Builder> trainingWeekPlanActivityBuilderProvider;
    private Provider<ProgressActivitySubcomponent.Builder> progressActivityBuilderProvider;
    /**
     * HistoryComponentFactory implements the builder type this provider yields. Whatever builder
     * it supplies is used for every instance whose exact class is HistoryActivity.
     */
    private Provider<HistoryActivitySubcomponent.Builder> historyActivityBuilderProvider;
    /**
     * HistoryTrainingComponentFactory implements this builder type. HistoryTrainingActivity is a
     * key separate from HistoryActivity, so the two screens never resolve through each other's
     * entry.
     */
    private Provider<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivityBuilderProvider;
    private Provider<BehaviorActivitySubcomponent.Builder> behaviorActivityBuilderProvider;
    private Provider<LessonsListActivitySubcomponent.Builder> lessonsListActivityBuilderProvider;
    private Provider<LessonActivitySubcomponent.Builder> lessonActivityBuilderProvider;
    private Provider<ChallengeAddActivitySubcomponent.Builder> challengeAddActivityBuilderProvider;
    private Provider<ChallengeHistoryActivitySubcomponent.Builder> challengeHistoryActivityBuilderProvider;
    private Provider<RecoveryActivitySubcomponent.Builder> recoveryActivityBuilderProvider;
    private Provider<RecoveryHistoryActivitySubcomponent.Builder> recoveryHistoryActivityBuilderProvider;
    private Provider<SupplementsListActivitySubcomponent.Builder> supplementsListActivityBuilderProvider;
    private Provider<RecoveryInfoActivitySubcomponent.Builder> recoveryInfoActivityBuilderProvider;
    private Provider<SupplementActivitySubcomponent.Builder> supplementActivityBuilderProvider;
    private Provider<MeasurementsActivitySubcomponent.Builder> measurementsActivityBuilderProvider;
    private Provider<QuestionnaireActivitySubcomponent.Builder> questionnaireActivityBuilderProvider;
    private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;
    private Provider<MessagesActivitySubcomponent.Builder> messagesActivityBuilderProvider;
    private Provider<CoachActivitySubcomponent.Builder> coachActivityBuilderProvider;
    /**
     * BaseResultsSubcomponentBuilder implements this builder type. BaseResultsActivity and
     * ResultsActivityMain have separate keys and separate providers, because lookup goes by the
     * instance's exact runtime class.
     */
    private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivityBuilderProvider;
    private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainBuilderProvider;
    private Provider<NutritionProductsChooserActivitySubcomponent.Builder> nutritionProductsChooserActivityBuilderProvider;
    private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder> resultsSelectionForCompareActivityBuilderProvider;
    private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityBuilderProvider;
    private Provider<ResultSharingActivitySubcomponent.Builder> resultSharingActivityBuilderProvider;
    private Provider<NutritionActivitySubcomponent.Builder> nutritionActivityBuilderProvider;
    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityBuilderProvider;
    private Provider<MilestoneActivitySubcomponent.Builder> milestoneActivityBuilderProvider;
    private Provider<EnvironmentSwitcherActivitySubcomponent.Builder> environmentSwitcherActivityBuilderProvider;
    private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityBuilderProvider;
    private Provider<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivityBuilderProvider;
    private Provider<TrainingSchedulesActivitySubcomponent.Builder> trainingSchedulesActivityBuilderProvider;
    private Provider<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivityBuilderProvider;
    private Provider<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivityBuilderProvider;
    private Provider<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivityBuilderProvider;
    private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder> onboardingMarketPlaceActivityBuilderProvider;
    private Provider<OnboardActivitySubcomponent.Builder> onboardActivityBuilderProvider;
    private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivityBuilderProvider;
    private Provider<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivityBuilderProvider;
    /**
     * Fragment builders sit in the same map as activity builders, because the key type is
     * Class<?>. An activity's injector built from this map can therefore also serve the fragments
     * it hosts.
     */
    private Provider<TrainingSportActivityListFragmentSubcomponent.Builder> trainingSportActivityListFragmentBuilderProvider;
    private Provider<ExerciseListFragmentSubcomponent.Builder> exerciseListFragmentBuilderProvider;
    private Provider<NutritionListFragmentSubcomponent.Builder> nutritionListFragmentBuilderProvider;
    private Provider<NutritionDetailsFragmentSubcomponent.Builder> nutritionDetailsFragmentBuilderProvider;
    private Provider<RecipesFragmentSubcomponent.Builder> recipesFragmentBuilderProvider;
    /**
     * SportActivityViewModel is neither an activity nor a fragment, yet it gets an entry in the
     * same class-keyed map. Any injector built from that map resolves it when handed an instance
     * of exactly that class.
     */
    private Provider<SportActivityViewModelSubcomponent.Builder> sportActivityViewModelBuilderProvider;
    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder> releaseNoteViewPagerDetailsActivityBuilderProvider;
    private Provider<ChangePlanListActivitySubcomponent.Builder> changePlanListActivityBuilderProvider;
    private Provider<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivityBuilderProvider;
    private Provider<ChangePlanSurveyActivitySubcomponent.Builder> changePlanSurveyActivityBuilderProvider;
    private Provider<ChangePlanStatusActivitySubcomponent.Builder> changePlanStatusActivityBuilderProvider;
    private Provider<NutritionProductCreateActivitySubcomponent.Builder> nutritionProductCreateActivityBuilderProvider;
    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Builder> nutritionHandPalmCreateMealActivityBuilderProvider;
    private Provider<NutritionMealTypeActivitySubcomponent.Builder> nutritionMealTypeActivityBuilderProvider;
    private Provider<NutritionProductDescriptionActivitySubcomponent.Builder> nutritionProductDescriptionActivityBuilderProvider;
    private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder> nutritionProductsCategorizedActivityBuilderProvider;
    private Provider<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivityBuilderProvider;
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder> nutritionProductsCategoriesActivityBuilderProvider;
    private Provider<NutritionMealTemplateEditActivitySubcomponent.Builder> nutritionMealTemplateEditActivityBuilderProvider;
    private Provider<NutritionCopyIngredientsActivitySubcomponent.Builder> nutritionCopyIngredientsActivityBuilderProvider;
    /**
     * TrainingFragment and NutritionTrackerFragment are keyed like the other fragments. If either
     * is hosted by a HistoryActivity, it resolves through that activity's injector, since that
     * injector holds the full map.
     */
    private Provider<TrainingFragmentSubcomponent.Builder> trainingFragmentBuilderProvider;
    private Provider<NutritionTrackerFragmentSubcomponent.Builder> nutritionTrackerFragmentBuilderProvider;
    /**
     * Kept alongside the builder providers but never placed in the injector map below.
     */
    private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
    /**
     * Shared by the history activity and its fragment. Each injection calls get() again, so
     * whether both receive the same factory instance depends on how this provider is built.
     */
    private Provider<MapViewModelFactory> viewModelFactoryProvider;

    /**
     * Creates the subcomponent for one HistoryTrainingActivity; a new one per call, none cached
     * here.
     */
    private final class HistoryTrainingComponentFactory implements HistoryTrainingActivitySubcomponent.Builder {
        /**
         * Private, so only ActivityComponentImpl can create it. It holds no state, so nothing
         * differs between instances.
         */
        private HistoryTrainingComponentFactory() {
        }

        /**
         * Receives the activity being injected and returns a new subcomponent for it. The
         * dispatching injector then calls inject on the result.
         */
        @Override
        public HistoryTrainingActivitySubcomponent create(HistoryTrainingActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            return new HistoryTrainingSubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for a single HistoryActivity. On top of the app-wide injector entries it adds
     * one for HistoryFragment, so fragments hosted by this activity can be injected through it.
     */
    private final class HistoryComponentImpl implements HistoryActivitySubcomponent {
        /**
         * Assigned once, by initialize during construction, and never reassigned.
         * activityInjectorMap reads it for the HistoryFragment key, so every map this subcomponent
         * builds holds a non-null value there.
         */
        private Provider<HistoryFragmentSubcomponent.Builder> fragmentFactoryProvider;

        private HistoryComponentImpl(HistoryActivity activity) {
            // This must stay in the constructor. If fragmentFactoryProvider were still null when
            // activityInjectorMap runs, the HistoryFragment entry would hold null, and injecting
            // that fragment would fail with a NullPointerException when the provider is called.
            this.initialize(activity);
        }

        /**
         * A fresh injector and a fresh 74-entry map are built on every call, and both the activity
         * and each fragment call this. The second map is empty, so only the class-keyed entries
         * can resolve anything.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            // Example: injecting one HistoryActivity and then two HistoryFragments inside it calls
            // this three times, giving three separate injectors and three 74-entry maps. Each map
            // copies the outer fields' values at that moment, so a provider field changed between
            // those injections is seen only by the later ones.
            return DispatchingAndroidInjector_Factory.newInstance(this.activityInjectorMap(), Collections.emptyMap());
        }

        private void initialize(HistoryActivity activity) {
            // Every get() returns a new factory. That factory is an inner class of this
            // subcomponent, so each HistoryFragment is bound to the history activity's
            // subcomponent that created it.
            this.fragmentFactoryProvider = new Provider<HistoryFragmentSubcomponent.Builder>() {

                // Called each time a HistoryFragment is looked up in a map built by this
                // subcomponent.
                @Override
                public HistoryFragmentSubcomponent.Builder get() {
                    // There is no caching: two HistoryFragments injected one after the other get
                    // two distinct factories. The factories hold no state, so nothing carries over
                    // from one fragment's injection to the next.
                    return new HistoryFragmentComponentFactory();
                }
            };
        }

        // Injector factories of the whole app, plus the one for the history screen's fragment.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The size hint of 74 matches the puts below: 73 entries mirror the outer providers
            // and one adds HistoryFragment. Change the number whenever an entry is added or
            // removed.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(74);
            // Keys are matched against the exact runtime class of the instance being injected.
            // Every concrete activity, fragment or other type needs its own entry; a superclass
            // key does not cover its subclasses.
            mapBuilder.put(DashboardActivity.class, ActivityComponentImpl.this.dashboardActivityBuilderProvider);
            // The value put is the outer provider object itself, not a builder it produced. Its
            // get() therefore runs only when an instance of exactly that class is injected, and
            // activities that are never injected never touch their provider.
            mapBuilder.put(ProgressTrainingActivity.class, ActivityComponentImpl.this.progressTrainingActivityBuilderProvider);
            // Example: injecting a LoginActivity through this map looks up LoginActivity.class and
            // finds loginActivityBuilderProvider. The injector calls get() for a builder, then
            // create with the activity, then inject on the result. If the field were null, that
            // get() call is where it would fail.
            mapBuilder.put(LoginActivity.class, ActivityComponentImpl.this.loginActivityBuilderProvider);
            mapBuilder.put(RegistrationTipActivity.class, ActivityComponentImpl.this.registrationTipActivityBuilderProvider);
            mapBuilder.put(PreferencesReleaseNotesActivity.class, ActivityComponentImpl.this.preferencesReleaseNotesActivityBuilderProvider);
            mapBuilder.put(PreferencesChangeCoachActivity.class, ActivityComponentImpl.this.preferencesChangeCoachActivityBuilderProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmationActivity.class, ActivityComponentImpl.this.preferencesChangeCoachConfirmationActivityBuilderProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmedActivity.class, ActivityComponentImpl.this.preferencesChangeCoachConfirmedActivityBuilderProvider);
            mapBuilder.put(ProgramActivity.class, ActivityComponentImpl.this.programActivityBuilderProvider);
            mapBuilder.put(TrainingActivity.class, ActivityComponentImpl.this.trainingActivityBuilderProvider);
            mapBuilder.put(TrainingExerciseActivity.class, ActivityComponentImpl.this.trainingExerciseActivityBuilderProvider);
            mapBuilder.put(TrainingScheduleActivity.class, ActivityComponentImpl.this.trainingScheduleActivityBuilderProvider);
            mapBuilder.put(TrainingWeekPlanActivity.class, ActivityComponentImpl.this.trainingWeekPlanActivityBuilderProvider);
            mapBuilder.put(ProgressActivity.class, ActivityComponentImpl.this.progressActivityBuilderProvider);
            // HistoryActivity is also keyed here. A HistoryActivity injected through this
            // subcomponent's injector is routed to the outer historyActivityBuilderProvider, not
            // back to this HistoryComponentImpl.
            mapBuilder.put(HistoryActivity.class, ActivityComponentImpl.this.historyActivityBuilderProvider);
            mapBuilder.put(HistoryTrainingActivity.class, ActivityComponentImpl.this.historyTrainingActivityBuilderProvider);
            mapBuilder.put(BehaviorActivity.class, ActivityComponentImpl.this.behaviorActivityBuilderProvider);
            mapBuilder.put(LessonsListActivity.class, ActivityComponentImpl.this.lessonsListActivityBuilderProvider);
            mapBuilder.put(LessonActivity.class, ActivityComponentImpl.this.lessonActivityBuilderProvider);
            mapBuilder.put(ChallengeAddActivity.class, ActivityComponentImpl.this.challengeAddActivityBuilderProvider);
            mapBuilder.put(ChallengeHistoryActivity.class, ActivityComponentImpl.this.challengeHistoryActivityBuilderProvider);
            mapBuilder.put(RecoveryActivity.class, ActivityComponentImpl.this.recoveryActivityBuilderProvider);
            mapBuilder.put(RecoveryHistoryActivity.class, ActivityComponentImpl.this.recoveryHistoryActivityBuilderProvider);
            mapBuilder.put(SupplementsListActivity.class, ActivityComponentImpl.this.supplementsListActivityBuilderProvider);
            mapBuilder.put(RecoveryInfoActivity.class, ActivityComponentImpl.this.recoveryInfoActivityBuilderProvider);
            mapBuilder.put(SupplementActivity.class, ActivityComponentImpl.this.supplementActivityBuilderProvider);
            mapBuilder.put(MeasurementsActivity.class, ActivityComponentImpl.this.measurementsActivityBuilderProvider);
            mapBuilder.put(QuestionnaireActivity.class, ActivityComponentImpl.this.questionnaireActivityBuilderProvider);
            mapBuilder.put(SplashActivity.class, ActivityComponentImpl.this.splashActivityBuilderProvider);
            mapBuilder.put(MessagesActivity.class, ActivityComponentImpl.this.messagesActivityBuilderProvider);
            mapBuilder.put(CoachActivity.class, ActivityComponentImpl.this.coachActivityBuilderProvider);
            mapBuilder.put(BaseResultsActivity.class, ActivityComponentImpl.this.baseResultsActivityBuilderProvider);
            mapBuilder.put(ResultsActivityMain.class, ActivityComponentImpl.this.resultsActivityMainBuilderProvider);
            mapBuilder.put(NutritionProductsChooserActivity.class, ActivityComponentImpl.this.nutritionProductsChooserActivityBuilderProvider);
            mapBuilder.put(ResultsSelectionForCompareActivity.class, ActivityComponentImpl.this.resultsSelectionForCompareActivityBuilderProvider);
            mapBuilder.put(ResultDetailsActivity.class, ActivityComponentImpl.this.resultDetailsActivityBuilderProvider);
            mapBuilder.put(ResultSharingActivity.class, ActivityComponentImpl.this.resultSharingActivityBuilderProvider);
            mapBuilder.put(NutritionActivity.class, ActivityComponentImpl.this.nutritionActivityBuilderProvider);
            mapBuilder.put(OnboardingActivity.class, ActivityComponentImpl.this.onboardingActivityBuilderProvider);
            mapBuilder.put(MilestoneActivity.class, ActivityComponentImpl.this.milestoneActivityBuilderProvider);
            mapBuilder.put(EnvironmentSwitcherActivity.class, ActivityComponentImpl.this.environmentSwitcherActivityBuilderProvider);
            mapBuilder.put(SubscriptionActivity.class, ActivityComponentImpl.this.subscriptionActivityBuilderProvider);
            mapBuilder.put(SubscriptionTypesActivity.class, ActivityComponentImpl.this.subscriptionTypesActivityBuilderProvider);
            mapBuilder.put(TrainingSchedulesActivity.class, ActivityComponentImpl.this.trainingSchedulesActivityBuilderProvider);
            mapBuilder.put(OnboardingWelcomeActivity.class, ActivityComponentImpl.this.onboardingWelcomeActivityBuilderProvider);
            mapBuilder.put(OnboardingPillarsActivity.class, ActivityComponentImpl.this.onboardingPillarsActivityBuilderProvider);
            mapBuilder.put(OnboardingOverviewActivity.class, ActivityComponentImpl.this.onboardingOverviewActivityBuilderProvider);
            mapBuilder.put(OnboardingMarketPlaceActivity.class, ActivityComponentImpl.this.onboardingMarketPlaceActivityBuilderProvider);
            mapBuilder.put(OnboardActivity.class, ActivityComponentImpl.this.onboardActivityBuilderProvider);
            mapBuilder.put(HabitsListActivity.class, ActivityComponentImpl.this.habitsListActivityBuilderProvider);
            mapBuilder.put(SportActivityFormActivity.class, ActivityComponentImpl.this.sportActivityFormActivityBuilderProvider);
            mapBuilder.put(TrainingSportActivityListFragment.class, ActivityComponentImpl.this.trainingSportActivityListFragmentBuilderProvider);
            mapBuilder.put(ExerciseListFragment.class, ActivityComponentImpl.this.exerciseListFragmentBuilderProvider);
            mapBuilder.put(NutritionListFragment.class, ActivityComponentImpl.this.nutritionListFragmentBuilderProvider);
            mapBuilder.put(NutritionDetailsFragment.class, ActivityComponentImpl.this.nutritionDetailsFragmentBuilderProvider);
            mapBuilder.put(RecipesFragment.class, ActivityComponentImpl.this.recipesFragmentBuilderProvider);
            mapBuilder.put(SportActivityViewModel.class, ActivityComponentImpl.this.sportActivityViewModelBuilderProvider);
            mapBuilder.put(ReleaseNoteViewPagerDetailsActivity.class, ActivityComponentImpl.this.releaseNoteViewPagerDetailsActivityBuilderProvider);
            mapBuilder.put(ChangePlanListActivity.class, ActivityComponentImpl.this.changePlanListActivityBuilderProvider);
            mapBuilder.put(PlanChangeOverviewActivity.class, ActivityComponentImpl.this.planChangeOverviewActivityBuilderProvider);
            mapBuilder.put(ChangePlanSurveyActivity.class, ActivityComponentImpl.this.changePlanSurveyActivityBuilderProvider);
            mapBuilder.put(ChangePlanStatusActivity.class, ActivityComponentImpl.this.changePlanStatusActivityBuilderProvider);
            mapBuilder.put(NutritionProductCreateActivity.class, ActivityComponentImpl.this.nutritionProductCreateActivityBuilderProvider);
            mapBuilder.put(NutritionHandPalmCreateMealActivity.class, ActivityComponentImpl.this.nutritionHandPalmCreateMealActivityBuilderProvider);
            mapBuilder.put(NutritionMealTypeActivity.class, ActivityComponentImpl.this.nutritionMealTypeActivityBuilderProvider);
            mapBuilder.put(NutritionProductDescriptionActivity.class, ActivityComponentImpl.this.nutritionProductDescriptionActivityBuilderProvider);
            mapBuilder.put(NutritionProductsCategorizedActivity.class, ActivityComponentImpl.this.nutritionProductsCategorizedActivityBuilderProvider);
            mapBuilder.put(NutritionRecipesActivity.class, ActivityComponentImpl.this.nutritionRecipesActivityBuilderProvider);
            mapBuilder.put(NutritionProductsCategoriesActivity.class, ActivityComponentImpl.this.nutritionProductsCategoriesActivityBuilderProvider);
            mapBuilder.put(NutritionMealTemplateEditActivity.class, ActivityComponentImpl.this.nutritionMealTemplateEditActivityBuilderProvider);
            mapBuilder.put(NutritionCopyIngredientsActivity.class, ActivityComponentImpl.this.nutritionCopyIngredientsActivityBuilderProvider);
            mapBuilder.put(TrainingFragment.class, ActivityComponentImpl.this.trainingFragmentBuilderProvider);
            // Last of the mirrored entries. Every put up to here reads an ActivityComponentImpl
            // field, so 73 keys depend on outer state and only the next one depends on this
            // subcomponent.
            mapBuilder.put(NutritionTrackerFragment.class, ActivityComponentImpl.this.nutritionTrackerFragmentBuilderProvider);
            // The outer component has no HistoryFragment provider, so this is the only entry
            // through which a HistoryFragment can be injected. Its provider belongs to this
            // subcomponent, not to ActivityComponentImpl.
            mapBuilder.put(HistoryFragment.class, this.fragmentFactoryProvider);
            // build() returns an unmodifiable map in insertion order. A key put twice would keep
            // only its later provider, while the hint of 74 would then overstate the count. The
            // hint only sizes the backing map and does not cap how many entries it holds.
            return mapBuilder.build();
        }

        /**
         * The activity gets this subcomponent's own injector, the one that includes the
         * HistoryFragment entry, not a map without it. The view-model factory is then taken from
         * the outer component.
         */
        private HistoryActivity injectActivity(HistoryActivity activity) {
            // Stores the injector in the activity's android-injector field. dagger.android returns
            // that field when a fragment hosted by this activity asks its host for an injector,
            // which is how HistoryFragment reaches the entry added in activityInjectorMap.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.dispatchingInjector());
            // The cast only fits if the provider returns a ViewModelProvider.Factory. Otherwise
            // injection fails here with a ClassCastException.
            HistoryActivityHelper.setViewModelFactory(activity, (ViewModelProvider.Factory) ActivityComponentImpl.this.viewModelFactoryProvider.get());
            // Returns the same instance it received; inject ignores the value.
            return activity;
        }

        @Override
        public void inject(HistoryActivity activity) {
            // The dispatching injector calls this after create. All member assignment happens in
            // injectActivity, and a null viewModelFactoryProvider field fails there with a
            // NullPointerException.
            this.injectActivity(activity);
        }

        /**
         * Builds the fragment subcomponent. Being nested, it always works through the history
         * activity's subcomponent that produced it.
         */
        private final class HistoryFragmentComponentFactory implements HistoryFragmentSubcomponent.Builder {
            private HistoryFragmentComponentFactory() {
            }

            /**
             * Example: a HistoryFragment f is looked up under HistoryFragment.class, and
             * fragmentFactoryProvider.get() yields a new factory. create(f) returns a
             * HistoryFragmentComponentImpl, and inject(f) then sets the fragment's injector,
             * view-model factory and navigator.
             */
            @Override
            public HistoryFragmentSubcomponent create(HistoryFragment fragment) {
                // A null fragment throws a NullPointerException here, before any subcomponent is
                // created.
                Preconditions.checkNotNull(fragment);
                // A new subcomponent is made for every fragment, even when the same fragment
                // instance is injected twice.
                return new HistoryFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment subcomponent with no fields of its own. Everything it injects comes from
         * HistoryComponentImpl or ActivityComponentImpl through inner-class references.
         */
        private final class HistoryFragmentComponentImpl implements HistoryFragmentSubcomponent {
            private HistoryFragmentComponentImpl(HistoryFragment fragment) {
            }

            /**
             * Uses the enclosing history subcomponent's injector, so the fragment sees the same
             * entries as its activity, HistoryFragment included.
             */
            private HistoryFragment injectFragment(HistoryFragment fragment) {
                // A child fragment nested in a HistoryFragment that asks its parent for an
                // injector is served by this injector, with the same 74 entries. Such a child is
                // injected only if its exact class is one of those keys.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, HistoryComponentImpl.this.dispatchingInjector());
                // Same provider as the activity path, called again for each fragment.
                HistoryFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) ActivityComponentImpl.this.viewModelFactoryProvider.get());
                // A new HistoryNavigator is made for every fragment injection, so no navigator
                // state is shared between fragments or with the activity.
                HistoryFragmentInjector.injectNavigator(fragment, new HistoryNavigator());
                // Returns the fragment it was given; inject ignores the value.
                return fragment;
            }

            @Override
            public void inject(HistoryFragment fragment) {
                // When this returns, the fragment's injector, view-model factory and navigator
                // have all been set, in that order.
                this.injectFragment(fragment);
            }
        }
    }

    /**
     * Creates one history subcomponent per activity passed in. Nothing is cached, so two
     * activities never share fragment factories or injectors.
     */
    private final class HistoryComponentFactory implements HistoryActivitySubcomponent.Builder {
        /**
         * Private and stateless; only ActivityComponentImpl can construct it.
         */
        private HistoryComponentFactory() {
        }

        /**
         * Each call returns a new HistoryComponentImpl whose constructor has already set its
         * HistoryFragment provider, so the result can be injected at once.
         */
        @Override
        public HistoryActivitySubcomponent create(HistoryActivity activity) {
            // A null activity throws a NullPointerException here.
            Preconditions.checkNotNull(activity);
            // HistoryComponentImpl is an inner class, so this instance captures
            // ActivityComponentImpl.this. That captured reference is how its map reads the outer
            // provider fields and how injection reaches viewModelFactoryProvider.
            return new HistoryComponentImpl(activity);
        }
    }

    /**
     * Builder for the BaseResultsActivity subcomponent, a new one per call.
     */
    private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
        /**
         * Private and stateless; only ActivityComponentImpl can construct it.
         */
        private BaseResultsSubcomponentBuilder() {
        }

        /**
         * Returns a subcomponent built for the given activity, and nothing is shared between
         * calls. The caller then invokes inject on it to fill that activity.
         */
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
            // A null activity throws a NullPointerException here, before the subcomponent is
            // created.
            Preconditions.checkNotNull(activity);
            return new BaseResultsComponentImpl(activity);
        }
    }
}
