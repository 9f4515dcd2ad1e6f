/*
 * Builds this component's object graph in one pass. initProviders first stores an anonymous
 * Provider for each activity and fragment subcomponent builder, then creates the repository and
 * view-model providers, which feed one another through shared fields. The builder providers hold
 * no state and create a new builder on every get(). Every provider built with
 * applicationBindingsModule is wrapped in Dagger's DoubleCheck, so it yields one shared instance
 * per component; the other factories are stored unwrapped. Assigning a field constructs nothing,
 * since objects appear only when get() is called, but the repository statements depend on order
 * because later lines read fields set by earlier ones.
 */
package app.injection;

import com.ai.pbp.application.BaseApp;
import com.ai.pbp.feature.behavior.behavior.BehaviorViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddViewModel;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel;
import com.ai.pbp.feature.dashboard.DashboardViewModel;
import com.ai.pbp.feature.dashboard.DashboardViewModelFactory;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.BehaviourRepositoryFactory;
import com.ai.pbp.feature.repository.BehaviourRepositoryImpl;
import com.ai.pbp.feature.repository.ConnectivityChecker;
import com.ai.pbp.feature.repository.ConnectivityCheckerFactory;
import com.ai.pbp.feature.repository.CoachAvatarRepository;
import com.ai.pbp.feature.repository.ContextServiceFactory;
import com.ai.pbp.feature.repository.DataSourceFactory;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.NutritionRepository;
import com.ai.pbp.feature.repository.OnboardingRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.ProgressRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressRepositoryImplFactory;
import com.ai.pbp.feature.repository.SecondRepositoryFactory;
import com.ai.pbp.feature.repository.SecondaryDataFactory;
import com.ai.pbp.feature.repository.SummaryProvider;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.SupplementRepository;
import com.ai.pbp.feature.repository.ThirdRepositoryFactory;
import com.ai.pbp.feature.repository.TrainingDataFactory;
import com.ai.pbp.feature.repository.TrainingRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserDataRepository;
import com.ai.pbp.feature.repository.UserDataRepositoryFactory;
import com.ai.pbp.feature.repository.UserPlanRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.setup.LoginViewModel;
import com.ai.pbp.feature.setup.LoginViewModelFactory;
import com.ai.pbp.feature.setup.SplashViewModel;
import com.ai.pbp.feature.setup.SplashViewModelFactory;
import com.ai.pbp.feature.training.exercise.ExplanationViewModelFactory;
import com.ai.pbp.feature.training.exercise.TrainingExerciseViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.ExerciseListEditPresenterFactory;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingViewModel;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

// Wires the providers and factories that the injection graph is built from and keeps them in fields.
// Fields used here but declared in other parts of this class:
//   private Provider<LessonsListActivitySubcomponent.Builder> lessonsListActivityProvider
//   private Provider<NutritionMealTemplateEditActivitySubcomponent.Builder> nutritionMealTemplateEditActivityProvider
//   private Provider<LessonActivitySubcomponent.Builder> lessonActivityProvider
//   private Provider<NutritionCopyIngredientsActivitySubcomponent.Builder> nutritionCopyIngredientsActivityProvider
//   private Provider<ChallengeAddActivitySubcomponent.Builder> challengeAddActivityProvider
//   private Provider<TrainingFragmentSubcomponent.Builder> trainingFragmentSubcomponentFactory
//   private Provider<ChallengeHistoryActivitySubcomponent.Builder> challengeHistoryActivityBuilderProvider
//   private Provider<NutritionTrackerFragmentSubcomponent.Builder> nutritionTrackerFragmentSubcomponentFactory
//   private Provider<RecoveryActivitySubcomponent.Builder> recoveryActivityProvider
//   private Provider<BaseApp> application
//   private Provider<RecoveryHistoryActivitySubcomponent.Builder> recoveryHistoryActivityProvider
//   private Provider<Context> contextProvider
//   private Provider<SupplementsListActivitySubcomponent.Builder> supplementsListActivityProvider
//   private Provider<CoachPreferencesViewModel> preferencesViewModel
//   private Provider<RecoveryInfoActivitySubcomponent.Builder> recoveryInfoActivityProvider
//   private Provider<ProgressSyncRepository> progressSyncRepositoryProvider
//   private Provider<SupplementActivitySubcomponent.Builder> supplementActivityProvider
//   private Provider<SyncRepository> dataRepository
public final class ActivityComponentImpl implements BaseAppSubcomponent {
    /**
     * Typed with the nested MeasurementsActivitySubcomponentBuilder rather than a plain Builder.
     * initProviders fills it with a provider that returns a new MeasurementsComponentBuilder on
     * each get().
     */
    private Provider<MeasurementsActivitySubcomponent.MeasurementsActivitySubcomponentBuilder> measurementsActivityProvider;

    /**
     * Holds the unwrapped ProgressRepositoryImplFactory provider, built from contextProvider and
     * dataRepository. Within initProviders its only use is as the input to the module factory
     * behind habitsBehaviorProvider.
     */
    private Provider<ProgressRepositoryImpl> chatCoachProvider;

    private Provider<QuestionnaireActivitySubcomponent.QuestionnaireActivitySubcomponentBuilder> questionnaireActivityProvider;

    /**
     * Memoized ProgressRepository provider. Both dashboardProvider and exerciseListProvider
     * receive this same provider object, so after the first get() they see one shared repository.
     */
    private Provider<ProgressRepository> habitsBehaviorProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

    /**
     * UserDataRepository provider built from contextProvider alone and stored without DoubleCheck.
     * It is the input that syncRepository is built from.
     */
    private Provider<UserDataRepository> preferencesRepository;

