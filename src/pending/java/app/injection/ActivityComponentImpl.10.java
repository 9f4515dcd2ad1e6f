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

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

// Generated component that wires activities and fragments to their injector factories.
public final class ActivityComponentImpl implements BaseAppSubcomponent {

    /**
     * Subcomponent for one TrainingScheduleActivity. Each instance holds its own three fragment
     * builder providers, so the fragments shown inside this activity resolve through this object
     * and not through the outer component alone.
     */
    private final class TrainingScheduleSubcomponentImpl implements TrainingScheduleActivitySubcomponent {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
            // A new injector is made on every call, and each time the whole 76-entry registration
            // below runs again. That happens once per activity injection and once per fragment
            // injection in this subcomponent. The second map passed is always empty.
            return dagger.android.e_2.a(getActivityInjectorMap(), Collections.emptyMap());
        }

        @Override
        public void a(TrainingScheduleActivity instance) {
            injectTrainingScheduleActivity(instance);
        }

        private TrainingScheduleActivity injectTrainingScheduleActivity(TrainingScheduleActivity instance) {
            // This step runs before the view model factory and navigator are set. Any member
            // injection that g.c_2.a performs is therefore already in place when the next two
            // lines run.
            dagger.android.g.c_2.a(instance, getDispatchingAndroidInjector());
            // viewModelFactory belongs to the outer component and is read now, at injection time,
            // not when the subcomponent is built. It must be set before any activity of this type
            // is injected. The cast target differs from the field's declared MapViewModelFactory
            // type, so a value that is not of that type fails with ClassCastException here.
            TrainingScheduleActivityInjector.injectViewModelFactory(
                    instance, (androidx.lifecycle.f0.b_2) viewModelFactory.get());
            // A fresh TrainingNavigator is made for each injection. The week plan fragment below
            // gets its own separate instance, so state kept in one navigator is not seen by the
            // other.
            TrainingScheduleActivityInjector.injectTrainingNavigator(instance, new TrainingNavigator());
            return instance;
        }

