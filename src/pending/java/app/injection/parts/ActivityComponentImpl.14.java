/*
 * Wires dependencies into Android activities and fragments through small per-type injector classes
 * that read this component's shared provider fields. Injecting an activity starts with a
 * dispatching injector built from a map of injected class to builder provider, and then sets the
 * other members it needs, such as repositories, navigators and a view model factory.
 * ProgressTrainingActivity builds its own map with three extra fragment entries, and the fragments
 * it hosts get that same extended map, so lookups made from inside them still find those entries.
 * Every builder checks its argument for null before creating an injector, and AppComponentBuilder
 * needs seedInstance before build.
 */
package app.injection;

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
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;
import com.ai.pbp.activities.settings.ReleaseNoteViewPagerDetailsActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivity;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.application.BaseApp;
import com.ai.pbp.database.model.user.UserDataSource;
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
import com.ai.pbp.feature.dashboard.DashboardActivityInjector;
import com.ai.pbp.feature.dashboard.DashboardNavigator;
import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.milestone.MilestoneViewModel;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;
import com.ai.pbp.feature.recovery.RecoveryInfoActivity;
import com.ai.pbp.feature.recovery.SupplementActivity;
import com.ai.pbp.feature.recovery.SupplementsListActivity;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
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
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.feature.training.TrainingExerciseExplanationSubcomponent;
import com.ai.pbp.feature.training.TrainingWeekPlanSubcomponent;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionFragment;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionFragmentInjector;
import com.ai.pbp.feature.training.exercise.ExplanationInjector;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exercise.TrainingExerciseExplanationFragment;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivityInjector;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragment;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragmentInjector;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.nutrition.RecipeListFragment;
import com.ai.pbp.fragments.nutrition.RecipeSearchFragment;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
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
 * Holds one provider per injectable Android type, plus the shared providers the per-type injectors
 * draw from: view model factory, user source, repositories and view models. The nested injector
 * classes read these fields directly.
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * Builder provider for MeasurementsActivity. createFragmentInjectorMap reads this field each
     * time it runs, so the map holds whatever the field contains at that moment; the same holds
     * for every builder provider field below.
     */
    private Provider<MeasurementsActivitySubcomponent.Builder> measurementsActivityProvider;
    private Provider<QuestionnaireActivitySubcomponent.Builder> questionnaireActivityProvider;
    /**
     * Registered under SplashActivity.class. Lookup is by that exact class, so a subclass of
     * SplashActivity would need its own entry.
     */
    private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;
    private Provider<MessagesActivitySubcomponent.Builder> messagesActivityProvider;
    private Provider<CoachActivitySubcomponent.Builder> coachActivityProvider;
    /**
     * Registered under BaseResultsActivity.class. ResultsActivityMain has its own separate key in
     * the next field, so neither type falls back on the other's builder.
     */
    private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivityProvider;
    private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainProvider;
    /**
     * Registered under NutritionProductsChooserActivity.class among the results entries. It is not
     * grouped with the other nutrition screens that come later in the map.
     */
    private Provider<NutritionProductsChooserActivitySubcomponent.Builder> nutritionProductsChooserActivityProvider;
    /**
     * Supplies a NutritionMethodRepository. DashboardInjector calls get() on it once per dashboard
     * injection and passes the result to setDependency.
     */
    private Provider<NutritionMethodRepository> analyticsRepository;
    private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder> resultsSelectionForCompareActivityProvider;
    private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityProvider;
    /**
     * Shared view model factory. ProgressTrainingInjector, TrainingWeekPlanInjector and
     * DashboardInjector each call get() on it once per injection.
     */
    private Provider<MapViewModelFactory> viewModelFactory;
    private Provider<ResultSharingActivitySubcomponent.Builder> resultSharingActivityProvider;
    private Provider<NutritionActivitySubcomponent.Builder> nutritionActivityProvider;
    /**
     * Read by DashboardInjector.createDashboardHelper, which calls get() on every
     * DashboardActivity injection and passes the result into a new DashboardNavigator.
     */
    private Provider<UserDataSource> userProvider;
    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider;
    private Provider<MilestoneActivitySubcomponent.Builder> milestoneActivityProvider;
    private Provider<EnvironmentSwitcherActivitySubcomponent.Builder> environmentSwitcherActivityProvider;
    private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;
    private Provider<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivityProvider;
    private Provider<TrainingSchedulesActivitySubcomponent.Builder> trainingSchedulesActivityProvider;
    private Provider<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivityProvider;
    private Provider<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivityProvider;
    private Provider<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivityProvider;
    private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder> onboardingMarketPlaceActivityProvider;
    private Provider<OnboardActivitySubcomponent.Builder> onboardActivityProvider;
    private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;
    private Provider<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivityProvider;
    /**
     * A fragment builder. Fragment, activity and view model builders all share one map, where the
     * class alone is the key.
     */
    private Provider<TrainingSportActivityListFragmentSubcomponent.Builder> trainingSportActivityListFragmentProvider;
    /**
     * Put first into the map, under DashboardActivity.class.
     */
    private Provider<DashboardActivitySubcomponent.Builder> dashboardInjectorFactoryProvider;
    private Provider<ExerciseListFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;
    /**
     * Holds a HistoryViewModel provider, not a builder, and has no entry in the dispatching map.
     * The same goes for the other view model provider fields.
     */
    private Provider<HistoryViewModel> historyProvider;
    /**
     * Registered under ProgressTrainingActivity.class, so the map that ProgressTrainingInjector
     * builds for itself also has an entry for the activity's own type.
     */
    private Provider<ProgressTrainingActivitySubcomponent.Builder> progressTrainingInjectorFactoryProvider;
    private Provider<RecipeSearchFragmentSubcomponent.Builder> recipeSearchFragmentProvider;
    private Provider<ProgressViewModel> progressViewModelProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginInjectorFactoryProvider;
    private Provider<RecipeListFragmentSubcomponent.Builder> recipeListFragmentProvider;
    private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipInjectorFactoryProvider;
    private Provider<RecipesFragmentSubcomponent.Builder> recipesFragmentProvider;
    private Provider<PreferencesReleaseNotesActivitySubcomponent.Builder> preferencesReleaseNotesInjectorFactoryProvider;
    /**
     * Keyed by SportActivityViewModel.class, a view model type, in the same map as the screens and
     * fragments.
     */
    private Provider<SportActivityViewModelSubcomponent.Builder> sportActivityViewModelInjectorProvider;
    private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> preferencesChangeCoachInjectorFactoryProvider;
    /**
     * Registered under ReleaseNoteViewPagerDetailsActivity.class, next to the change-plan entries
     * rather than the preference ones.
     */
    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder> releaseNoteViewPagerDetailsActivityProvider;
    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder> changeCoachConfirmationInjectorFactoryProvider;
    private Provider<ChangePlanListActivitySubcomponent.Builder> changePlanListActivityProvider;
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder> changeCoachConfirmedInjectorFactoryProvider;
    private Provider<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivityProvider;
    private Provider<ProgramActivitySubcomponent.Builder> programInjectorFactoryProvider;
    private Provider<ChangePlanSurveyActivitySubcomponent.Builder> changePlanSurveyActivityProvider;
    private Provider<TrainingActivitySubcomponent.Builder> trainingActivityProvider;
    private Provider<ChangePlanStatusActivitySubcomponent.Builder> changePlanStatusActivityProvider;
    private Provider<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivityProvider;
    private Provider<NutritionProductCreateActivitySubcomponent.Builder> nutritionProductCreateActivityProvider;
    private Provider<TrainingScheduleActivitySubcomponent.Builder> trainingScheduleActivityProvider;
    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Builder> nutritionHandPalmCreateMealActivityProvider;
    private Provider<TrainingWeekPlanActivitySubcomponent.Builder> trainingWeekPlanActivityProvider;
    private Provider<NutritionMealTypeActivitySubcomponent.Builder> nutritionMealTypeActivityProvider;
    private Provider<ProgressActivitySubcomponent.Builder> progressActivityProvider;
    private Provider<NutritionProductDescriptionActivitySubcomponent.Builder> nutritionProductDescriptionActivityProvider;
    private Provider<HistoryActivitySubcomponent.Builder> historyActivityProvider;
    private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder> nutritionProductsCategorizedActivityProvider;
    private Provider<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivityProvider;
    private Provider<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivityProvider;
    private Provider<HistoryTrainingViewModel> historyTrainingViewModelProvider;
    private Provider<BehaviorActivitySubcomponent.Builder> behaviorActivityProvider;
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder> nutritionProductsCategoriesActivityProvider;
    private Provider<LessonsListActivitySubcomponent.Builder> lessonsListActivityProvider;
    private Provider<NutritionMealTemplateEditActivitySubcomponent.Builder> nutritionMealTemplateEditActivityProvider;
    private Provider<LessonActivitySubcomponent.Builder> lessonActivityProvider;
    private Provider<NutritionCopyIngredientsActivitySubcomponent.Builder> nutritionCopyIngredientsActivityProvider;
    private Provider<ChallengeAddActivitySubcomponent.Builder> challengeAddActivityProvider;
    /**
     * Registered under TrainingFragment.class near the end of the shared entries.
     */
    private Provider<TrainingFragmentSubcomponent.Builder> trainingFragmentSubcomponentFactory;
    private Provider<WorkoutViewModel> workoutViewModelProvider;
    private Provider<ChallengeHistoryActivitySubcomponent.Builder> challengeHistoryActivityProvider;
    /**
     * Registered under NutritionTrackerFragment.class. It is the last entry taken from the outer
     * component before the three activity-local fragment entries.
     */
    private Provider<NutritionTrackerFragmentSubcomponent.Builder> nutritionTrackerFragmentSubcomponentFactory;
    private Provider<RecoveryActivitySubcomponent.Builder> recoveryActivityProvider;
    private Provider<ExerciseProgressionViewModel> exerciseProgressionViewModelProvider;
    private Provider<RecoveryHistoryActivitySubcomponent.Builder> recoveryHistoryActivityProvider;
    private Provider<MilestoneViewModel> milestoneViewModelProvider;
    private Provider<SupplementsListActivitySubcomponent.Builder> supplementsListActivityProvider;
    private Provider<RecoveryInfoActivitySubcomponent.Builder> recoveryInfoActivityProvider;
    private Provider<SupplementActivitySubcomponent.Builder> supplementActivityProvider;

    /**
     * Fills the members of one NutritionProductDescriptionActivity. The activity passed to the
     * constructor is not kept; injection works only on the instance given to inject().
     */
    private final class NutritionProductDescriptionInjector implements
            NutritionProductDescriptionActivitySubcomponent {
        /**
         * Sets two members on the given activity and returns that same object, which is why
         * inject() can discard the result.
         */
        private NutritionProductDescriptionActivity injectNutritionProductDescriptionActivity(
                NutritionProductDescriptionActivity instance) {
            // The dispatching injector comes first, then the nutrition repository, in that order.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
            BaseNutritionActivityMembersInjector.injectNutritionRepository(instance, createNutritionRepository());
            return instance;
        }

        /**
         * A new NutritionRepository is built on every injection, so two activity instances never
         * share one.
         */
        private NutritionRepository createNutritionRepository() {
            // contextProvider.get() is called on every call, so each repository is built with
            // whatever context that provider returns at injection time.
            return new NutritionRepository(contextProvider.get());
        }

        @Override
        public void inject(NutritionProductDescriptionActivity arg0) {
            // The activity is filled in place; the returned reference is the same object and is
            // dropped.
            injectNutritionProductDescriptionActivity(arg0);
        }

        /**
         * Empty body. Because nothing is stored, inject() works on whatever instance it receives.
         */
        private NutritionProductDescriptionInjector(NutritionProductDescriptionActivity activity) {}
    }

    /**
     * Creates the results subcomponent for one BaseResultsActivity. The activity is handed to
     * BaseResultsComponentImpl, unlike the injectors here that ignore their constructor argument.
     */
    private final class BaseResultsSubcomponentBuilder implements
            BaseResultsActivitySubcomponent.Builder {
        /**
         * Creates a new BaseResultsComponentImpl on every call, so two activities never share one
         * component.
         */
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
            // Throws NullPointerException on a null activity, before any component is built.
            Preconditions.checkNotNull(activity);
            // The activity goes into the new component's constructor; what that component does
            // with it is decided there.
            return new BaseResultsComponentImpl(activity);
        }
    }

    /**
     * Injector for ProgressTrainingActivity. Unlike the other activity injectors here, it extends
     * the app-wide map with fragment factories of its own.
     */
    private final class ProgressTrainingInjector implements
            ProgressTrainingActivitySubcomponent {
        /**
         * Assigned once in initialize(). createFragmentInjectorMap puts it under
         * TrainingWeekPlanFragment.class.
         */
        private Provider<TrainingWeekPlanSubcomponent.Builder> trainingWeekPlanFragmentProvider;
        /**
         * Assigned in initialize(). It backs the TrainingExerciseExplanationFragment entry of the
         * map.
         */
        private Provider<TrainingExerciseExplanationSubcomponent.Builder> trainingExerciseExplanationProvider;
        /**
         * Assigned in initialize(). It backs the ExerciseProgressionFragment entry of the map.
         */
        private Provider<ExerciseProgressionSubcomponent.Builder> exerciseProgressionProvider;

        /**
         * Each call builds a fresh 76-entry map from the current provider fields, so nothing is
         * cached between calls. The second map passed here is always empty.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            // The activity and each fragment it hosts receive different DispatchingAndroidInjector
            // objects, because each call makes a new one. They all come from the same fields,
            // though, so they hold the same entries.
            return DispatchingAndroidInjector_Factory.newInstance(createFragmentInjectorMap(), Collections.emptyMap());
        }

        /**
         * This must run before the first call to createFragmentInjectorMap(). Until it has run,
         * the three fragment providers are still null, and the map would hold null for those
         * fragments. The constructor calls it first for that reason.
         */
        private void initialize(final ProgressTrainingActivity activity) {
            // Each get() returns a new factory object; no factory instance is shared between
            // lookups.
            this.trainingWeekPlanFragmentProvider = new Provider<TrainingWeekPlanSubcomponent.Builder>() {
                // Anonymous Provider. Because it is created inside this ProgressTrainingInjector,
                // the factories it returns are tied to this injector instance.
                @Override
                public TrainingWeekPlanSubcomponent.Builder get() {
                    // The new factory is an inner class of this injector. Its injectors can
                    // therefore call this injector's dispatchingInjector().
                    return new TrainingWeekPlanInjectorFactory();
                }
            };
            // Same pattern for the explanation fragment: a new factory on each get().
            this.trainingExerciseExplanationProvider = new Provider<TrainingExerciseExplanationSubcomponent.Builder>() {
                @Override
                public TrainingExerciseExplanationSubcomponent.Builder get() {
                    // The returned factory's injectors hand the fragment this activity's map, not
                    // the app-wide one.
                    return new TrainingExerciseExplanationInjectorFactory();
                }
            };
            // Same pattern for the progression fragment.
            this.exerciseProgressionProvider = new Provider<ExerciseProgressionSubcomponent.Builder>() {
                @Override
                public ExerciseProgressionSubcomponent.Builder get() {
                    // A new ExerciseProgressionInjectorFactory is made on every lookup of
                    // ExerciseProgressionFragment.class.
                    return new ExerciseProgressionInjectorFactory();
                }
            };
        }

        /**
         * Fills the activity's members and returns the same instance it was given.
         */
        private ProgressTrainingActivity injectProgressTrainingActivity(
                ProgressTrainingActivity instance) {
            // The dispatching injector is handed over first, before the navigator and view model
            // factory. It is a fresh map built for this one activity instance.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
            // A new TrainingNavigator is created for every injected activity, not shared.
            ProgressTrainingActivityInjector.injectExerciseNavigator(instance, new TrainingNavigator());
            // The view model factory comes from the outer component's shared field, unlike the
            // navigator just above, which is created here.
            ProgressTrainingActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
            // The same reference as the argument, already filled.
            return instance;
        }

        // Injector factories of the whole app plus the fragments of this activity, keyed by injected class.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createFragmentInjectorMap() {
            // The 76 passed here equals the number of entries put into the map below. Adding or
            // removing an injectable type means changing both the count and the list.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(76);
            // Each put reads an outer field at the moment this method runs. A field that changes
            // afterwards shows up in the next map built, not in maps already handed out.
            mapBuilder.put(DashboardActivity.class, dashboardInjectorFactoryProvider);
            // The activity type being injected here is itself a key, mapped to the outer
            // component's ProgressTrainingActivity builder provider.
            mapBuilder.put(ProgressTrainingActivity.class, progressTrainingInjectorFactoryProvider);
            // The setup and preferences entries start here.
            mapBuilder.put(LoginActivity.class, loginInjectorFactoryProvider);
            mapBuilder.put(RegistrationTipActivity.class, registrationTipInjectorFactoryProvider);
            mapBuilder.put(PreferencesReleaseNotesActivity.class, preferencesReleaseNotesInjectorFactoryProvider);
            mapBuilder.put(PreferencesChangeCoachActivity.class, preferencesChangeCoachInjectorFactoryProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmationActivity.class, changeCoachConfirmationInjectorFactoryProvider);
            mapBuilder.put(PreferencesChangeCoachConfirmedActivity.class, changeCoachConfirmedInjectorFactoryProvider);
            mapBuilder.put(ProgramActivity.class, programInjectorFactoryProvider);
            // The training screen entries start here. Each class appears only once as a key in
            // this list, so every key maps to exactly one provider.
            mapBuilder.put(TrainingActivity.class, trainingActivityProvider);
            mapBuilder.put(TrainingExerciseActivity.class, trainingExerciseActivityProvider);
            mapBuilder.put(TrainingScheduleActivity.class, trainingScheduleActivityProvider);
            mapBuilder.put(TrainingWeekPlanActivity.class, trainingWeekPlanActivityProvider);
            // Progress and history entries follow. These are the builder providers, not the view
            // model providers with similar names.
            mapBuilder.put(ProgressActivity.class, progressActivityProvider);
            mapBuilder.put(HistoryActivity.class, historyActivityProvider);
            mapBuilder.put(HistoryTrainingActivity.class, historyTrainingActivityProvider);
            // Behavior, lesson and challenge entries start here.
            mapBuilder.put(BehaviorActivity.class, behaviorActivityProvider);
            mapBuilder.put(LessonsListActivity.class, lessonsListActivityProvider);
            mapBuilder.put(LessonActivity.class, lessonActivityProvider);
            mapBuilder.put(ChallengeAddActivity.class, challengeAddActivityProvider);
            mapBuilder.put(ChallengeHistoryActivity.class, challengeHistoryActivityProvider);
            // Recovery and supplement entries start here.
            mapBuilder.put(RecoveryActivity.class, recoveryActivityProvider);
            mapBuilder.put(RecoveryHistoryActivity.class, recoveryHistoryActivityProvider);
            mapBuilder.put(SupplementsListActivity.class, supplementsListActivityProvider);
            mapBuilder.put(RecoveryInfoActivity.class, recoveryInfoActivityProvider);
            mapBuilder.put(SupplementActivity.class, supplementActivityProvider);
            // The measurement and questionnaire entries come next, followed by splash, messages
            // and coach.
            mapBuilder.put(MeasurementsActivity.class, measurementsActivityProvider);
            mapBuilder.put(QuestionnaireActivity.class, questionnaireActivityProvider);
            mapBuilder.put(SplashActivity.class, splashActivityProvider);
            mapBuilder.put(MessagesActivity.class, messagesActivityProvider);
            mapBuilder.put(CoachActivity.class, coachActivityProvider);
            // Results entries start here. BaseResultsActivity and ResultsActivityMain are separate
            // keys, and an instance is matched by its own runtime class.
            mapBuilder.put(BaseResultsActivity.class, baseResultsActivityProvider);
            mapBuilder.put(ResultsActivityMain.class, resultsActivityMainProvider);
            mapBuilder.put(NutritionProductsChooserActivity.class, nutritionProductsChooserActivityProvider);
            mapBuilder.put(ResultsSelectionForCompareActivity.class, resultsSelectionForCompareActivityProvider);
            mapBuilder.put(ResultDetailsActivity.class, resultDetailsActivityProvider);
            mapBuilder.put(ResultSharingActivity.class, resultSharingActivityProvider);
            mapBuilder.put(NutritionActivity.class, nutritionActivityProvider);
            // Onboarding, milestone, environment switcher and subscription entries start here.
            mapBuilder.put(OnboardingActivity.class, onboardingActivityProvider);
            mapBuilder.put(MilestoneActivity.class, milestoneActivityProvider);
            mapBuilder.put(EnvironmentSwitcherActivity.class, environmentSwitcherActivityProvider);
            mapBuilder.put(SubscriptionActivity.class, subscriptionActivityProvider);
            mapBuilder.put(SubscriptionTypesActivity.class, subscriptionTypesActivityProvider);
            mapBuilder.put(TrainingSchedulesActivity.class, trainingSchedulesActivityProvider);
            // The remaining onboarding screens each have their own key.
            mapBuilder.put(OnboardingWelcomeActivity.class, onboardingWelcomeActivityProvider);
            mapBuilder.put(OnboardingPillarsActivity.class, onboardingPillarsActivityProvider);
            mapBuilder.put(OnboardingOverviewActivity.class, onboardingOverviewActivityProvider);
            mapBuilder.put(OnboardingMarketPlaceActivity.class, onboardingMarketPlaceActivityProvider);
            mapBuilder.put(OnboardActivity.class, onboardActivityProvider);
            mapBuilder.put(HabitsListActivity.class, habitsListActivityProvider);
            mapBuilder.put(SportActivityFormActivity.class, sportActivityFormActivityProvider);
            // The first fragment keys appear here, in the same map as the activities.
            mapBuilder.put(TrainingSportActivityListFragment.class, trainingSportActivityListFragmentProvider);
            mapBuilder.put(ExerciseListFragment.class, exercisesListFragmentSubcomponentFactory);
            mapBuilder.put(RecipeSearchFragment.class, recipeSearchFragmentProvider);
            mapBuilder.put(RecipeListFragment.class, recipeListFragmentProvider);
            mapBuilder.put(RecipesFragment.class, recipesFragmentProvider);
            // A view model class used as a key. It is looked up in the same way as the screens
            // around it.
            mapBuilder.put(SportActivityViewModel.class, sportActivityViewModelInjectorProvider);
            mapBuilder.put(ReleaseNoteViewPagerDetailsActivity.class, releaseNoteViewPagerDetailsActivityProvider);
            // Change-plan entries start here.
            mapBuilder.put(ChangePlanListActivity.class, changePlanListActivityProvider);
            mapBuilder.put(PlanChangeOverviewActivity.class, planChangeOverviewActivityProvider);
            mapBuilder.put(ChangePlanSurveyActivity.class, changePlanSurveyActivityProvider);
            mapBuilder.put(ChangePlanStatusActivity.class, changePlanStatusActivityProvider);
            // Nutrition screen entries start here, ending with NutritionCopyIngredientsActivity.
            mapBuilder.put(NutritionProductCreateActivity.class, nutritionProductCreateActivityProvider);
            mapBuilder.put(NutritionHandPalmCreateMealActivity.class, nutritionHandPalmCreateMealActivityProvider);
            mapBuilder.put(NutritionMealTypeActivity.class, nutritionMealTypeActivityProvider);
            mapBuilder.put(NutritionProductDescriptionActivity.class, nutritionProductDescriptionActivityProvider);
            mapBuilder.put(NutritionProductsCategorizedActivity.class, nutritionProductsCategorizedActivityProvider);
            mapBuilder.put(NutritionRecipesActivity.class, nutritionRecipesActivityProvider);
            mapBuilder.put(NutritionProductsCategoriesActivity.class, nutritionProductsCategoriesActivityProvider);
            mapBuilder.put(NutritionMealTemplateEditActivity.class, nutritionMealTemplateEditActivityProvider);
            mapBuilder.put(NutritionCopyIngredientsActivity.class, nutritionCopyIngredientsActivityProvider);
            // The last two fragment entries taken from the outer component.
            mapBuilder.put(TrainingFragment.class, trainingFragmentSubcomponentFactory);
            mapBuilder.put(NutritionTrackerFragment.class, nutritionTrackerFragmentSubcomponentFactory);
            // These last three entries read this injector's own fields, not the outer component's.
            // They point at the factories created in initialize().
            mapBuilder.put(TrainingWeekPlanFragment.class, trainingWeekPlanFragmentProvider);
            mapBuilder.put(TrainingExerciseExplanationFragment.class, trainingExerciseExplanationProvider);
            mapBuilder.put(ExerciseProgressionFragment.class, exerciseProgressionProvider);
            // Each call makes a new MapBuilder, so building this map never changes maps returned
            // earlier.
            return mapBuilder.build();
        }

        @Override
        public void inject(ProgressTrainingActivity arg0) {
            // Delegates the work and drops the returned instance, since the activity is filled in
            // place.
            injectProgressTrainingActivity(arg0);
        }

        /**
         * The activity is used only to run initialize(); it is not stored.
         */
        private ProgressTrainingInjector(ProgressTrainingActivity activity) {
            initialize(activity);
        }

        /**
         * Injects one ExerciseProgressionFragment hosted under this activity injector. The
         * constructor argument is not kept.
         */
        private final class ExerciseProgressionInjector implements
                ExerciseProgressionSubcomponent {
            /**
             * Sets the fragment's injector and view model, then returns the same fragment.
             */
            private ExerciseProgressionFragment injectExerciseProgressionFragment(
                    ExerciseProgressionFragment instance) {
                // The fragment gets the dispatching injector of the enclosing
                // ProgressTrainingInjector, not the app-wide one. Anything it injects further is
                // then looked up in the same map that includes the activity-local fragment
                // entries.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, ProgressTrainingInjector.this.dispatchingInjector());
                // The view model comes from createUserViewModel, which is called on every
                // injection. The week-plan fragment instead gets the view model factory.
                ExerciseProgressionFragmentInjector.injectViewModel(instance, createUserViewModel());
                return instance;
            }

            @Override
            public void inject(ExerciseProgressionFragment arg0) {
                // Delegates the work; the fragment is filled in place.
                injectExerciseProgressionFragment(arg0);
            }

            /**
             * Empty body: the fragment is not kept, so this injector holds no per-fragment state.
             */
            private ExerciseProgressionInjector(ExerciseProgressionFragment fragment) {}
        }

        /**
         * Creates a new ExerciseProgressionInjector for each fragment passed in.
         */
        private final class ExerciseProgressionInjectorFactory implements
                ExerciseProgressionSubcomponent.Builder {
            @Override
            public ExerciseProgressionSubcomponent create(ExerciseProgressionFragment fragment) {
                // Throws NullPointerException for a null fragment, so create() never returns an
                // injector for null.
                Preconditions.checkNotNull(fragment);
                // A new injector is made for every fragment. It is an inner class, tied to the
                // enclosing ProgressTrainingInjector.
                return new ExerciseProgressionInjector(fragment);
            }
        }

        /**
         * Injects one TrainingExerciseExplanationFragment; its view model is created fresh on
         * every injection.
         */
        private final class TrainingExerciseExplanationInjector implements
                TrainingExerciseExplanationSubcomponent {
            /**
             * Sets the android injector first and the view model second, then returns the same
             * fragment.
             */
            private TrainingExerciseExplanationFragment injectTrainingExerciseExplanationFragment(
                    TrainingExerciseExplanationFragment instance) {
                // Like the progression fragment, this fragment is wired to the enclosing activity
                // injector's map, so the activity-local entries stay visible to it.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, ProgressTrainingInjector.this.dispatchingInjector());
                // createExerciseViewModel runs on every injection, and this injector does not
                // cache its result.
                ExplanationInjector.injectViewModel(instance, createExerciseViewModel());
                return instance;
            }

            @Override
            public void inject(TrainingExerciseExplanationFragment arg0) {
                // Delegates the work and discards the returned reference.
                injectTrainingExerciseExplanationFragment(arg0);
            }

            /**
             * The fragment argument is not kept.
             */
            private TrainingExerciseExplanationInjector(TrainingExerciseExplanationFragment fragment) {}
        }

        /**
         * Creates a new explanation injector for each fragment passed in.
         */
        private final class TrainingExerciseExplanationInjectorFactory implements
                TrainingExerciseExplanationSubcomponent.Builder {
            @Override
            public TrainingExerciseExplanationSubcomponent create(
                    TrainingExerciseExplanationFragment fragment) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                // A new injector is made on every call, bound to the enclosing activity injector.
                return new TrainingExerciseExplanationInjector(fragment);
            }
        }

        /**
         * Injects one TrainingWeekPlanFragment. It takes the outer component's view model factory
         * and a new TrainingNavigator each time.
         */
        private final class TrainingWeekPlanInjector implements
                TrainingWeekPlanSubcomponent {
            /**
             * Sets three members in order (android injector, view model factory, navigator), then
             * returns the same fragment.
             */
            private TrainingWeekPlanFragment injectTrainingWeekPlanFragment(
                    TrainingWeekPlanFragment instance) {
                // The same dispatching injector goes in here, so nested injection keeps seeing
                // this activity's fragment factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, ProgressTrainingInjector.this.dispatchingInjector());
                // Reads the outer component's shared field, as injectProgressTrainingActivity does
                // for the activity.
                TrainingWeekPlanFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                // A new TrainingNavigator is passed through injectViewModel for each fragment,
                // just as the activity gets its own new navigator.
                TrainingWeekPlanFragmentInjector.injectViewModel(instance, new TrainingNavigator());
                return instance;
            }

            @Override
            public void inject(TrainingWeekPlanFragment arg0) {
                // Delegates the work; the fragment is filled in place.
                injectTrainingWeekPlanFragment(arg0);
            }

            /**
             * Keeps nothing from the fragment.
             */
            private TrainingWeekPlanInjector(TrainingWeekPlanFragment fragment) {}
        }

        /**
         * Creates a new TrainingWeekPlanInjector for each fragment passed in.
         */
        private final class TrainingWeekPlanInjectorFactory implements
                TrainingWeekPlanSubcomponent.Builder {
            @Override
            public TrainingWeekPlanSubcomponent create(TrainingWeekPlanFragment fragment) {
                // Throws NullPointerException before any injector exists for a null fragment.
                Preconditions.checkNotNull(fragment);
                // A new injector is made on every call. It reaches the enclosing
                // ProgressTrainingInjector for its dispatching injector.
                return new TrainingWeekPlanInjector(fragment);
            }
        }
    }

    /**
     * Builder registered app-wide for ProgressTrainingActivity. Every create() makes a separate
     * ProgressTrainingInjector, with its own three fragment providers.
     */
    private final class ProgressTrainingInjectorFactory implements
            ProgressTrainingActivitySubcomponent.Builder {
        @Override
        public ProgressTrainingActivitySubcomponent create(ProgressTrainingActivity activity) {
            // Rejects a null activity with NullPointerException before initialize() would run.
            Preconditions.checkNotNull(activity);
            // The constructor runs initialize(), so the new injector's three fragment providers
            // are set before it is returned.
            return new ProgressTrainingInjector(activity);
        }
    }

    /**
     * Injector for DashboardActivity. It reads the shared view model factory, user source and
     * repository providers of the outer component.
     */
    private final class DashboardInjector implements DashboardActivitySubcomponent {
        /**
         * A new DashboardNavigator is built for every injection, from whatever userProvider
         * returns at that moment.
         */
        private DashboardNavigator createDashboardHelper() {
            // get() is called at this point, not when the injector is created, so each dashboard
            // gets the value the provider gives at injection time.
            return new DashboardNavigator(userProvider.get());
        }

        /**
         * Sets four members in a fixed order and returns the same instance.
         */
        private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
            // This uses the outer component's dispatching injector, so the dashboard sees only the
            // app-wide entries, not ProgressTrainingInjector's local fragment ones.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, createDispatchingInjector());
            // The same shared view model factory provider that the training injectors use.
            DashboardActivityInjector.setViewModelFactory(instance, viewModelFactory.get());
            // Each dashboard gets its own navigator, built during this call.
            DashboardActivityInjector.setNavigator(instance, createDashboardHelper());
            // The NutritionMethodRepository provider's get() runs once per dashboard injection.
            DashboardActivityInjector.setDependency(instance, analyticsRepository.get());
            return instance;
        }

        @Override
        public void inject(DashboardActivity arg0) {
            // Delegates the work and discards the returned reference.
            injectDashboardActivity(arg0);
        }

        /**
         * The activity argument is not stored.
         */
        private DashboardInjector(DashboardActivity activity) {}
    }

    /**
     * Each create() returns a new DashboardInjector.
     */
    private final class DashboardInjectorFactory implements
            DashboardActivitySubcomponent.Builder {
        /**
         * A new DashboardInjector on every call; no injector is reused between dashboards.
         */
        @Override
        public DashboardActivitySubcomponent create(DashboardActivity activity) {
            // Throws NullPointerException on a null activity.
            Preconditions.checkNotNull(activity);
            // The activity is passed on, but the injector's constructor does not store it.
            return new DashboardInjector(activity);
        }
    }

    /**
     * Builds the top-level component. seedInstance has to be called before build(); otherwise
     * application is still null when build() runs.
     */
    private static final class AppComponentBuilder extends
            BaseAppSubcomponent.BaseAppSubcomponentBuilder {

        /**
         * Stays null until seedInstance runs; build() checks it.
         */
        private BaseApp application;

        /**
         * checkBuilderRequirement throws IllegalStateException naming BaseApp if application is
         * still null, so no component is ever built without an application.
         */
        @Override
        public BaseAppSubcomponent build() {
            // build() can be called more than once. Every call creates a separate component with
            // its own new ApplicationBindingsModule, around the same application.
            Preconditions.checkBuilderRequirement(application, BaseApp.class);
            // The module is created here rather than supplied by the caller, so every component
            // built by this builder gets a default ApplicationBindingsModule.
            return new ActivityComponentImpl(new ApplicationBindingsModule(),
                    application);
        }

        /**
         * Stores the application that build() will pass into the component.
         */
        @Override
        public void seedInstance(BaseApp app) {
            // A null app throws NullPointerException before the assignment, so any previously
            // seeded app stays in place.
            Preconditions.checkNotNull(app);
            // A later call replaces the stored app, and build() uses whichever app was seeded
            // last.
            this.application = app;
        }

    }

}