    private Provider<MessagesActivitySubcomponent.MessagesActivitySubcomponentBuilder> messagesActivityProvider;

    /**
     * Memoized SummaryRepository provider. It is passed as the third argument to
     * DashboardViewModelFactory.
     */
    private Provider<SummaryRepository> syncRepository;

    private Provider<CoachActivitySubcomponent.Builder> coachActivityProvider;

    /**
     * UserPlanRepository provider from ThirdRepositoryFactory, unwrapped. cacheRepository is
     * derived from it.
     */
    private Provider<UserPlanRepository> reminderProvider;

    private Provider<BaseResultsActivitySubcomponent.Builder> baseResultsActivityProvider;

    /**
     * Memoized UserRepository provider, read by both the dashboard factory and the exercise-list
     * factory. They therefore share one instance.
     */
    private Provider<UserRepository> cacheRepository;

    private Provider<ResultsActivityMainSubcomponent.Builder> resultsActivityMainProvider;

    /**
     * NutritionRepository provider from SecondaryDataFactory, unwrapped. It is the input to
     * analyticsRepository.
     */
    private Provider<NutritionRepository> networkRepository;

    private Provider<NutritionProductsChooserActivitySubcomponent.Builder> nutritionProductsChooserActivityProvider;

    /**
     * Memoized NutritionMethodRepository provider. In initProviders only DashboardViewModelFactory
     * receives it.
     */
    private Provider<NutritionMethodRepository> analyticsRepository;

    private Provider<ResultsSelectionForCompareActivitySubcomponent.Builder> resultsSelectionForCompareActivityProvider;

    /**
     * CoachAvatarRepository provider from DataSourceFactory, unwrapped. coachSupportProvider is
     * built on top of it.
     */
    private Provider<CoachAvatarRepository> dashboardRepository;

    private Provider<ResultDetailsActivitySubcomponent.Builder> resultDetailsActivityProvider;

    /**
     * Memoized SummaryProvider provider, passed to DashboardViewModelFactory.
     */
    private Provider<SummaryProvider> coachSupportProvider;

    private Provider<ResultSharingActivitySubcomponent.Builder> resultSharingActivityProvider;

    /**
     * Unwrapped BehaviourRepositoryImpl provider, built from contextProvider and dataRepository.
     * challengeRepository wraps it through the module.
     */
    private Provider<BehaviourRepositoryImpl> exerciseRepository;

    private Provider<NutritionActivitySubcomponent.NutritionActivitySubcomponentBuilder> nutritionActivityProvider;

    /**
     * Memoized BehaviourRepository provider. It is the last of the eight dashboard factory
     * arguments.
     */
    private Provider<BehaviourRepository> challengeRepository;

    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider;

    /**
     * DashboardViewModel provider, not wrapped in DoubleCheck, so this class adds no caching of
     * its own. Whether each get() yields a new view model is decided by DashboardViewModelFactory.
     */
    private Provider<DashboardViewModel> dashboardProvider;

    private Provider<MilestoneActivitySubcomponent.MilestoneActivitySubcomponentBuilder> milestoneActivityProvider;

    /**
     * ProgressTrainingViewModel provider from ExerciseListEditPresenterFactory. It takes
     * contextProvider, habitsBehaviorProvider and cacheRepository.
     */
    private Provider<ProgressTrainingViewModel> exerciseListProvider;

    private Provider<EnvironmentSwitcherActivitySubcomponent.Builder> environmentSwitcherActivityProvider;

    /**
     * OnboardingRepositoryImpl provider from ContextServiceFactory, unwrapped. behaviorRepository
     * is derived from it.
     */
    private Provider<OnboardingRepositoryImpl> trainingRepository;

    private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;

    /**
     * Memoized ProgressRepository2 provider, read by both loginViewModel and setupProvider. It
     * must therefore be assigned before either of them.
     */
    private Provider<ProgressRepository2> behaviorRepository;

    private Provider<SubscriptionTypesActivitySubcomponent.Builder> subscriptionTypesActivityProvider;

    /**
     * LoginViewModel provider, stored unwrapped. It is built from contextProvider, dataRepository
     * and behaviorRepository.
     */
    private Provider<LoginViewModel> loginViewModel;

    private Provider<TrainingSchedulesActivitySubcomponent.TrainingSchedulesActivitySubcomponentBuilder> trainingSchedulesActivityProvider;

    /**
     * Memoized ConnectivityChecker provider. It is assigned inside the argument list that builds
     * setupProvider rather than in a statement of its own.
     */
    private Provider<ConnectivityChecker> hourlyProvider;

    private Provider<OnboardingWelcomeActivitySubcomponent.Builder> onboardingWelcomeActivityProvider;

    /**
     * SplashViewModel provider, built from hourlyProvider and behaviorRepository. It does not take
     * contextProvider directly.
     */
    private Provider<SplashViewModel> setupProvider;

    private Provider<OnboardingPillarsActivitySubcomponent.Builder> onboardingPillarsActivityProvider;

    /**
     * TrainingRepository provider from TrainingDataFactory, unwrapped. It is the input to
     * exerciseRepository2.
     */
    private Provider<TrainingRepository> planProvider;

    private Provider<OnboardingOverviewActivitySubcomponent.Builder> onboardingOverviewActivityProvider;

    /**
     * Memoized TrainingRepository2 provider. In initProviders its only consumer is
     * exerciseProvider.
     */
    private Provider<TrainingRepository2> exerciseRepository2;

    private Provider<OnboardingMarketPlaceActivitySubcomponent.Builder> onboardingMarketPlaceActivityProvider;

