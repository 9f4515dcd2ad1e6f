/*
 * Builds the dagger.android injection graph for TrainingScheduleActivity and the fragments it
 * hosts, inside the enclosing ActivityComponentImpl. TrainingScheduleSubcomponentBuilder.create
 * makes one TrainingScheduleSubcomponentImpl per activity instance, and its constructor runs
 * initialize to set three fragment builder providers. inject then gives the activity a
 * DispatchingAndroidInjector built from getActivityInjectorMap, a view model factory and a new
 * TrainingNavigator. When a hosted fragment later asks for injection, that dispatcher finds the
 * fragment's builder by class, creates a fragment subcomponent and fills the fragment's fields.
 * Most map values and the view model providers are fields of the enclosing component, so every
 * subcomponent it creates reads the same providers.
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
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.feature.training.TrainingWeekPlanSubcomponent;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionFragment;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionInjector;
import com.ai.pbp.feature.training.exercise.ExplanationInjector;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exercise.TrainingExerciseExplanationFragment;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivityInjector;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragment;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragmentInjector;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.nutrition.MealDetailsFragment;
import com.ai.pbp.fragments.nutrition.MealListFragment;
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

// Generated component that wires activities and fragments to their injector factories.
public final class ActivityComponentImpl implements BaseAppSubcomponent {

    /**
     * One instance serves one TrainingScheduleActivity, and it keeps no reference to that
     * activity, only the three fragment builder providers set by initialize. Its nested fragment
     * subcomponents are inner classes, so they read both these providers and the enclosing
     * component's fields.
     */
    private final class TrainingScheduleSubcomponentImpl implements TrainingScheduleActivitySubcomponent {
        /**
         * Every call builds a fresh map through getActivityInjectorMap and wraps it in a new
         * dispatcher, so nothing is cached between the activity and its fragments. The second
         * argument is an empty string-keyed map, so lookups resolve only through the class keys.
         * The map is filled when this runs, so it holds the Provider objects the fields reference
         * at that moment.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
        }

        /**
         * Entry point reached through the AndroidInjector contract. The helper's return value is
         * dropped because injection changes the activity in place.
         */
        @Override
        public void inject(TrainingScheduleActivity instance) {
            injectTrainingScheduleActivity(instance);
        }

        /**
         * Sets three members in a fixed order and returns the same object it received. The
         * TrainingNavigator is created here for this activity alone. A hosted
         * TrainingWeekPlanFragment is given a different instance that its own injection creates.
         */
        private TrainingScheduleActivity injectTrainingScheduleActivity(TrainingScheduleActivity instance) {
            // This step runs before the view model factory and navigator are set. Any member
            // injection that injectAndroidInjector performs is therefore already in place when the next two
            // lines run.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
            // viewModelFactory belongs to the enclosing component, and get() is called again on
            // each injection. Whether it hands back a shared factory depends on how that provider
            // was assigned. The cast narrows the MapViewModelFactory result to the
            // ViewModelProvider.Factory type that the injector method takes.
            TrainingScheduleActivityInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) viewModelFactory.get());
            TrainingScheduleActivityInjector.injectTrainingNavigator(instance, new TrainingNavigator());
            return instance;
        }

        /**
         * Maps each injectable class to the provider of its subcomponent builder, and the
         * dispatcher uses the instance's runtime class as the key. For example, when a
         * TrainingWeekPlanFragment asks to be injected, the lookup finds trainingWeekPlanBuilder.
         * Its get() returns a new TrainingWeekPlanFragmentSubcomponentBuilder, create(fragment)
         * yields a TrainingWeekPlanFragmentSubcomponentImpl, and that object's inject sets the
         * fragment's fields. A class with no key here finds no entry, and that includes a subclass
         * of a listed class. The whole map is rebuilt on every call.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
            // 76 is exactly the number of put(...) calls below, 121 through 196. Keep this number in
            // step when an entry is added or removed.
            MapBuilder builder = MapBuilder.newMapBuilder(76);
            // Most values in this map are fields of the enclosing ActivityComponentImpl, and only
            // the last three entries use this subcomponent's own fields. Whatever each outer field
            // references when the map is built is what gets stored.
            builder.put(DashboardActivity.class, dashboardInjector);
            // The key decides what dataSourceProvider serves. Here it is the
            // ProgressTrainingActivity entry, which matches the field's
            // ProgressTrainingActivitySubcomponent.Builder type.
            builder.put(ProgressTrainingActivity.class, dataSourceProvider);
            builder.put(LoginActivity.class, loginActivityProvider);
            builder.put(RegistrationTipActivity.class, registrationTipActivityProvider);
            builder.put(PreferencesReleaseNotesActivity.class, preferencesReleaseNotesInjector);
            builder.put(PreferencesChangeCoachActivity.class, changeCoachInjector);
            builder.put(PreferencesChangeCoachConfirmationActivity.class, changeCoachConfirmationInjector);
            builder.put(PreferencesChangeCoachConfirmedActivity.class, changeCoachConfirmedInjector);
            builder.put(ProgramActivity.class, programActivityProvider);
            builder.put(TrainingActivity.class, trainingActivityProvider);
            builder.put(TrainingExerciseActivity.class, trainingExerciseActivityProvider);
            // TrainingScheduleActivity is keyed in its own subcomponent's map as well, pointing to
            // the enclosing component's trainingScheduleActivityProvider.
            builder.put(TrainingScheduleActivity.class, trainingScheduleActivityProvider);
            builder.put(TrainingWeekPlanActivity.class, trainingWeekPlanActivityProvider);
            builder.put(ProgressActivity.class, progressActivityProvider);
            builder.put(HistoryActivity.class, historyActivityProvider);
            builder.put(HistoryTrainingActivity.class, historyTrainingActivityProvider);
            builder.put(BehaviorActivity.class, behaviorActivityProvider);
            builder.put(LessonsListActivity.class, lessonsListActivityProvider);
            builder.put(LessonActivity.class, lessonActivityProvider);
            builder.put(ChallengeAddActivity.class, challengeAddActivityProvider);
            builder.put(ChallengeHistoryActivity.class, challengeHistoryActivityBuilderProvider);
            builder.put(RecoveryActivity.class, recoveryActivityProvider);
            builder.put(RecoveryHistoryActivity.class, recoveryHistoryActivityProvider);
            builder.put(SupplementsListActivity.class, supplementsListActivityProvider);
            builder.put(RecoveryInfoActivity.class, recoveryInfoActivityProvider);
            builder.put(SupplementActivity.class, supplementActivityProvider);
            builder.put(MeasurementsActivity.class, measurementsActivityProvider);
            builder.put(QuestionnaireActivity.class, questionnaireActivityProvider);
            builder.put(SplashActivity.class, splashActivityProvider);
            builder.put(MessagesActivity.class, messagesActivityProvider);
            builder.put(CoachActivity.class, coachActivityProvider);
            builder.put(BaseResultsActivity.class, baseResultsActivityProvider);
            builder.put(ResultsActivityMain.class, resultsActivityMainProvider);
            builder.put(NutritionProductsChooserActivity.class, nutritionProductsChooserActivityProvider);
            builder.put(ResultsSelectionForCompareActivity.class, resultsSelectionForCompareActivityProvider);
            builder.put(ResultDetailsActivity.class, resultDetailsActivityProvider);
            builder.put(ResultSharingActivity.class, resultSharingActivityProvider);
            builder.put(NutritionActivity.class, nutritionActivityProvider);
            builder.put(OnboardingActivity.class, onboardingActivityProvider);
            builder.put(MilestoneActivity.class, milestoneActivityProvider);
            builder.put(EnvironmentSwitcherActivity.class, environmentSwitcherActivityProvider);
            builder.put(SubscriptionActivity.class, subscriptionActivityProvider);
            builder.put(SubscriptionTypesActivity.class, subscriptionTypesActivityProvider);
            builder.put(TrainingSchedulesActivity.class, trainingSchedulesActivityProvider);
            builder.put(OnboardingWelcomeActivity.class, onboardingWelcomeActivityProvider);
            builder.put(OnboardingPillarsActivity.class, onboardingPillarsActivityProvider);
            builder.put(OnboardingOverviewActivity.class, onboardingOverviewActivityProvider);
            builder.put(OnboardingMarketPlaceActivity.class, onboardingMarketPlaceActivityProvider);
            builder.put(OnboardActivity.class, onboardActivityProvider);
            builder.put(HabitsListActivity.class, habitsListActivityProvider);
            builder.put(SportActivityFormActivity.class, sportActivityFormActivityProvider);
            // Fragment classes share this one table with activity classes, and the dispatcher does
            // a single class lookup for both kinds.
            builder.put(TrainingSportActivityListFragment.class, trainingSportActivityListFragmentProvider);
            builder.put(ExerciseListFragment.class, exercisesListFragmentSubcomponentFactory);
            // exerciseListProvider2 is typed FragmentSubcomponent.Builder, and this key is what
            // routes MealListFragment instances to it.
            builder.put(MealListFragment.class, exerciseListProvider2);
            builder.put(MealDetailsFragment.class, mealDetailsFragmentProvider);
            builder.put(RecipesFragment.class, exerciseProgressProvider);
            // The key here is SportActivityViewModel.class, paired with exerciseSummaryProvider of
            // type SportActivityViewModelSubcomponent.Builder. Only an object whose runtime class
            // is exactly SportActivityViewModel can match this entry.
            builder.put(SportActivityViewModel.class, exerciseSummaryProvider);
            builder.put(ReleaseNoteViewPagerDetailsActivity.class, releaseNoteViewPagerDetailsActivityProvider);
            builder.put(ChangePlanListActivity.class, changePlanListActivityBuilderProvider);
            builder.put(PlanChangeOverviewActivity.class, planChangeOverviewActivityProvider);
            builder.put(ChangePlanSurveyActivity.class, changePlanSurveyActivityBuilderProvider);
            builder.put(ChangePlanStatusActivity.class, changePlanStatusActivityBuilderProvider);
            builder.put(NutritionProductCreateActivity.class, nutritionProductCreateActivityProvider);
            builder.put(NutritionHandPalmCreateMealActivity.class, nutritionHandPalmCreateMealActivityProvider);
            builder.put(NutritionMealTypeActivity.class, nutritionMealTypeActivityProvider);
            builder.put(NutritionProductDescriptionActivity.class, nutritionProductDescriptionActivityProvider);
            builder.put(NutritionProductsCategorizedActivity.class, nutritionProductsCategorizedActivityProvider);
            builder.put(NutritionRecipesActivity.class, nutritionRecipesActivityProvider);
            // configProvider holds the NutritionProductsCategoriesActivitySubcomponent.Builder
            // provider, and this entry is how NutritionProductsCategoriesActivity instances reach
            // it.
            builder.put(NutritionProductsCategoriesActivity.class, configProvider);
            builder.put(NutritionMealTemplateEditActivity.class, nutritionMealTemplateEditActivityProvider);
            builder.put(NutritionCopyIngredientsActivity.class, nutritionCopyIngredientsActivityProvider);
            builder.put(TrainingFragment.class, trainingFragmentSubcomponentFactory);
            builder.put(NutritionTrackerFragment.class, nutritionTrackerFragmentSubcomponentFactory);
            // These three entries let fragments inside a TrainingScheduleActivity be injected
            // through this subcomponent. They need initialize to have run, and the constructor
            // does that before any map can be built.
            builder.put(TrainingWeekPlanFragment.class, trainingWeekPlanBuilder);
            builder.put(TrainingExerciseExplanationFragment.class, explanationBuilder);
            builder.put(ExerciseProgressionFragment.class, exerciseProgressionBuilder);
            // This method runs on every dispatcher request, so each entry added here costs work on
            // every injection, not just once.
            return builder.build();
        }

        /**
         * It is set in initialize and read when the map is built. Each get() on it returns a new
         * builder.
         */
        private Provider<TrainingWeekPlanSubcomponent.Builder> trainingWeekPlanBuilder;

        /**
         * It is set in initialize and stored under TrainingExerciseExplanationFragment when the
         * map is built.
         */
        private Provider<TrainingExerciseExplanationSubcomponent.Builder> explanationBuilder;

        /**
         * It is set in initialize and stored under ExerciseProgressionFragment when the map is
         * built.
         */
        private Provider<ExerciseProgressionSubcomponent.Builder> exerciseProgressionBuilder;

        /**
         * Runs once, from the constructor. The activity argument is not read. Each of the three
         * anonymous providers returns a new builder that has no fields, so repeated get() calls
         * never share a builder.
         */
        private void initialize(TrainingScheduleActivity activity) {
            // The anonymous providers capture this TrainingScheduleSubcomponentImpl, so every
            // builder they create, and every fragment subcomponent built from it, uses this
            // instance's dispatcher and injector map.
            this.trainingWeekPlanBuilder =
                    new Provider<TrainingWeekPlanSubcomponent.Builder>() {
                        @Override
                        public TrainingWeekPlanSubcomponent.Builder get() {
                            return new TrainingWeekPlanFragmentSubcomponentBuilder();
                        }
                    };
            this.explanationBuilder =
                    new Provider<TrainingExerciseExplanationSubcomponent.Builder>() {
                        @Override
                        public TrainingExerciseExplanationSubcomponent.Builder get() {
                            return new TrainingExerciseExplanationFragmentSubcomponentBuilder();
                        }
                    };
            this.exerciseProgressionBuilder =
                    new Provider<ExerciseProgressionSubcomponent.Builder>() {
                        @Override
                        public ExerciseProgressionSubcomponent.Builder get() {
                            return new ExerciseProgressionFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * In this code, instances come from TrainingScheduleSubcomponentBuilder.create, which
         * checks the activity for null first.
         */
        private TrainingScheduleSubcomponentImpl(TrainingScheduleActivity activity) {
            initialize(activity);
        }

        /**
         * Has no state. create rejects a null fragment with the NullPointerException that
         * Preconditions.checkNotNull throws, then returns a new subcomponent on every call.
         */
        private final class TrainingWeekPlanFragmentSubcomponentBuilder
                implements TrainingWeekPlanSubcomponent.Builder {
            @Override
            public TrainingWeekPlanSubcomponent create(TrainingWeekPlanFragment instance) {
                Preconditions.checkNotNull(instance);
                return new TrainingWeekPlanFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Injects one TrainingWeekPlanFragment. inject acts only on the instance passed to it.
         */
        private final class TrainingWeekPlanFragmentSubcomponentImpl
                implements TrainingWeekPlanSubcomponent {
            @Override
            public void inject(TrainingWeekPlanFragment instance) {
                injectTrainingWeekPlanFragment(instance);
            }

            /**
             * Follows the same three-step order as the activity: android injector, then view model
             * factory, then a new TrainingNavigator. getDispatchingAndroidInjector resolves to the
             * enclosing TrainingScheduleSubcomponentImpl, so child fragments of this fragment are
             * looked up in the same map the activity uses.
             */
            private TrainingWeekPlanFragment injectTrainingWeekPlanFragment(
                    TrainingWeekPlanFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
                // This is the enclosing ActivityComponentImpl's viewModelFactory, the same
                // provider the activity's injection reads.
                TrainingWeekPlanFragmentInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                // Each fragment injection creates a new navigator, separate from the one given to
                // the hosting activity.
                TrainingWeekPlanFragmentInjector.injectTrainingNavigator(instance, new TrainingNavigator());
                return instance;
            }

            /**
             * The constructor body is empty, so the seed fragment is accepted and not stored.
             */
            private TrainingWeekPlanFragmentSubcomponentImpl(
                    TrainingWeekPlanFragment seedInstance) {}
        }

        /**
         * Uses the same null-check-then-construct pattern as the week plan builder, here for
         * TrainingExerciseExplanationFragment.
         */
        private final class TrainingExerciseExplanationFragmentSubcomponentBuilder
                implements TrainingExerciseExplanationSubcomponent.Builder {
            @Override
            public TrainingExerciseExplanationSubcomponent create(TrainingExerciseExplanationFragment instance) {
                Preconditions.checkNotNull(instance);
                return new TrainingExerciseExplanationFragmentSubcomponentImpl(instance);
            }
        }

        private final class TrainingExerciseExplanationFragmentSubcomponentImpl
                implements TrainingExerciseExplanationSubcomponent {
            @Override
            public void inject(TrainingExerciseExplanationFragment instance) {
                injectTrainingExerciseExplanationFragment(instance);
            }

            /**
             * Sets only two members, the android injector and a view model. Unlike the week plan
             * fragment, this fragment receives neither viewModelFactory nor a TrainingNavigator.
             */
            private TrainingExerciseExplanationFragment injectTrainingExerciseExplanationFragment(
                    TrainingExerciseExplanationFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
                // createExerciseViewModel() is not a member of this fragment subcomponent, so the
                // call resolves to an enclosing class and runs again on every injection. Its
                // result goes straight to ExplanationInjector.injectViewModel.
                ExplanationInjector.injectViewModel(instance, createExerciseViewModel());
                return instance;
            }

            private TrainingExerciseExplanationFragmentSubcomponentImpl(
                    TrainingExerciseExplanationFragment seedInstance) {}
        }

        /**
         * Checks the ExerciseProgressionFragment for null and returns a new subcomponent on every
         * call.
         */
        private final class ExerciseProgressionFragmentSubcomponentBuilder
                implements ExerciseProgressionSubcomponent.Builder {
            @Override
            public ExerciseProgressionSubcomponent create(ExerciseProgressionFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ExerciseProgressionFragmentSubcomponentImpl(instance);
            }
        }

        private final class ExerciseProgressionFragmentSubcomponentImpl
                implements ExerciseProgressionSubcomponent {
            @Override
            public void inject(ExerciseProgressionFragment instance) {
                injectExerciseProgressionFragment(instance);
            }

            /**
             * Sets the android injector first and the view model second. Like the explanation
             * fragment, it receives no factory and no navigator.
             */
            private ExerciseProgressionFragment injectExerciseProgressionFragment(
                    ExerciseProgressionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
                // The view model is obtained through trainingViewModelProvider2 when this fragment is
                // injected.
                ExerciseProgressionInjector.injectViewModel(instance, trainingViewModelProvider2.get());
                return instance;
            }

            private ExerciseProgressionFragmentSubcomponentImpl(
                    ExerciseProgressionFragment seedInstance) {}
        }
    }

    /**
     * Each create call checks the activity for null and then builds a new
     * TrainingScheduleSubcomponentImpl, whose constructor runs initialize. As a result, no two
     * activities share fragment builder providers.
     */
    private final class TrainingScheduleSubcomponentBuilder
            implements TrainingScheduleActivitySubcomponent.Builder {
        @Override
        public TrainingScheduleActivitySubcomponent create(TrainingScheduleActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TrainingScheduleSubcomponentImpl(instance);
        }
    }

    private Provider<MeasurementsActivitySubcomponent.Builder> measurementsActivityProvider;

    private Provider<QuestionnaireActivitySubcomponent.Builder> questionnaireActivityProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

    private Provider<MessagesActivitySubcomponent.Builder> messagesActivityProvider;

    private Provider<CoachActivitySubcomponent.Builder> coachActivityProvider;

    private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivityProvider;

    private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainProvider;

    private Provider<NutritionProductsChooserActivitySubcomponent.Builder>
            nutritionProductsChooserActivityProvider;

    private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder>
            resultsSelectionForCompareActivityProvider;

    private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityProvider;

    /**
     * Read when TrainingScheduleActivity and TrainingWeekPlanFragment are injected. Each get()
     * result is cast to ViewModelProvider.Factory at the call site.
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

    private Provider<OnboardingOverviewActivitySubcomponent.Builder>
            onboardingOverviewActivityProvider;

    private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder>
            onboardingMarketPlaceActivityProvider;

    private Provider<OnboardActivitySubcomponent.Builder> onboardActivityProvider;

    private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;

    private Provider<SportActivityFormActivitySubcomponent.Builder>
            sportActivityFormActivityProvider;

    private Provider<TrainingSportActivityListFragmentSubcomponent.Builder>
            trainingSportActivityListFragmentProvider;

    /**
     * Stored under DashboardActivity in the injector map, and typed for
     * DashboardActivitySubcomponent.Builder.
     */
    private Provider<DashboardActivitySubcomponent.Builder> dashboardInjector;

    /**
     * Stored under ExerciseListFragment in the injector map.
     */
    private Provider<ExerciseListFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;

    private Provider<ProgressTrainingActivitySubcomponent.Builder> dataSourceProvider;

    private Provider<FragmentSubcomponent.Builder> exerciseListProvider2;

    private Provider<ProgressViewModel> progressViewModelProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

    /**
     * Typed ScreenFragmentSubcomponent.Builder, and stored under MealDetailsFragment in the
     * injector map.
     */
    private Provider<ScreenFragmentSubcomponent.Builder> mealDetailsFragmentProvider;

    private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityProvider;

    /**
     * Typed RecipesFragmentSubcomponent.Builder, and keyed under RecipesFragment in the injector
     * map.
     */
    private Provider<RecipesFragmentSubcomponent.Builder> exerciseProgressProvider;

    private Provider<PreferencesReleaseNotesActivitySubcomponent.Builder>
            preferencesReleaseNotesInjector;

    private Provider<SportActivityViewModelSubcomponent.Builder> exerciseSummaryProvider;

    private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> changeCoachInjector;

    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder>
            releaseNoteViewPagerDetailsActivityProvider;

    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder>
            changeCoachConfirmationInjector;

    private Provider<ChangePlanListActivitySubcomponent.Builder> changePlanListActivityBuilderProvider;

    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder>
            changeCoachConfirmedInjector;

    private Provider<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivityProvider;

    private Provider<ProgramActivitySubcomponent.Builder> programActivityProvider;

    private Provider<ChangePlanSurveyActivitySubcomponent.Builder>
            changePlanSurveyActivityBuilderProvider;

    private Provider<TrainingActivitySubcomponent.Builder> trainingActivityProvider;

    private Provider<ChangePlanStatusActivitySubcomponent.Builder>
            changePlanStatusActivityBuilderProvider;

    private Provider<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivityProvider;

    private Provider<NutritionProductCreateActivitySubcomponent.Builder>
            nutritionProductCreateActivityProvider;

    /**
     * Stored under TrainingScheduleActivity in the map. Its builder type,
     * TrainingScheduleActivitySubcomponent.Builder, is the interface that
     * TrainingScheduleSubcomponentBuilder implements.
     */
    private Provider<TrainingScheduleActivitySubcomponent.Builder> trainingScheduleActivityProvider;

    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Builder>
            nutritionHandPalmCreateMealActivityProvider;

    private Provider<TrainingWeekPlanActivitySubcomponent.Builder> trainingWeekPlanActivityProvider;

    private Provider<NutritionMealTypeActivitySubcomponent.Builder> nutritionMealTypeActivityProvider;

    private Provider<ProgressActivitySubcomponent.Builder> progressActivityProvider;

    private Provider<NutritionProductDescriptionActivitySubcomponent.Builder>
            nutritionProductDescriptionActivityProvider;

    private Provider<HistoryActivitySubcomponent.Builder> historyActivityProvider;

    private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder>
            nutritionProductsCategorizedActivityProvider;

    private Provider<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivityProvider;

    private Provider<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivityProvider;

    private Provider<BehaviorActivitySubcomponent.Builder> behaviorActivityProvider;

    private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder> configProvider;

    private Provider<LessonsListActivitySubcomponent.Builder> lessonsListActivityProvider;

    private Provider<NutritionMealTemplateEditActivitySubcomponent.Builder>
            nutritionMealTemplateEditActivityProvider;

    private Provider<LessonActivitySubcomponent.Builder> lessonActivityProvider;

    private Provider<NutritionCopyIngredientsActivitySubcomponent.Builder>
            nutritionCopyIngredientsActivityProvider;

    private Provider<ChallengeAddActivitySubcomponent.Builder> challengeAddActivityProvider;

    private Provider<TrainingFragmentSubcomponent.Builder> trainingFragmentSubcomponentFactory;

    private Provider<WorkoutViewModel> exerciseViewModelProvider;

    private Provider<ChallengeHistoryActivitySubcomponent.Builder>
            challengeHistoryActivityBuilderProvider;

    private Provider<NutritionTrackerFragmentSubcomponent.Builder>
            nutritionTrackerFragmentSubcomponentFactory;

    private Provider<RecoveryActivitySubcomponent.Builder> recoveryActivityProvider;

    /**
     * Read every time an ExerciseProgressionFragment is injected, and its value goes straight to
     * ExerciseProgressionInjector.injectViewModel.
     */
    private Provider<ExerciseProgressionViewModel> trainingViewModelProvider2;

    private Provider<RecoveryHistoryActivitySubcomponent.Builder> recoveryHistoryActivityProvider;

    private Provider<SupplementsListActivitySubcomponent.Builder> supplementsListActivityProvider;

    private Provider<RecoveryInfoActivitySubcomponent.Builder> recoveryInfoActivityProvider;

    private Provider<SupplementActivitySubcomponent.Builder> supplementActivityProvider;

    /**
     * Follows the same pattern for BaseResultsActivity: it rejects a null activity, then builds a
     * new BaseResultsComponentImpl on every call.
     */
    private final class BaseResultsSubcomponentBuilder
            implements BaseResultsActivitySubcomponent.Builder {
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BaseResultsComponentImpl(instance);
        }
    }
}