        /**
         * Maps each screen class to the provider of its subcomponent builder. Keys are Class
         * objects, so only exact runtime classes match and a subclass needs its own entry. The
         * first 73 entries read fields of the outer component. The last three read fields of this
         * subcomponent that initialize sets, so this map is only complete after the constructor
         * has run.
         */
        private Map<Class<?>, e.a.a<dagger.android.b_2.b_3<?>>> getActivityInjectorMap() {
            // 76 is exactly the number of c(...) calls below, 121 through 196. Keep this number in
            // step when an entry is added or removed.
            dagger.internal.f_2 builder = dagger.internal.f_2.b(76);
            builder.c(DashboardActivity.class, dashboardInjector);
            // The ProgressTrainingActivity key is paired with the field named dataSourceProvider.
            // The pairing is by field, not by name.
            builder.c(ProgressTrainingActivity.class, dataSourceProvider);
            builder.c(LoginActivity.class, loginActivityProvider);
            builder.c(RegistrationTipActivity.class, registrationTipActivityProvider);
            builder.c(PreferencesReleaseNotesActivity.class, preferencesReleaseNotesInjector);
            builder.c(PreferencesChangeCoachActivity.class, changeCoachInjector);
            builder.c(PreferencesChangeCoachConfirmationActivity.class, changeCoachConfirmationInjector);
            builder.c(PreferencesChangeCoachConfirmedActivity.class, changeCoachConfirmedInjector);
            builder.c(ProgramActivity.class, programActivityProvider);
            builder.c(TrainingActivity.class, trainingActivityProvider);
            builder.c(TrainingExerciseActivity.class, trainingExerciseActivityProvider);
            builder.c(TrainingScheduleActivity.class, trainingScheduleActivityProvider);
            builder.c(TrainingWeekPlanActivity.class, trainingWeekPlanActivityProvider);
            builder.c(ProgressActivity.class, progressActivityProvider);
            builder.c(HistoryActivity.class, historyActivityProvider);
            builder.c(HistoryTrainingActivity.class, historyTrainingActivityProvider);
            builder.c(BehaviorActivity.class, behaviorActivityProvider);
            builder.c(LessonsListActivity.class, lessonsListActivityProvider);
            builder.c(LessonActivity.class, lessonActivityProvider);
            builder.c(ChallengeAddActivity.class, challengeAddActivityProvider);
            builder.c(ChallengeHistoryActivity.class, challengeHistoryActivityBuilderProvider);
            builder.c(RecoveryActivity.class, recoveryActivityProvider);
            builder.c(RecoveryHistoryActivity.class, recoveryHistoryActivityProvider);
            builder.c(SupplementsListActivity.class, supplementsListActivityProvider);
            builder.c(RecoveryInfoActivity.class, recoveryInfoActivityProvider);
            builder.c(SupplementActivity.class, supplementActivityProvider);
            builder.c(MeasurementsActivity.class, measurementsActivityProvider);
            builder.c(QuestionnaireActivity.class, questionnaireActivityProvider);
            builder.c(SplashActivity.class, splashActivityProvider);
            builder.c(MessagesActivity.class, messagesActivityProvider);
            builder.c(CoachActivity.class, coachActivityProvider);
            builder.c(BaseResultsActivity.class, baseResultsActivityProvider);
            builder.c(ResultsActivityMain.class, resultsActivityMainProvider);
            builder.c(NutritionProductsChooserActivity.class, nutritionProductsChooserActivityProvider);
            builder.c(ResultsSelectionForCompareActivity.class, resultsSelectionForCompareActivityProvider);
            builder.c(ResultDetailsActivity.class, resultDetailsActivityProvider);
            builder.c(ResultSharingActivity.class, resultSharingActivityProvider);
            builder.c(NutritionActivity.class, nutritionActivityProvider);
            builder.c(OnboardingActivity.class, onboardingActivityProvider);
            builder.c(MilestoneActivity.class, milestoneActivityProvider);
            builder.c(EnvironmentSwitcherActivity.class, environmentSwitcherActivityProvider);
            builder.c(SubscriptionActivity.class, subscriptionActivityProvider);
            builder.c(SubscriptionTypesActivity.class, subscriptionTypesActivityProvider);
            builder.c(TrainingSchedulesActivity.class, trainingSchedulesActivityProvider);
            builder.c(OnboardingWelcomeActivity.class, onboardingWelcomeActivityProvider);
            builder.c(OnboardingPillarsActivity.class, onboardingPillarsActivityProvider);
            builder.c(OnboardingOverviewActivity.class, onboardingOverviewActivityProvider);
            builder.c(OnboardingMarketPlaceActivity.class, onboardingMarketPlaceActivityProvider);
            builder.c(OnboardActivity.class, onboardActivityProvider);
            builder.c(HabitsListActivity.class, habitsListActivityProvider);
            builder.c(SportActivityFormActivity.class, sportActivityFormActivityProvider);
            // From here the keys include fragments and a view model class as well as activities.
            // All of them share this one map.
            builder.c(TrainingSportActivityListFragment.class, trainingSportActivityListFragmentProvider);
            builder.c(ExerciseListFragment.class, exercisesListFragmentSubcomponentFactory);
            // MealListFragment is paired with exerciseListProvider2, whose declared type is
            // FragmentSubcomponent.Builder.
            builder.c(MealListFragment.class, exerciseListProvider2);
            builder.c(MealDetailsFragment.class, mealDetailsFragmentProvider);
            // RecipesFragment is paired with exerciseProgressProvider, whose declared type is
            // RecipesFragmentSubcomponent.Builder.
            builder.c(RecipesFragment.class, exerciseProgressProvider);
            builder.c(SportActivityViewModel.class, exerciseSummaryProvider);
            builder.c(ReleaseNoteViewPagerDetailsActivity.class, releaseNoteViewPagerDetailsActivityProvider);
            builder.c(ChangePlanListActivity.class, changePlanListActivityBuilderProvider);
            builder.c(PlanChangeOverviewActivity.class, planChangeOverviewActivityProvider);
            builder.c(ChangePlanSurveyActivity.class, changePlanSurveyActivityBuilderProvider);
            builder.c(ChangePlanStatusActivity.class, changePlanStatusActivityBuilderProvider);
            builder.c(NutritionProductCreateActivity.class, nutritionProductCreateActivityProvider);
            builder.c(NutritionHandPalmCreateMealActivity.class, nutritionHandPalmCreateMealActivityProvider);
            builder.c(NutritionMealTypeActivity.class, nutritionMealTypeActivityProvider);
            builder.c(NutritionProductDescriptionActivity.class, nutritionProductDescriptionActivityProvider);
            builder.c(NutritionProductsCategorizedActivity.class, nutritionProductsCategorizedActivityProvider);
            builder.c(NutritionRecipesActivity.class, nutritionRecipesActivityProvider);
            builder.c(NutritionProductsCategoriesActivity.class, configProvider);
            builder.c(NutritionMealTemplateEditActivity.class, nutritionMealTemplateEditActivityProvider);
            builder.c(NutritionCopyIngredientsActivity.class, nutritionCopyIngredientsActivityProvider);
            builder.c(TrainingFragment.class, trainingFragmentSubcomponentFactory);
            builder.c(NutritionTrackerFragment.class, nutritionTrackerFragmentSubcomponentFactory);
            // These three entries exist only in this subcomponent. The three fragments they name
            // resolve only while hosted through a TrainingScheduleSubcomponentImpl.
            builder.c(TrainingWeekPlanFragment.class, trainingWeekPlanBuilder);
            builder.c(TrainingExerciseExplanationFragment.class, explanationBuilder);
            builder.c(ExerciseProgressionFragment.class, exerciseProgressionBuilder);
            return builder.a();
        }