    /**
     * TrainingExerciseViewModel provider from ExplanationViewModelFactory. It depends on the
     * training repository chain alone.
     */
    private Provider<TrainingExerciseViewModel> exerciseProvider;

    private Provider<OnboardActivitySubcomponent.Builder> onboardActivityProvider;

    private Provider<HabitsListActivitySubcomponent.Builder> habitsListActivityProvider;

    private Provider<SportActivityFormActivitySubcomponent.Builder> sportActivityFormActivityProvider;

    private Provider<TrainingSportActivityListFragmentSubcomponent.TrainingSportActivityListFragmentSubcomponentBuilder> trainingSportActivityListFragmentProvider;

    /**
     * Set first in initProviders; each get() returns a new DashboardInjectorFactory.
     */
    private Provider<DashboardActivitySubcomponent.Builder> dashboardInjector;

    private Provider<ExercisesFragmentSubcomponent.Builder> exercisesListFragmentSubcomponentFactory;

    private Provider<HistoryViewModel> historyProvider;

    /**
     * Supplies ProgressTrainingActivitySubcomponent builders, each a new
     * ProgressTrainingInjectorFactory.
     */
    private Provider<ProgressTrainingActivitySubcomponent.Builder> dataSourceProvider;

    /**
     * Supplies FragmentSubcomponent builders, each a new ProfileFragmentSubcomponentBuilder.
     */
    private Provider<FragmentSubcomponent.FragmentSubcomponentBuilder> exerciseListProvider2;

    private Provider<ProgressViewModel> progressViewModelProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

    /**
     * Supplies ScreenFragmentSubcomponent builders, each a new SettingsScreenSubcomponentBuilder.
     */
    private Provider<ScreenFragmentSubcomponent.Builder> settingsScreenFragmentProvider;

    private Provider<BehaviorViewModel> behaviorProvider;

    private Provider<RegistrationTipActivitySubcomponent.Builder> registrationTipActivityProvider;

    /**
     * Supplies SettingsFragmentSubcomponent builders, each a new
     * SettingsFragmentSubcomponentBuilder.
     */
    private Provider<SettingsFragmentSubcomponent.Builder> exerciseProgressProvider;

    private Provider<LessonsListViewModel> lessonsListProvider;

    /**
     * Typed with the nested PreferencesReleaseNotesActivitySubcomponentBuilder; it is filled with
     * PreferencesReleaseNotesSubcomponentFactoryImpl instances.
     */
    private Provider<PreferencesReleaseNotesActivitySubcomponent.PreferencesReleaseNotesActivitySubcomponentBuilder> preferencesReleaseNotesInjector;

    /**
     * Supplies TrainingScreenViewModelSubcomponent builders, each a new
     * TrainingScreenViewModelSubcomponentBuilder.
     */
    private Provider<TrainingScreenViewModelSubcomponent.Builder> exerciseSummaryProvider;

    private Provider<LessonViewModel> lessonProvider;

    private Provider<PreferencesChangeCoachActivitySubcomponent.Builder> changeCoachInjector;

    private Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder> releaseNoteViewPagerDetailsActivityProvider;

    private Provider<ChallengeAddViewModel> challengeProvider;

    private Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder> changeCoachConfirmationInjector;

    private Provider<ChangePlanListActivitySubcomponent.Builder> changePlanListActivityBuilderProvider;

    /**
     * Typed with the nested PreferencesChangeCoachConfirmedActivitySubcomponentBuilder; each get()
     * yields a new PreferencesCoachConfirmedSubcomponentFactory.
     */
    private Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.PreferencesChangeCoachConfirmedActivitySubcomponentBuilder> changeCoachConfirmedInjector;

    private Provider<PlanChangeOverviewActivitySubcomponent.Builder> planChangeOverviewActivityProvider;

    private Provider<SupplementRepository> exerciseEditRepository;

    private Provider<ChangePlanSurveyActivitySubcomponent.Builder> changePlanSurveyActivityBuilderProvider;

    private Provider<ProgramActivitySubcomponent.ProgramActivitySubcomponentBuilder> programActivityProvider;

    private Provider<TrainingActivitySubcomponent.Builder> trainingActivityProvider;

    private Provider<ChangePlanStatusActivitySubcomponent.Builder> changePlanStatusActivityBuilderProvider;

    private Provider<TrainingExerciseActivitySubcomponent.Builder> trainingExerciseActivityProvider;

    private Provider<NutritionProductCreateActivitySubcomponent.Builder> nutritionProductCreateActivityProvider;

    private Provider<TrainingScheduleActivitySubcomponent.TrainingScheduleActivitySubcomponentBuilder> trainingScheduleActivityProvider;

    private Provider<NutritionHandPalmCreateMealActivitySubcomponent.Builder> nutritionHandPalmCreateMealActivityProvider;

    private Provider<TrainingWeekPlanActivitySubcomponent.Builder> trainingWeekPlanActivityProvider;

    private Provider<NutritionMealTypeActivitySubcomponent.Builder> nutritionMealTypeActivityProvider;

    private Provider<ProgressActivitySubcomponent.Builder> progressActivityProvider;

    private Provider<NutritionProductDescriptionActivitySubcomponent.Builder> nutritionProductDescriptionActivityProvider;

    private Provider<HistoryActivitySubcomponent.Builder> historyActivityProvider;

    private Provider<NutritionProductsCategorizedActivitySubcomponent.Builder> nutritionProductsCategorizedActivityProvider;

    private Provider<HistoryTrainingActivitySubcomponent.Builder> historyTrainingActivityProvider;

