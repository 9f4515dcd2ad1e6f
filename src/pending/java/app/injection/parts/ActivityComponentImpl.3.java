/*
 * Builds part of the app's Dagger object graph for one subcomponent. It turns context and
 * repository providers into view model providers and gathers them into a class-keyed map behind a
 * single view model factory. It also builds a second class-keyed map from activity and fragment
 * classes to the providers of their injector factories. initializeFactories reads provider fields
 * at the moment it runs, so those fields must be filled first, and its own lines are ordered so
 * each provider is assigned before a later line passes it on. The four module-bound repositories
 * and data sources created there are cached once per component, while view models are built anew
 * on every request.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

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
import com.ai.pbp.activities.nutrition.NutritionViewModel;
import com.ai.pbp.activities.nutrition.NutritionViewModel_Factory;
import com.ai.pbp.activities.onboarding.OnboardActivity;
import com.ai.pbp.activities.onboarding.OnboardViewModel;
import com.ai.pbp.activities.onboarding.OnboardViewModel_Factory;
import com.ai.pbp.activities.onboarding.OnboardingActivity;
import com.ai.pbp.activities.onboarding.OnboardingMarketPlaceActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewViewModel;
import com.ai.pbp.activities.onboarding.OnboardingOverviewViewModel_Factory;
import com.ai.pbp.activities.onboarding.OnboardingPillarsActivity;
import com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity;
import com.ai.pbp.activities.onboarding.PillarsViewModel;
import com.ai.pbp.activities.onboarding.PillarsViewModel_Factory;
import com.ai.pbp.activities.settings.NutritionMethodViewModel;
import com.ai.pbp.activities.settings.NutritionMethodViewModel_Factory;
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
import com.ai.pbp.database.model.user.UserDataSourceImpl;
import com.ai.pbp.database.model.user.UserDataSourceImpl_Factory;
import com.ai.pbp.feature.DaysRangeViewModel;
import com.ai.pbp.feature.DaysRangeViewModel_Factory;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivity;
import com.ai.pbp.feature.behavior.behavior.BehaviorViewModel;
import com.ai.pbp.feature.behavior.behavior.BehaviorViewModel_Factory;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddViewModel_Factory;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryViewModel_Factory;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.habitslist.HabitsListViewModel;
import com.ai.pbp.feature.behavior.habitslist.HabitsListViewModel_Factory;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel_Factory;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivity;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel_Factory;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivity;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivity;
import com.ai.pbp.feature.changeplan.ChangePlanViewModel;
import com.ai.pbp.feature.changeplan.ChangePlanViewModel_Factory;
import com.ai.pbp.feature.changeplan.PlanChangeOverviewActivity;
import com.ai.pbp.feature.chat.CoachActivity;
import com.ai.pbp.feature.chat.CoachViewModel;
import com.ai.pbp.feature.chat.CoachViewModel_Factory;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.dashboard.DashboardViewModel;
import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.history.HistoryViewModel_Factory;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.MeasurementsViewModel;
import com.ai.pbp.feature.measurements.MeasurementsViewModel_Factory;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.measurements.QuestionnaireViewModel;
import com.ai.pbp.feature.measurements.QuestionnaireViewModel_Factory;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.milestone.MilestoneViewModel;
import com.ai.pbp.feature.milestone.MilestoneViewModel_Factory;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.progress.ProgressViewModel_Factory;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryViewModel;
import com.ai.pbp.feature.recovery.RecoveryHistoryViewModel_Factory;
import com.ai.pbp.feature.recovery.RecoveryInfoActivity;
import com.ai.pbp.feature.recovery.RecoveryViewModel;
import com.ai.pbp.feature.recovery.RecoveryViewModel_Factory;
import com.ai.pbp.feature.recovery.SupplementActivity;
import com.ai.pbp.feature.recovery.SupplementsListActivity;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.CacheRepository;
import com.ai.pbp.feature.repository.ChatRepository;
import com.ai.pbp.feature.repository.MainRepository;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.MeasurementRepositoryImpl;
import com.ai.pbp.feature.repository.MeasurementRepositoryImpl_Factory;
import com.ai.pbp.feature.repository.MembershipRepository;
import com.ai.pbp.feature.repository.ProgramRepository;
import com.ai.pbp.feature.repository.QuestionnaireRepository;
import com.ai.pbp.feature.repository.ScheduleRepository;
import com.ai.pbp.feature.repository.SupplementRepository;
import com.ai.pbp.feature.repository.SupplementRepositoryImpl;
import com.ai.pbp.feature.repository.SupplementRepositoryImpl_Factory;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.ResultsViewModel_Factory;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.setup.LoginViewModel;
import com.ai.pbp.feature.setup.ProgramActivity;
import com.ai.pbp.feature.setup.RegistrationTipActivity;
import com.ai.pbp.feature.setup.SplashActivity;
import com.ai.pbp.feature.setup.SplashViewModel;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingViewModel;
import com.ai.pbp.feature.training.TrainingViewModel_Factory;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exercise.TrainingExerciseViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel_Factory;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleViewModel_Factory;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepositoryImpl_Factory;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.training.TrainingSessionViewModel;
import com.ai.pbp.feature.training.training.TrainingSessionViewModel_Factory;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesViewModel;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesViewModel_Factory;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.feature.training.weekplan.WeekPlanViewModel;
import com.ai.pbp.feature.training.weekplan.WeekPlanViewModel_Factory;
import com.ai.pbp.fragments.NutritionTrackerFragment;
import com.ai.pbp.fragments.nutrition.MealsFragment;
import com.ai.pbp.fragments.nutrition.ProductsFragment;
import com.ai.pbp.fragments.nutrition.RecipesFragment;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel;
import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel_Factory;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.MapViewModelFactory_Factory;
import com.ai.pbp.viewmodel.SharedViewModel;
import com.ai.pbp.viewmodel.SharedViewModel_Factory;
import com.ai.pbp.viewmodel.item.meal.MealItemViewModel;
import com.ai.pbp.viewmodel.item.meal.MealItemViewModel_Factory;
import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel;
import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel_Factory;
import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel;
import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel_Factory;
import com.ai.pbp.viewmodel.membership.MembershipViewModel;
import com.ai.pbp.viewmodel.membership.MembershipViewModel_Factory;
import com.ai.pbp.viewmodel.nutrition.DailyNutritionViewModel;
import com.ai.pbp.viewmodel.nutrition.DailyNutritionViewModel_Factory;
import com.ai.pbp.viewmodel.nutrition.NutritionInfoViewModel;
import com.ai.pbp.viewmodel.nutrition.NutritionInfoViewModel_Factory;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionDialogFragment;
import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel_Factory;
import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds every binding as a Provider field rather than as an object, so nothing is built until some
 * caller asks for it. The fields act as shared state between the initializer, which assigns them,
 * and the map builders, which read them. A factory created from a field copies the field's value
 * at that moment, so assigning a field after it has been passed on would not reach the earlier
 * consumer.
 */
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * Supplies the injector builder for the measurements screen. activityInjectors puts it under
     * the MeasurementsActivity key.
     */
    private Provider<MeasurementsActivitySubcomponent.Builder> measurementsActivityProvider;
    private Provider<TrainingSchedulesViewModel> trainingSchedulesViewModelProvider;
    private Provider<MainRepository> mainRepositoryProvider;
    private Provider<MembershipDetailsViewModel> membershipDetailsViewModelProvider;
    private Provider<PillarsViewModel> pillarsViewModelProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OnboardingOverviewViewModel> onboardingOverviewViewModelProvider;
    private Provider<OnboardViewModel> onboardViewModelProvider;
    /**
     * Shared by many view models below, including the days-range, measurements, questionnaire,
     * training-history, subscription-history, nutrition-method, milestone and membership models.
     * Its field name lacks the Provider suffix the other fields use, and code that reads it must
     * use that name as it stands.
     */
    private Provider<CacheRepository> cacheRepository;
    private Provider<MembershipViewModel> membershipViewModelProvider;
    private Provider<HabitsListViewModel> habitsListViewModelProvider;
    private Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
    private Provider<TrainingViewModel> trainingViewModelProvider;
    /**
     * Class-to-provider map built at the end of the view model section. It is kept as a field and
     * also passed straight into the factory provider, so both refer to the same map provider.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    /**
     * Wrapped in DoubleCheck, so every screen that asks for the view model factory gets one and
     * the same MapViewModelFactory for the life of this component.
     */
    private Provider<MapViewModelFactory> viewModelFactoryProvider;
    /**
     * Unscoped provider for the concrete user data source. It is passed only into the module
     * binding, whose DoubleCheck wrapper makes sure the implementation is built at most once
     * through that path.
     */
    private Provider<UserDataSourceImpl> userDataSourceImplProvider;
    private Provider<BehaviourRepository> behaviourRepositoryProvider;
    /**
     * Cached binding for the user data source interface. It is produced by the module from the
     * unscoped implementation provider above.
     */
    private Provider<UserDataSource> userDataSourceProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<SportActivityRepository> sportActivityRepositoryProvider;
    private Provider<ProgressTrainingViewModel> progressTrainingViewModelProvider;
    private Provider<MembershipRepository> membershipRepositoryProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<ProgramRepository> programRepositoryProvider;
    private Provider<TrainingExerciseViewModel> trainingExerciseViewModelProvider;
    private Provider<TrainingScheduleViewModel> trainingScheduleViewModelProvider;
    private Provider<TrainingSessionViewModel> trainingSessionViewModelProvider;
    private Provider<WeekPlanViewModel> weekPlanViewModelProvider;
    private Provider<DaysRangeViewModel> daysRangeViewModelProvider;
    private Provider<DashboardActivitySubcomponent.Builder> dashboardInjector;
    private Provider<HistoryViewModel> historyViewModelProvider;
    private Provider<ProgressViewModel> progressViewModelProvider;
    private Provider<BehaviorViewModel> behaviorViewModelProvider;
    private Provider<LessonsListViewModel> lessonsListViewModelProvider;
    private Provider<PreferencesReleaseNotesActivitySubcomponent.Builder> preferencesReleaseNotesInjector;
    private Provider<LessonViewModel> lessonViewModelProvider;
    private Provider<ChallengeHistoryViewModel> challengeHistoryViewModelProvider;
    private Provider<ChallengeAddViewModel> challengeAddViewModelProvider;
    /**
     * Kept apart from the interface provider on the next line. A direct get() on this unscoped
     * provider builds a new SupplementRepositoryImpl each time instead of reusing the cached
     * repository.
     */
    private Provider<SupplementRepositoryImpl> supplementRepositoryImplProvider;
    /**
     * Cached supplement repository. RecoveryViewModel reads it through the local alias
     * supplementProvider.
     */
    private Provider<SupplementRepository> supplementRepositoryProvider;
    private Provider<RecoveryViewModel> recoveryViewModelProvider;
    private Provider<MeasurementRepositoryImpl> measurementRepositoryImplProvider;
    private Provider<MeasurementRepository> measurementRepositoryProvider;
    private Provider<MeasurementsViewModel> measurementsViewModelProvider;
    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;
    private Provider<RecoveryHistoryViewModel> recoveryHistoryViewModelProvider;
    private Provider<HistoryTrainingViewModel> historyTrainingViewModelProvider;
    private Provider<CoachViewModel> coachViewModelProvider;
    private Provider<NutritionViewModel> nutritionViewModelProvider;
    private Provider<ResultsViewModel> resultsViewModelProvider;
    private Provider<SubscriptionHistoryViewModel> subscriptionHistoryViewModelProvider;
    private Provider<NutritionMethodViewModel> nutritionMethodViewModelProvider;
    private Provider<SubscriptionExpirationViewModel> subscriptionExpirationViewModelProvider;
    /**
     * Feeds the context into many view models and into the supplement, measurement and user data
     * source implementations. It must be assigned before initializeFactories runs, because each
     * create call copies the provider at that moment.
     */
    private Provider<Context> contextProvider;
    private Provider<MilestoneViewModel> milestoneViewModelProvider;
    private Provider<CoachPreferencesViewModel> coachPreferencesViewModelProvider;
    private Provider<MembershipStatusViewModel> membershipStatusViewModelProvider;
    private Provider<DailyNutritionViewModel> dailyNutritionViewModelProvider;
    private Provider<ScheduleRepository> scheduleRepositoryProvider;
    private Provider<NutritionInfoViewModel> nutritionInfoViewModelProvider;

    /**
     * Creates the results-list subcomponent for one BaseResultsActivity. It is the kind of builder
     * that activityInjectors exposes behind a provider.
     */
    private final class BaseResultsSubcomponentBuilder implements BaseResultsActivitySubcomponent.Builder {
        @Override
        public BaseResultsActivitySubcomponent create(BaseResultsActivity activity) {
            // Rejects a null activity here with a NullPointerException, so the component is never
            // built without the activity it injects.
            Preconditions.checkNotNull(activity);
            // Each call makes a fresh component bound to the given activity. No state is kept
            // between activities.
            return new BaseResultsComponentImpl(activity);
        }
    }

    // Creates the view model providers and the map the shared view model factory reads from.
    private void initializeFactories(ApplicationBindingsModule applicationBindingsModule, BaseApp app) {
        trainingScheduleViewModelProvider = TrainingScheduleViewModel_Factory.create(contextProvider, programRepositoryProvider);
        trainingSessionViewModelProvider = TrainingSessionViewModel_Factory.create(mainRepositoryProvider, programRepositoryProvider);
        weekPlanViewModelProvider = WeekPlanViewModel_Factory.create(mainRepositoryProvider, programRepositoryProvider, scheduleRepositoryProvider);
        // Reads the cacheRepository field. That field must already be assigned at this point,
        // otherwise this factory keeps whatever value the field held before.
        daysRangeViewModelProvider = DaysRangeViewModel_Factory.create(mainRepositoryProvider, cacheRepository);
        historyViewModelProvider = HistoryViewModel_Factory.create(contextProvider, mainRepositoryProvider);
        progressViewModelProvider = ProgressViewModel_Factory.create(mainRepositoryProvider);
        behaviorViewModelProvider = BehaviorViewModel_Factory.create(mainRepositoryProvider, behaviourRepositoryProvider);
        lessonsListViewModelProvider = LessonsListViewModel_Factory.create(behaviourRepositoryProvider);
        lessonViewModelProvider = LessonViewModel_Factory.create(behaviourRepositoryProvider);
        challengeHistoryViewModelProvider = ChallengeHistoryViewModel_Factory.create(behaviourRepositoryProvider);
        challengeAddViewModelProvider = ChallengeAddViewModel_Factory.create(mainRepositoryProvider, behaviourRepositoryProvider);
        Provider supplementProvider = supplementRepositoryProvider = DoubleCheck.provider(ApplicationBindingsModule_ProvideSupplementRepositoryFactory.create(applicationBindingsModule,
                supplementRepositoryImplProvider = SupplementRepositoryImpl_Factory.create(contextProvider)));
        // Traced example: when RecoveryViewModel.class is looked up and its provider's get() runs
        // twice, the result is two distinct view models. Both share one supplement repository,
        // because supplementProvider caches the first instance it returns.
        recoveryViewModelProvider = RecoveryViewModel_Factory.create(mainRepositoryProvider, supplementProvider);
        measurementsViewModelProvider = MeasurementsViewModel_Factory.create(measurementRepositoryProvider = DoubleCheck.provider(ApplicationBindingsModule_ProvideMeasurementRepositoryFactory.create(applicationBindingsModule,
                measurementRepositoryImplProvider = MeasurementRepositoryImpl_Factory.create(contextProvider))), cacheRepository, userRepositoryProvider, questionnaireRepositoryProvider);
        questionnaireViewModelProvider = QuestionnaireViewModel_Factory.create(cacheRepository, measurementRepositoryProvider);
        recoveryHistoryViewModelProvider = RecoveryHistoryViewModel_Factory.create(contextProvider, mainRepositoryProvider);
        historyTrainingViewModelProvider = HistoryTrainingViewModel_Factory.create(contextProvider, mainRepositoryProvider, cacheRepository);
        coachViewModelProvider = CoachViewModel_Factory.create(chatRepositoryProvider, userRepositoryProvider);
        nutritionViewModelProvider = NutritionViewModel_Factory.create(mainRepositoryProvider);
        resultsViewModelProvider = ResultsViewModel_Factory.create(measurementRepositoryProvider);
        subscriptionHistoryViewModelProvider = SubscriptionHistoryViewModel_Factory.create(programRepositoryProvider, cacheRepository);
        nutritionMethodViewModelProvider = NutritionMethodViewModel_Factory.create(cacheRepository);
        subscriptionExpirationViewModelProvider = SubscriptionExpirationViewModel_Factory.create(programRepositoryProvider);
        milestoneViewModelProvider = MilestoneViewModel_Factory.create(contextProvider, cacheRepository);
        membershipStatusViewModelProvider = MembershipStatusViewModel_Factory.create(membershipRepositoryProvider);
        // The daily nutrition and nutrition info view models need only the context provider. Each
        // get() still builds a new instance.
        dailyNutritionViewModelProvider = DailyNutritionViewModel_Factory.create(contextProvider);
        nutritionInfoViewModelProvider = NutritionInfoViewModel_Factory.create(contextProvider);
        trainingSchedulesViewModelProvider = TrainingSchedulesViewModel_Factory.create(scheduleRepositoryProvider);
        membershipDetailsViewModelProvider = MembershipDetailsViewModel_Factory.create(membershipRepositoryProvider);
        pillarsViewModelProvider = PillarsViewModel_Factory.create(membershipRepositoryProvider);
        onboardingOverviewViewModelProvider = OnboardingOverviewViewModel_Factory.create(measurementRepositoryProvider, membershipRepositoryProvider, questionnaireRepositoryProvider);
        onboardViewModelProvider = OnboardViewModel_Factory.create(membershipRepositoryProvider);
        membershipViewModelProvider = MembershipViewModel_Factory.create(cacheRepository);
        habitsListViewModelProvider = HabitsListViewModel_Factory.create(behaviourRepositoryProvider);
        trainingViewModelProvider = TrainingViewModel_Factory.create(mainRepositoryProvider, programRepositoryProvider);
        MapProviderFactory.Builder builder = MapProviderFactory.builder(44);
        builder.put(CoachPreferencesViewModel.class, coachPreferencesViewModelProvider);
        builder.put(DashboardViewModel.class, dashboardViewModelProvider);
        builder.put(ProgressTrainingViewModel.class, progressTrainingViewModelProvider);
        builder.put(LoginViewModel.class, loginViewModelProvider);
        builder.put(SplashViewModel.class, splashViewModelProvider);
        builder.put(TrainingExerciseViewModel.class, trainingExerciseViewModelProvider);
        builder.put(TrainingScheduleViewModel.class, trainingScheduleViewModelProvider);
        builder.put(TrainingSessionViewModel.class, trainingSessionViewModelProvider);
        builder.put(WeekPlanViewModel.class, weekPlanViewModelProvider);
        builder.put(DaysRangeViewModel.class, daysRangeViewModelProvider);
        builder.put(HistoryViewModel.class, historyViewModelProvider);
        builder.put(ProgressViewModel.class, progressViewModelProvider);
        builder.put(BehaviorViewModel.class, behaviorViewModelProvider);
        builder.put(LessonsListViewModel.class, lessonsListViewModelProvider);
        builder.put(LessonViewModel.class, lessonViewModelProvider);
        builder.put(ChallengeHistoryViewModel.class, challengeHistoryViewModelProvider);
        builder.put(ChallengeAddViewModel.class, challengeAddViewModelProvider);
        builder.put(RecoveryViewModel.class, recoveryViewModelProvider);
        builder.put(MeasurementsViewModel.class, measurementsViewModelProvider);
        builder.put(QuestionnaireViewModel.class, questionnaireViewModelProvider);
        builder.put(RecoveryHistoryViewModel.class, recoveryHistoryViewModelProvider);
        builder.put(HistoryTrainingViewModel.class, historyTrainingViewModelProvider);
        builder.put(CoachViewModel.class, coachViewModelProvider);
        builder.put(NutritionViewModel.class, nutritionViewModelProvider);
        builder.put(ResultsViewModel.class, resultsViewModelProvider);
        builder.put(SubscriptionHistoryViewModel.class, subscriptionHistoryViewModelProvider);
        builder.put(NutritionMethodViewModel.class, nutritionMethodViewModelProvider);
        builder.put(MealItemViewModel.class, MealItemViewModel_Factory.create());
        builder.put(SubscriptionExpirationViewModel.class, subscriptionExpirationViewModelProvider);
        // Each key is the Class object of a view model. Putting a second provider under an
        // existing class key would make the map ambiguous, so each view model type appears once.
        builder.put(EnvironmentSwitcherViewModel.class, EnvironmentSwitcherViewModel_Factory.create());
        builder.put(MilestoneViewModel.class, milestoneViewModelProvider);
        builder.put(MembershipStatusViewModel.class, membershipStatusViewModelProvider);
        builder.put(DailyNutritionViewModel.class, dailyNutritionViewModelProvider);
        builder.put(NutritionInfoViewModel.class, nutritionInfoViewModelProvider);
        builder.put(TrainingSchedulesViewModel.class, trainingSchedulesViewModelProvider);
        builder.put(MembershipDetailsViewModel.class, membershipDetailsViewModelProvider);
        builder.put(PillarsViewModel.class, pillarsViewModelProvider);
        builder.put(OnboardingOverviewViewModel.class, onboardingOverviewViewModelProvider);
        builder.put(OnboardViewModel.class, onboardViewModelProvider);
        builder.put(MembershipViewModel.class, membershipViewModelProvider);
        builder.put(HabitsListViewModel.class, habitsListViewModelProvider);
        builder.put(TrainingViewModel.class, trainingViewModelProvider);
        // ChangePlanViewModel and SharedViewModel use no-argument factories, so these entries hold
        // no dependencies. Each get() still yields a new instance.
        builder.put(ChangePlanViewModel.class, ChangePlanViewModel_Factory.create());
        builder.put(SharedViewModel.class, SharedViewModel_Factory.create());
        // Builds the map provider, keeps it in viewModelMapProvider, and wraps the
        // MapViewModelFactory in DoubleCheck. The factory therefore receives the complete map of
        // 44 entries, which is why this comes after the last put.
        viewModelFactoryProvider = DoubleCheck.provider(MapViewModelFactory_Factory.create(viewModelMapProvider = builder.build()));
        // Not part of the view model map, so it could move without changing the map. The
        // DoubleCheck wrapper gives one user data source per component, built from the unscoped
        // implementation provider assigned inline.
        userDataSourceProvider = DoubleCheck.provider(ApplicationBindingsModule_ProvideUserDataSourceFactory.create(applicationBindingsModule,
                userDataSourceImplProvider = UserDataSourceImpl_Factory.create(contextProvider)));
        // The sport activity repository implementation factory takes no dependencies. The module
        // binding around it is wrapped in DoubleCheck, so all callers of
        // sportActivityRepositoryProvider share one instance.
        sportActivityRepositoryProvider = DoubleCheck.provider(ApplicationBindingsModule_ProvideSportActivityRepositoryFactory.create(applicationBindingsModule,
                SportActivityRepositoryImpl_Factory.create()));
    }

    /**
     * Member-injects the application object and returns the same object, so a caller can inject
     * and use it in one expression.
     */
    private BaseApp injectBaseApp(BaseApp instance) {
        // Stores the injector returned by createDispatchingInjector() into the application's
        // Android injector field through Dagger's DaggerApplication members injector.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
        // The instance passed in is returned unchanged apart from the injected field. No copy is
        // made.
        return instance;
    }

    /**
     * Builds a map from each activity or fragment class to the provider of its subcomponent
     * builder or factory. Provider fields are read only when this method is called, so every field
     * named here must be assigned before the first call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
        MapBuilder builder = MapBuilder.newMapBuilder(73);
        // Entries hold providers, not builders. A builder is created only when get() is called for
        // the class being injected.
        builder.put(DashboardActivity.class, dashboardInjector);
        builder.put(ProgressTrainingActivity.class, progressTrainingActivityProvider);
        builder.put(LoginActivity.class, loginActivityProvider);
        builder.put(RegistrationTipActivity.class, registrationTipActivityProvider);
        builder.put(PreferencesReleaseNotesActivity.class, preferencesReleaseNotesInjector);
        builder.put(PreferencesChangeCoachActivity.class, changeCoachInjector);
        builder.put(PreferencesChangeCoachConfirmationActivity.class, changeCoachConfirmationInjector);
        builder.put(PreferencesChangeCoachConfirmedActivity.class, changeCoachConfirmedInjector);
        builder.put(ProgramActivity.class, programActivityProvider);
        builder.put(TrainingActivity.class, trainingActivityProvider);
        builder.put(TrainingExerciseActivity.class, trainingExerciseActivityProvider);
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
        builder.put(TrainingSportActivityListFragment.class, trainingSportActivityListFragmentProvider);
        // Several of these values are subcomponent factories rather than builders, but all fit the
        // common AndroidInjector.Factory value type. The raw MapBuilder therefore accepts them
        // side by side.
        builder.put(ExerciseListFragment.class, exercisesListFragmentSubcomponentFactory);
        builder.put(MealsFragment.class, mealsFragmentProvider);
        builder.put(ProductsFragment.class, productsFragmentProvider);
        builder.put(RecipesFragment.class, recipesFragmentProvider);
        builder.put(SubscriptionDialogFragment.class, subscriptionDialogFragmentProvider);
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
        builder.put(NutritionProductsCategoriesActivity.class, nutritionProductsCategoriesActivityProvider);
        builder.put(NutritionMealTemplateEditActivity.class, nutritionMealTemplateEditActivityProvider);
        builder.put(NutritionCopyIngredientsActivity.class, nutritionCopyIngredientsActivityProvider);
        // TrainingFragment and NutritionTrackerFragment are registered with factory-named
        // providers. They are placed last, after the nutrition activities.
        builder.put(TrainingFragment.class, trainingFragmentSubcomponentFactory);
        builder.put(NutritionTrackerFragment.class, nutritionTrackerFragmentSubcomponentFactory);
        // Returns the assembled map. Each call to this method builds a new map from the current
        // field values, and nothing is cached here.
        return builder.build();
    }

    /**
     * Builds a milestone view model directly, without going through the view model map. Each call
     * reads the current context and cache repository and returns a new instance.
     */
    private MilestoneViewModel createMilestoneViewModel() {
        // Uses the same two inputs as milestoneViewModelProvider. An instance built here therefore
        // has the same dependencies as one obtained from the map, but it is a separate object.
        return MilestoneViewModel_Factory.newInstance(contextProvider.get(), cacheRepository.get());
    }
}