        private e.a.a<TrainingWeekPlanSubcomponent.Builder> trainingWeekPlanBuilder;

        private e.a.a<TrainingExerciseExplanationSubcomponent.Builder> explanationBuilder;

        private e.a.a<ExerciseProgressionSubcomponent.Builder> exerciseProgressionBuilder;

        /**
         * Sets the three builder providers used by the last map entries. The constructor calls
         * this first, so the fields are never read before being set through normal construction.
         */
        private void initialize(TrainingScheduleActivity activity) {
            this.trainingWeekPlanBuilder =
                    new e.a.a<TrainingWeekPlanSubcomponent.Builder>() {
                        @Override
                        public TrainingWeekPlanSubcomponent.Builder get() {
                            return new TrainingWeekPlanFragmentSubcomponentBuilder();
                        }
                    };
            this.explanationBuilder =
                    new e.a.a<TrainingExerciseExplanationSubcomponent.Builder>() {
                        @Override
                        public TrainingExerciseExplanationSubcomponent.Builder get() {
                            return new TrainingExerciseExplanationFragmentSubcomponentBuilder();
                        }
                    };
            this.exerciseProgressionBuilder =
                    new e.a.a<ExerciseProgressionSubcomponent.Builder>() {
                        @Override
                        public ExerciseProgressionSubcomponent.Builder get() {
                            return new ExerciseProgressionFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * The activity is handed to initialize. No field of this class keeps it.
         */
        private TrainingScheduleSubcomponentImpl(TrainingScheduleActivity activity) {
            initialize(activity);
        }

        /**
         * Builds one week plan fragment subcomponent per call. Because this is an inner class,
         * what it builds sees the enclosing activity subcomponent's map and the outer
         * viewModelFactory.
         */
        private final class TrainingWeekPlanFragmentSubcomponentBuilder
                implements TrainingWeekPlanSubcomponent.Builder {
            @Override
            public TrainingWeekPlanSubcomponent a(TrainingWeekPlanFragment instance) {
                dagger.internal.h.b(instance);
                return new TrainingWeekPlanFragmentSubcomponentImpl(instance);
            }
        }

        private final class TrainingWeekPlanFragmentSubcomponentImpl
                implements TrainingWeekPlanSubcomponent {
            @Override
            public void a(TrainingWeekPlanFragment instance) {
                injectTrainingWeekPlanFragment(instance);
            }

            private TrainingWeekPlanFragment injectTrainingWeekPlanFragment(
                    TrainingWeekPlanFragment instance) {
                // This uses the enclosing activity subcomponent's injector, so the fragment's own
                // children resolve through the same 76-entry map.
                dagger.android.g.f_2.a(instance, getDispatchingAndroidInjector());
                // Same factory source and cast as for the activity, read at the moment the
                // fragment is injected.
                TrainingWeekPlanFragmentInjector.injectViewModelFactory(
                        instance, (androidx.lifecycle.f0.b_2) viewModelFactory.get());
                // A separate navigator from the one given to the hosting activity.
                TrainingWeekPlanFragmentInjector.injectTrainingNavigator(instance, new TrainingNavigator());
                return instance;
            }

            /**
             * The seed instance is accepted to meet the builder's call but is not stored.
             */
            private TrainingWeekPlanFragmentSubcomponentImpl(
                    TrainingWeekPlanFragment seedInstance) {}
        }

        /**
         * Builds one explanation fragment subcomponent per call, nested under the activity
         * subcomponent for the same reason as the week plan builder.
         */
        private final class TrainingExerciseExplanationFragmentSubcomponentBuilder
                implements TrainingExerciseExplanationSubcomponent.Builder {
            @Override
            public TrainingExerciseExplanationSubcomponent a(TrainingExerciseExplanationFragment instance) {
                dagger.internal.h.b(instance);
                return new TrainingExerciseExplanationFragmentSubcomponentImpl(instance);
            }
        }

        private final class TrainingExerciseExplanationFragmentSubcomponentImpl
                implements TrainingExerciseExplanationSubcomponent {
            @Override
            public void a(TrainingExerciseExplanationFragment instance) {
                injectTrainingExerciseExplanationFragment(instance);
            }

            private TrainingExerciseExplanationFragment injectTrainingExerciseExplanationFragment(
                    TrainingExerciseExplanationFragment instance) {
                // Same ordering as the other injections: the dispatching injector first, then the
                // view model.
                dagger.android.g.f_2.a(instance, getDispatchingAndroidInjector());
                // The view model comes from createExerciseViewModel at each injection. Nothing
                // here caches it across fragments.
                ExplanationInjector.injectViewModel(instance, createExerciseViewModel());
                return instance;
            }

            private TrainingExerciseExplanationFragmentSubcomponentImpl(
                    TrainingExerciseExplanationFragment seedInstance) {}
        }

        /**
         * Builds one exercise progression fragment subcomponent per call. It is nested so it
         * shares the enclosing activity's injector map.
         */
        private final class ExerciseProgressionFragmentSubcomponentBuilder
                implements ExerciseProgressionSubcomponent.Builder {
            @Override
            public ExerciseProgressionSubcomponent a(ExerciseProgressionFragment instance) {
                dagger.internal.h.b(instance);
                return new ExerciseProgressionFragmentSubcomponentImpl(instance);
            }
        }

        private final class ExerciseProgressionFragmentSubcomponentImpl
                implements ExerciseProgressionSubcomponent {
            @Override
            public void a(ExerciseProgressionFragment instance) {
                injectExerciseProgressionFragment(instance);
            }

            private ExerciseProgressionFragment injectExerciseProgressionFragment(
                    ExerciseProgressionFragment instance) {
                // The dispatching injector goes in before the view model, as in the other fragment
                // injections.
                dagger.android.g.f_2.a(instance, getDispatchingAndroidInjector());
                // The view model is obtained through createUserViewModel when this fragment is
                // injected.
                ExerciseProgressionInjector.injectViewModel(instance, createUserViewModel());
                return instance;
            }

            private ExerciseProgressionFragmentSubcomponentImpl(
                    ExerciseProgressionFragment seedInstance) {}
        }
    }

    /**
     * A new TrainingScheduleSubcomponentImpl is made per call. Each schedule activity therefore
     * gets its own fragment builder providers and its own navigator.
     */
    private final class TrainingScheduleSubcomponentBuilder
            implements TrainingScheduleActivitySubcomponent.Builder {
        @Override
        public TrainingScheduleActivitySubcomponent a(TrainingScheduleActivity instance) {
            dagger.internal.h.b(instance);
            return new TrainingScheduleSubcomponentImpl(instance);
        }
    }

    /**
     * Provider fields of the outer component. Each one is read by getActivityInjectorMap when the
     * map is built, so a field left unset becomes a null map value for its key.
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
     * Shared by the training schedule activity and week plan fragment injections. It is read
     * through get() at each injection.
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

    private e.a.a<OnboardingOverviewActivitySubcomponent.Builder>
            onboardingOverviewActivityProvider;

    private e.a.a<OnboardingMarketPlaceActivitySubcomponent.Builder>
            onboardingMarketPlaceActivityProvider;

    private e.a.a<OnboardActivitySubcomponent.Builder> onboardActivityProvider;

    private e.a.a<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;

    private e.a.a<SportActivityFormActivitySubcomponent.Builder>
            sportActivityFormActivityProvider;

    private e.a.a<TrainingSportActivityListFragmentSubcomponent.Builder>
            trainingSportActivityListFragmentProvider;

    /**
     * Several fields below have names that do not match the class they are keyed under in
     * getActivityInjectorMap. The map lines are the source of truth for which key uses which
     * field.
     */
    private e.a.a<DashboardActivitySubcomponent.Builder> dashboardInjector;

    private e.a.a<ExerciseListFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;

    private e.a.a<ProgressTrainingActivitySubcomponent.Builder> dataSourceProvider;

    private e.a.a<FragmentSubcomponent.Builder> exerciseListProvider2;

    /**
     * Not used as a map value in getActivityInjectorMap.
     */
    private e.a.a<ProgressViewModel> progressViewModelProvider;

    private e.a.a<LoginActivitySubcomponent.Builder> loginActivityProvider;

    private e.a.a<ScreenFragmentSubcomponent.Builder> mealDetailsFragmentProvider;

    private e.a.a<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityProvider;

    private e.a.a<RecipesFragmentSubcomponent.Builder> exerciseProgressProvider;

    private e.a.a<PreferencesReleaseNotesActivitySubcomponent.Builder>
            preferencesReleaseNotesInjector;

    private e.a.a<SportActivityViewModelSubcomponent.Builder> exerciseSummaryProvider;

    private e.a.a<PreferencesChangeCoachActivitySubcomponent.Builder> changeCoachInjector;

    private e.a.a<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder>
            releaseNoteViewPagerDetailsActivityProvider;

    private e.a.a<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder>
            changeCoachConfirmationInjector;

    private e.a.a<ChangePlanListActivitySubcomponent.Builder> changePlanListActivityBuilderProvider;

    private e.a.a<PreferencesChangeCoachConfirmedActivitySubcomponent.Builder>
            changeCoachConfirmedInjector;

    private e.a.a<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivityProvider;

    private e.a.a<ProgramActivitySubcomponent.Builder> programActivityProvider;

    private e.a.a<ChangePlanSurveyActivitySubcomponent.Builder>
            changePlanSurveyActivityBuilderProvider;

    private e.a.a<TrainingActivitySubcomponent.Builder> trainingActivityProvider;

    private e.a.a<ChangePlanStatusActivitySubcomponent.Builder>
            changePlanStatusActivityBuilderProvider;

    private e.a.a<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivityProvider;

    private e.a.a<NutritionProductCreateActivitySubcomponent.Builder>
            nutritionProductCreateActivityProvider;

    private e.a.a<TrainingScheduleActivitySubcomponent.Builder> trainingScheduleActivityProvider;

    private e.a.a<NutritionHandPalmCreateMealActivitySubcomponent.Builder>
            nutritionHandPalmCreateMealActivityProvider;

    private e.a.a<TrainingWeekPlanActivitySubcomponent.Builder> trainingWeekPlanActivityProvider;

    private e.a.a<NutritionMealTypeActivitySubcomponent.Builder> nutritionMealTypeActivityProvider;

    private e.a.a<ProgressActivitySubcomponent.Builder> progressActivityProvider;

    private e.a.a<NutritionProductDescriptionActivitySubcomponent.Builder>
            nutritionProductDescriptionActivityProvider;

    private e.a.a<HistoryActivitySubcomponent.Builder> historyActivityProvider;

    private e.a.a<NutritionProductsCategorizedActivitySubcomponent.Builder>
            nutritionProductsCategorizedActivityProvider;

    private e.a.a<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivityProvider;

    private e.a.a<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivityProvider;

    private e.a.a<BehaviorActivitySubcomponent.Builder> behaviorActivityProvider;

    private e.a.a<NutritionProductsCategoriesActivitySubcomponent.Builder> configProvider;

    private e.a.a<LessonsListActivitySubcomponent.Builder> lessonsListActivityProvider;

    private e.a.a<NutritionMealTemplateEditActivitySubcomponent.Builder>
            nutritionMealTemplateEditActivityProvider;

    private e.a.a<LessonActivitySubcomponent.Builder> lessonActivityProvider;

    private e.a.a<NutritionCopyIngredientsActivitySubcomponent.Builder>
            nutritionCopyIngredientsActivityProvider;

    private e.a.a<ChallengeAddActivitySubcomponent.Builder> challengeAddActivityProvider;

    private e.a.a<TrainingFragmentSubcomponent.Builder> trainingFragmentSubcomponentFactory;

    /**
     * Not used as a map value in getActivityInjectorMap.
     */
    private e.a.a<WorkoutViewModel> exerciseViewModelProvider;

    private e.a.a<ChallengeHistoryActivitySubcomponent.Builder>
            challengeHistoryActivityBuilderProvider;

    private e.a.a<NutritionTrackerFragmentSubcomponent.Builder>
            nutritionTrackerFragmentSubcomponentFactory;

    private e.a.a<RecoveryActivitySubcomponent.Builder> recoveryActivityProvider;

    /**
     * Not used as a map value in getActivityInjectorMap.
     */
    private e.a.a<ExerciseProgressionViewModel> trainingViewModelProvider2;

    private e.a.a<RecoveryHistoryActivitySubcomponent.Builder> recoveryHistoryActivityProvider;

    private e.a.a<SupplementsListActivitySubcomponent.Builder> supplementsListActivityProvider;

    private e.a.a<RecoveryInfoActivitySubcomponent.Builder> recoveryInfoActivityProvider;

    private e.a.a<SupplementActivitySubcomponent.Builder> supplementActivityProvider;

    /**
     * Each call returns a new BaseResultsComponentImpl for the given activity. Nothing is shared
     * between calls beyond what that implementation reads from this component.
     */
    private final class BaseResultsSubcomponentBuilder
            implements BaseResultsActivitySubcomponent.Builder {
        @Override
        public BaseResultsActivitySubcomponent a(BaseResultsActivity instance) {
            dagger.internal.h.b(instance);
            return new BaseResultsComponentImpl(instance);
        }
    }
}