    private Provider<NutritionRecipesActivitySubcomponent.Builder> nutritionRecipesActivityProvider;

    private Provider<HistoryTrainingViewModel> exerciseEditViewModel;

    private Provider<BehaviorActivitySubcomponent.Builder> behaviorActivityProvider;

    /**
     * Supplies NutritionProductsCategoriesActivitySubcomponent builders, each a new
     * NutritionProductsCategoriesSubcomponentBuilder.
     */
    private Provider<NutritionProductsCategoriesActivitySubcomponent.Builder> configProvider;

    /**
     * Assigns the builder providers first and the repository and view-model chain last.
     * applicationBindingsModule goes into every Provide*Factory and into ContextProviderFactory,
     * while baseAppParam is used once, wrapped in the application provider. Fields are null until
     * this runs, so it has to complete before any provider field is read. Within the chain, each
     * statement may only read fields set by statements above it.
     */
    private void initProviders(ApplicationBindingsModule applicationBindingsModule, BaseApp baseAppParam) {
        // The anonymous Provider keeps no state, and each get() allocates a new builder. Values
        // set on one builder therefore never carry into the next subcomponent. The same stateless
        // pattern repeats for every builder field down to
        // nutritionTrackerFragmentSubcomponentFactory. None of these depend on the repository
        // fields, so their relative order does not matter.
        this.dashboardInjector = new Provider<DashboardActivitySubcomponent.Builder>() {

            @Override
            public DashboardActivitySubcomponent.Builder get() {
                return new DashboardInjectorFactory();
            }
        };

        // Two get() calls here return two distinct ProgressTrainingInjectorFactory objects;
        // nothing is cached.
        this.dataSourceProvider = new Provider<ProgressTrainingActivitySubcomponent.Builder>() {

            @Override
            public ProgressTrainingActivitySubcomponent.Builder get() {
                return new ProgressTrainingInjectorFactory();
            }
        };

        this.loginActivityProvider = new Provider<LoginActivitySubcomponent.Builder>() {

            @Override
            public LoginActivitySubcomponent.Builder get() {
                return new LoginSubcomponentFactoryImpl();
            }
        };

        this.registrationTipActivityProvider = new Provider<RegistrationTipActivitySubcomponent.Builder>() {

            @Override
            public RegistrationTipActivitySubcomponent.Builder get() {
                return new RegistrationTipSubcomponentFactoryImpl();
            }
        };

        // The anonymous class overrides get() with the nested builder type named in the field, so
        // it satisfies Provider<T> for that exact T.
        this.preferencesReleaseNotesInjector = new Provider<PreferencesReleaseNotesActivitySubcomponent.PreferencesReleaseNotesActivitySubcomponentBuilder>() {

            @Override
            public PreferencesReleaseNotesActivitySubcomponent.PreferencesReleaseNotesActivitySubcomponentBuilder get() {
                return new PreferencesReleaseNotesSubcomponentFactoryImpl();
            }
        };

        this.changeCoachInjector = new Provider<PreferencesChangeCoachActivitySubcomponent.Builder>() {

            @Override
            public PreferencesChangeCoachActivitySubcomponent.Builder get() {
                return new PreferencesChangeCoachSubcomponentFactoryImpl();
            }
        };

        this.changeCoachConfirmationInjector = new Provider<PreferencesChangeCoachConfirmationActivitySubcomponent.Builder>() {

            @Override
            public PreferencesChangeCoachConfirmationActivitySubcomponent.Builder get() {
                return new PreferencesCoachConfirmationSubcomponentFactory();
            }
        };

        this.changeCoachConfirmedInjector = new Provider<PreferencesChangeCoachConfirmedActivitySubcomponent.PreferencesChangeCoachConfirmedActivitySubcomponentBuilder>() {

            @Override
            public PreferencesChangeCoachConfirmedActivitySubcomponent.PreferencesChangeCoachConfirmedActivitySubcomponentBuilder get() {
                return new PreferencesCoachConfirmedSubcomponentFactory();
            }
        };

        this.programActivityProvider = new Provider<ProgramActivitySubcomponent.ProgramActivitySubcomponentBuilder>() {

            @Override
            public ProgramActivitySubcomponent.ProgramActivitySubcomponentBuilder get() {
                return new ProgramSubcomponentFactory();
            }
        };

        this.trainingActivityProvider = new Provider<TrainingActivitySubcomponent.Builder>() {

            @Override
            public TrainingActivitySubcomponent.Builder get() {
                return new TrainingSubcomponentFactory();
            }
        };

        this.trainingExerciseActivityProvider = new Provider<TrainingExerciseActivitySubcomponent.Builder>() {

            @Override
            public TrainingExerciseActivitySubcomponent.Builder get() {
                return new TrainingExerciseSubcomponentFactory();
            }
        };

        // Same stateless pattern; it returns a TrainingScheduleSubcomponentBuilder typed as the
        // nested TrainingScheduleActivitySubcomponentBuilder.
        this.trainingScheduleActivityProvider = new Provider<TrainingScheduleActivitySubcomponent.TrainingScheduleActivitySubcomponentBuilder>() {

            @Override
            public TrainingScheduleActivitySubcomponent.TrainingScheduleActivitySubcomponentBuilder get() {
                return new TrainingScheduleSubcomponentBuilder();
            }
        };

        this.trainingWeekPlanActivityProvider = new Provider<TrainingWeekPlanActivitySubcomponent.Builder>() {

            @Override
            public TrainingWeekPlanActivitySubcomponent.Builder get() {
                return new TrainingWeekPlanSubcomponentBuilder();
            }
        };

        this.progressActivityProvider = new Provider<ProgressActivitySubcomponent.Builder>() {

            @Override
            public ProgressActivitySubcomponent.Builder get() {
                return new ProgressActivitySubcomponentBuilder();
            }
        };

        this.historyActivityProvider = new Provider<HistoryActivitySubcomponent.Builder>() {

            @Override
            public HistoryActivitySubcomponent.Builder get() {
                return new HistoryComponentFactory();
            }
        };

        this.historyTrainingActivityProvider = new Provider<HistoryTrainingActivitySubcomponent.Builder>() {

            @Override
            public HistoryTrainingActivitySubcomponent.Builder get() {
                return new HistoryTrainingComponentFactory();
            }
        };

        this.behaviorActivityProvider = new Provider<BehaviorActivitySubcomponent.Builder>() {

            @Override
            public BehaviorActivitySubcomponent.Builder get() {
                return new BehaviorSubcomponentBuilder();
            }
        };

        this.lessonsListActivityProvider = new Provider<LessonsListActivitySubcomponent.Builder>() {

            @Override
            public LessonsListActivitySubcomponent.Builder get() {
                return new LessonsListSubcomponentBuilder();
            }
        };

        this.lessonActivityProvider = new Provider<LessonActivitySubcomponent.Builder>() {

            @Override
            public LessonActivitySubcomponent.Builder get() {
                return new LessonSubcomponentBuilder();
            }
        };

        this.challengeAddActivityProvider = new Provider<ChallengeAddActivitySubcomponent.Builder>() {

            @Override
            public ChallengeAddActivitySubcomponent.Builder get() {
                return new ChallengeAddSubcomponentBuilder();
            }
        };

        this.challengeHistoryActivityBuilderProvider = new Provider<ChallengeHistoryActivitySubcomponent.Builder>() {

            @Override
            public ChallengeHistoryActivitySubcomponent.Builder get() {
                return new ChallengeHistorySubcomponentBuilder();
            }
        };

        this.recoveryActivityProvider = new Provider<RecoveryActivitySubcomponent.Builder>() {

            @Override
            public RecoveryActivitySubcomponent.Builder get() {
                return new RecoverySubcomponentBuilder();
            }
        };

        this.recoveryHistoryActivityProvider = new Provider<RecoveryHistoryActivitySubcomponent.Builder>() {

            @Override
            public RecoveryHistoryActivitySubcomponent.Builder get() {
                return new RecoveryHistorySubcomponentBuilder();
            }
        };

        this.supplementsListActivityProvider = new Provider<SupplementsListActivitySubcomponent.Builder>() {

            @Override
            public SupplementsListActivitySubcomponent.Builder get() {
                return new SupplementsListSubcomponentBuilder();
            }
        };

        this.recoveryInfoActivityProvider = new Provider<RecoveryInfoActivitySubcomponent.Builder>() {

            @Override
            public RecoveryInfoActivitySubcomponent.Builder get() {
                return new RecoveryInfoSubcomponentBuilder();
            }
        };

        this.supplementActivityProvider = new Provider<SupplementActivitySubcomponent.Builder>() {

            @Override
            public SupplementActivitySubcomponent.Builder get() {
                return new SupplementComponentBuilder();
            }
        };

        this.measurementsActivityProvider = new Provider<MeasurementsActivitySubcomponent.MeasurementsActivitySubcomponentBuilder>() {

            @Override
            public MeasurementsActivitySubcomponent.MeasurementsActivitySubcomponentBuilder get() {
                return new MeasurementsComponentBuilder();
            }
        };

        this.questionnaireActivityProvider = new Provider<QuestionnaireActivitySubcomponent.QuestionnaireActivitySubcomponentBuilder>() {

            @Override
            public QuestionnaireActivitySubcomponent.QuestionnaireActivitySubcomponentBuilder get() {
                return new QuestionnaireComponentBuilder();
            }
        };

        this.splashActivityProvider = new Provider<SplashActivitySubcomponent.Builder>() {

            @Override
            public SplashActivitySubcomponent.Builder get() {
                return new SplashComponentBuilder();
            }
        };

        this.messagesActivityProvider = new Provider<MessagesActivitySubcomponent.MessagesActivitySubcomponentBuilder>() {

            @Override
            public MessagesActivitySubcomponent.MessagesActivitySubcomponentBuilder get() {
                return new MessagesComponentBuilder();
            }
        };

        this.coachActivityProvider = new Provider<CoachActivitySubcomponent.Builder>() {

            @Override
            public CoachActivitySubcomponent.Builder get() {
                return new CoachComponentBuilder();
            }
        };

        this.baseResultsActivityProvider = new Provider<BaseResultsActivitySubcomponent.Builder>() {

            @Override
            public BaseResultsActivitySubcomponent.Builder get() {
                return new BaseResultsSubcomponentBuilder();
            }
        };

        this.resultsActivityMainProvider = new Provider<ResultsActivityMainSubcomponent.Builder>() {

            @Override
            public ResultsActivityMainSubcomponent.Builder get() {
                return new ResultsActivityMainComponentBuilder();
            }
        };

        this.nutritionProductsChooserActivityProvider = new Provider<NutritionProductsChooserActivitySubcomponent.Builder>() {

            @Override
            public NutritionProductsChooserActivitySubcomponent.Builder get() {
                return new NutritionProductsChooserComponentBuilder();
            }
        };

        this.resultsSelectionForCompareActivityProvider = new Provider<ResultsSelectionForCompareActivitySubcomponent.Builder>() {

            @Override
            public ResultsSelectionForCompareActivitySubcomponent.Builder get() {
                return new ResultsSelectionForCompareComponentBuilder();
            }
        };

        this.resultDetailsActivityProvider = new Provider<ResultDetailsActivitySubcomponent.Builder>() {

            @Override
            public ResultDetailsActivitySubcomponent.Builder get() {
                return new ResultDetailsComponentBuilder();
            }
        };

        this.resultSharingActivityProvider = new Provider<ResultSharingActivitySubcomponent.Builder>() {

            @Override
            public ResultSharingActivitySubcomponent.Builder get() {
                return new ResultSharingComponentBuilder();
            }
        };

        this.nutritionActivityProvider = new Provider<NutritionActivitySubcomponent.NutritionActivitySubcomponentBuilder>() {

            @Override
            public NutritionActivitySubcomponent.NutritionActivitySubcomponentBuilder get() {
                return new NutritionComponentBuilder();
            }
        };

        this.onboardingActivityProvider = new Provider<OnboardingActivitySubcomponent.Builder>() {

            @Override
            public OnboardingActivitySubcomponent.Builder get() {
                return new OnboardingComponentBuilder();
            }
        };

        this.milestoneActivityProvider = new Provider<MilestoneActivitySubcomponent.MilestoneActivitySubcomponentBuilder>() {

            @Override
            public MilestoneActivitySubcomponent.MilestoneActivitySubcomponentBuilder get() {
                return new MilestoneComponentBuilder();
            }
        };

        this.environmentSwitcherActivityProvider = new Provider<EnvironmentSwitcherActivitySubcomponent.Builder>() {

            @Override
            public EnvironmentSwitcherActivitySubcomponent.Builder get() {
                return new EnvironmentSwitcherComponentBuilder();
            }
        };

        this.subscriptionActivityProvider = new Provider<SubscriptionActivitySubcomponent.Builder>() {

            @Override
            public SubscriptionActivitySubcomponent.Builder get() {
                return new SubscriptionComponentBuilder();
            }
        };

        this.subscriptionTypesActivityProvider = new Provider<SubscriptionTypesActivitySubcomponent.Builder>() {

            @Override
            public SubscriptionTypesActivitySubcomponent.Builder get() {
                return new SubscriptionTypesComponentBuilder();
            }
        };

        this.trainingSchedulesActivityProvider = new Provider<TrainingSchedulesActivitySubcomponent.TrainingSchedulesActivitySubcomponentBuilder>() {

            @Override
            public TrainingSchedulesActivitySubcomponent.TrainingSchedulesActivitySubcomponentBuilder get() {
                return new TrainingSchedulesComponentBuilder();
            }
        };

        this.onboardingWelcomeActivityProvider = new Provider<OnboardingWelcomeActivitySubcomponent.Builder>() {

            @Override
            public OnboardingWelcomeActivitySubcomponent.Builder get() {
                return new OnboardingWelcomeComponentBuilder();
            }
        };

        this.onboardingPillarsActivityProvider = new Provider<OnboardingPillarsActivitySubcomponent.Builder>() {

            @Override
            public OnboardingPillarsActivitySubcomponent.Builder get() {
                return new OnboardingPillarsComponentBuilder();
            }
        };

        this.onboardingOverviewActivityProvider = new Provider<OnboardingOverviewActivitySubcomponent.Builder>() {

            @Override
            public OnboardingOverviewActivitySubcomponent.Builder get() {
                return new OnboardingOverviewComponentBuilder();
            }
        };

        this.onboardingMarketPlaceActivityProvider = new Provider<OnboardingMarketPlaceActivitySubcomponent.Builder>() {

            @Override
            public OnboardingMarketPlaceActivitySubcomponent.Builder get() {
                return new OnboardingMarketPlaceComponentBuilder();
            }
        };

        this.onboardActivityProvider = new Provider<OnboardActivitySubcomponent.Builder>() {

            @Override
            public OnboardActivitySubcomponent.Builder get() {
                return new OnboardComponentBuilder();
            }
        };

        this.habitsListActivityProvider = new Provider<HabitsListActivitySubcomponent.Builder>() {

            @Override
            public HabitsListActivitySubcomponent.Builder get() {
                return new HabitsListComponentBuilder();
            }
        };

        this.sportActivityFormActivityProvider = new Provider<SportActivityFormActivitySubcomponent.Builder>() {

            @Override
            public SportActivityFormActivitySubcomponent.Builder get() {
                return new SportActivityFormComponentBuilder();
            }
        };

        this.trainingSportActivityListFragmentProvider = new Provider<TrainingSportActivityListFragmentSubcomponent.TrainingSportActivityListFragmentSubcomponentBuilder>() {

            @Override
            public TrainingSportActivityListFragmentSubcomponent.TrainingSportActivityListFragmentSubcomponentBuilder get() {
                return new TrainingSportActivityListComponentBuilder();
            }
        };

        this.exercisesListFragmentSubcomponentFactory = new Provider<ExercisesFragmentSubcomponent.Builder>() {

            @Override
            public ExercisesFragmentSubcomponent.Builder get() {
                return new ExercisesFragmentSubcomponentBuilder();
            }
        };

        // The field receives ProfileFragmentSubcomponentBuilder objects through the
        // FragmentSubcomponent builder type.
        this.exerciseListProvider2 = new Provider<FragmentSubcomponent.FragmentSubcomponentBuilder>() {

            @Override
            public FragmentSubcomponent.FragmentSubcomponentBuilder get() {
                return new ProfileFragmentSubcomponentBuilder();
            }
        };

        this.settingsScreenFragmentProvider = new Provider<ScreenFragmentSubcomponent.Builder>() {

            @Override
            public ScreenFragmentSubcomponent.Builder get() {
                return new SettingsScreenSubcomponentBuilder();
            }
        };

        // The field receives SettingsFragmentSubcomponentBuilder objects through the
        // SettingsFragmentSubcomponent builder type.
        this.exerciseProgressProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {

            @Override
            public SettingsFragmentSubcomponent.Builder get() {
                return new SettingsFragmentSubcomponentBuilder();
            }
        };

        this.exerciseSummaryProvider = new Provider<TrainingScreenViewModelSubcomponent.Builder>() {

            @Override
            public TrainingScreenViewModelSubcomponent.Builder get() {
                return new TrainingScreenViewModelSubcomponentBuilder();
            }
        };

        this.releaseNoteViewPagerDetailsActivityProvider = new Provider<ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder>() {

            @Override
            public ReleaseNoteViewPagerDetailsActivitySubcomponent.Builder get() {
                return new ReleaseNoteViewPagerDetailsSubcomponentBuilder();
            }
        };

        this.changePlanListActivityBuilderProvider = new Provider<ChangePlanListActivitySubcomponent.Builder>() {

            @Override
            public ChangePlanListActivitySubcomponent.Builder get() {
                return new ChangePlanListSubcomponentBuilder();
            }
        };

        this.planChangeOverviewActivityProvider = new Provider<PlanChangeOverviewActivitySubcomponent.Builder>() {

            @Override
            public PlanChangeOverviewActivitySubcomponent.Builder get() {
                return new PlanChangeOverviewSubcomponentBuilder();
            }
        };

        this.changePlanSurveyActivityBuilderProvider = new Provider<ChangePlanSurveyActivitySubcomponent.Builder>() {

            @Override
            public ChangePlanSurveyActivitySubcomponent.Builder get() {
                return new ChangePlanSurveySubcomponentBuilder();
            }
        };

        this.changePlanStatusActivityBuilderProvider = new Provider<ChangePlanStatusActivitySubcomponent.Builder>() {

            @Override
            public ChangePlanStatusActivitySubcomponent.Builder get() {
                return new ChangePlanStatusSubcomponentBuilder();
            }
        };

        this.nutritionProductCreateActivityProvider = new Provider<NutritionProductCreateActivitySubcomponent.Builder>() {

            @Override
            public NutritionProductCreateActivitySubcomponent.Builder get() {
                return new NutritionProductCreateSubcomponentBuilder();
            }
        };

        this.nutritionHandPalmCreateMealActivityProvider = new Provider<NutritionHandPalmCreateMealActivitySubcomponent.Builder>() {

            @Override
            public NutritionHandPalmCreateMealActivitySubcomponent.Builder get() {
                return new NutritionHandPalmCreateMealSubcomponentBuilder();
            }
        };

        this.nutritionMealTypeActivityProvider = new Provider<NutritionMealTypeActivitySubcomponent.Builder>() {

            @Override
            public NutritionMealTypeActivitySubcomponent.Builder get() {
                return new NutritionMealTypeSubcomponentBuilder();
            }
        };

        this.nutritionProductDescriptionActivityProvider = new Provider<NutritionProductDescriptionActivitySubcomponent.Builder>() {

            @Override
            public NutritionProductDescriptionActivitySubcomponent.Builder get() {
                return new NutritionProductDescriptionSubcomponentBuilder();
            }
        };

        this.nutritionProductsCategorizedActivityProvider = new Provider<NutritionProductsCategorizedActivitySubcomponent.Builder>() {

            @Override
            public NutritionProductsCategorizedActivitySubcomponent.Builder get() {
                return new NutritionProductsCategorizedSubcomponentBuilder();
            }
        };

        this.nutritionRecipesActivityProvider = new Provider<NutritionRecipesActivitySubcomponent.Builder>() {

            @Override
            public NutritionRecipesActivitySubcomponent.Builder get() {
                return new NutritionRecipesSubcomponentBuilder();
            }
        };

        this.configProvider = new Provider<NutritionProductsCategoriesActivitySubcomponent.Builder>() {

            @Override
            public NutritionProductsCategoriesActivitySubcomponent.Builder get() {
                return new NutritionProductsCategoriesSubcomponentBuilder();
            }
        };

        this.nutritionMealTemplateEditActivityProvider = new Provider<NutritionMealTemplateEditActivitySubcomponent.Builder>() {

            @Override
            public NutritionMealTemplateEditActivitySubcomponent.Builder get() {
                return new NutritionMealTemplateEditSubcomponentBuilder();
            }
        };

        this.nutritionCopyIngredientsActivityProvider = new Provider<NutritionCopyIngredientsActivitySubcomponent.Builder>() {

            @Override
            public NutritionCopyIngredientsActivitySubcomponent.Builder get() {
                return new NutritionCopyIngredientsSubcomponentBuilder();
            }
        };

        this.trainingFragmentSubcomponentFactory = new Provider<TrainingFragmentSubcomponent.Builder>() {

            @Override
            public TrainingFragmentSubcomponent.Builder get() {
                return new TrainingFragmentSubcomponentBuilder();
            }
        };

        this.nutritionTrackerFragmentSubcomponentFactory = new Provider<NutritionTrackerFragmentSubcomponent.Builder>() {

            @Override
            public NutritionTrackerFragmentSubcomponent.Builder get() {
                return new NutritionTrackerFragmentSubcomponentBuilder();
            }
        };

        // Java evaluates the innermost arguments first. First application is set to an
        // InstanceFactory around baseAppParam; Dagger's InstanceFactory.create rejects a null
        // instance and then returns that same object on every get(). Next, ContextProviderFactory
        // is built from the module and application. DoubleCheck wraps it and the result is stored
        // in contextProvider. Only then does CoachPreferencesViewModelFactory receive it. Every
        // later statement reads contextProvider, so this line must stay first in the chain.
        this.preferencesViewModel = CoachPreferencesViewModelFactory.create(this.contextProvider = DoubleCheck.provider(ContextProviderFactory.create(applicationBindingsModule, this.application = InstanceFactory.create(baseAppParam))));
        // progressSyncRepositoryProvider is assigned inside the call and then wrapped by the
        // module factory and DoubleCheck into dataRepository. As an example, two calls to
        // dataRepository.get() return the same object, and only the first reaches
        // ProvideSyncRepositoryFactory. Four later statements read dataRepository, so it must be
        // set here, ahead of them.
        this.dataRepository = DoubleCheck.provider(ProvideSyncRepositoryFactory.create(applicationBindingsModule, this.progressSyncRepositoryProvider = SecondRepositoryFactory.create(this.contextProvider)));
        // This needs dataRepository from the previous statement. chatCoachProvider is assigned
        // first, then handed to the module factory, and the memoized result becomes
        // habitsBehaviorProvider.
        this.habitsBehaviorProvider = DoubleCheck.provider(ProvideProgressRepositoryFactory.create(applicationBindingsModule, this.chatCoachProvider = ProgressRepositoryImplFactory.create(this.contextProvider, this.dataRepository)));
        // This statement and the next three read only contextProvider, so they could run in any
        // order among themselves. Each one stores an unwrapped implementation provider and a
        // memoized module-bound provider built from it.
        this.syncRepository = DoubleCheck.provider(ProvideSummaryRepositoryFactory.create(applicationBindingsModule, this.preferencesRepository = UserDataRepositoryFactory.create(this.contextProvider)));
        // reminderProvider is assigned inside the argument list. The DoubleCheck-wrapped module
        // result becomes cacheRepository.
        this.cacheRepository = DoubleCheck.provider(ProvideUserRepositoryFactory.create(applicationBindingsModule, this.reminderProvider = ThirdRepositoryFactory.create(this.contextProvider)));
        // networkRepository is assigned inline and feeds the module factory whose memoized result
        // is analyticsRepository.
        this.analyticsRepository = DoubleCheck.provider(ProvideNutritionMethodRepositoryFactory.create(applicationBindingsModule, this.networkRepository = SecondaryDataFactory.create(this.contextProvider)));
        // dashboardRepository is assigned inline. coachSupportProvider is the DoubleCheck wrapper
        // around the module factory built from it.
        this.coachSupportProvider = DoubleCheck.provider(ProvideSummaryProviderFactory.create(applicationBindingsModule, this.dashboardRepository = DataSourceFactory.create(this.contextProvider)));
        // Like habitsBehaviorProvider, this depends on dataRepository as well as contextProvider.
        // exerciseRepository is assigned before challengeRepository wraps it.
        this.challengeRepository = DoubleCheck.provider(ProvideBehaviourRepositoryFactory.create(applicationBindingsModule, this.exerciseRepository = BehaviourRepositoryFactory.create(this.contextProvider, this.dataRepository)));
        // All eight arguments are fields set above, so moving this line earlier would pass null
        // providers. Each argument is a differently parameterized Provider, so swapping two of
        // them fails to compile rather than mixing repositories. The result is stored unwrapped.
        this.dashboardProvider = DashboardViewModelFactory.create(this.contextProvider, this.habitsBehaviorProvider, this.syncRepository, this.cacheRepository, this.analyticsRepository, this.dataRepository, this.coachSupportProvider, this.challengeRepository);
        // This reuses the same habitsBehaviorProvider and cacheRepository objects given to the
        // dashboard factory. Any caching is therefore shared across the two view-model providers.
        this.exerciseListProvider = ExerciseListEditPresenterFactory.create(this.contextProvider, this.habitsBehaviorProvider, this.cacheRepository);
        // trainingRepository is assigned inline, and the memoized module result becomes
        // behaviorRepository. This must come before the login and splash statements that read it.
        this.behaviorRepository = DoubleCheck.provider(ProvideProgressRepository2Factory.create(applicationBindingsModule, this.trainingRepository = ContextServiceFactory.create(this.contextProvider)));
        // This reads behaviorRepository, which is set on the line above, together with the
        // dataRepository set near the top of the chain.
        this.loginViewModel = LoginViewModelFactory.create(this.contextProvider, this.dataRepository, this.behaviorRepository);
        // The connectivity chain starts from ConnectivityCheckerFactory.getInstance() instead of
        // contextProvider. Arguments are evaluated left to right, so hourlyProvider is assigned
        // before behaviorRepository is read, although behaviorRepository is already set by then.
        this.setupProvider = SplashViewModelFactory.create(this.hourlyProvider = DoubleCheck.provider(ProvideConnectivityCheckerFactory.create(applicationBindingsModule, ConnectivityCheckerFactory.getInstance())), this.behaviorRepository);
        // Three fields are set in one statement, innermost first: planProvider from
        // contextProvider, then exerciseRepository2 as the DoubleCheck-wrapped module result, then
        // exerciseProvider from that. The first exerciseRepository2.get() runs the module factory
        // once and caches the result; later calls return the cached object.
        this.exerciseProvider = ExplanationViewModelFactory.create(this.exerciseRepository2 = DoubleCheck.provider(ProvideTrainingRepository2Factory.create(applicationBindingsModule, this.planProvider = TrainingDataFactory.create(this.contextProvider))));
    }
}
