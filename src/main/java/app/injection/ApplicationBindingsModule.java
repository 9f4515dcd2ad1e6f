/*
 * Maps concrete repository, checker and data-source classes onto the interface types the rest of
 * the app asks for, and maps the application object onto Context. No method builds or changes
 * anything. Each one returns its argument unchanged, so how long an object lives and who shares it
 * is decided by whatever supplies that argument. Factory classes such as
 * BehaviourRepositoryFactory, ContextProviderFactory and SummaryProviderFactory call these methods
 * with a value pulled from a Provider, then null-check the result.
 */
package app.injection;

import android.content.Context;

import com.ai.pbp.application.BaseApp;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.BehaviourRepositoryImpl;
import com.ai.pbp.feature.repository.CategoryRepository;
import com.ai.pbp.feature.repository.CoachAvatarRepository;
import com.ai.pbp.feature.repository.ConnectivityChecker;
import com.ai.pbp.feature.repository.ConnectivityCheckerImpl;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.MeasurementRepositoryImpl;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.NutritionRepository;
import com.ai.pbp.feature.repository.OnboardingRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.ProgressRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressSyncRepository;
import com.ai.pbp.feature.repository.SummaryProvider;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.SupplementRepository;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.feature.repository.TrainingRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserDataRepository;
import com.ai.pbp.feature.repository.UserPlanRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepositoryImpl;

// Each method hands out its argument as the type it is injected as.
public class ApplicationBindingsModule {

    public BehaviourRepository bindBehaviourRepository(
            BehaviourRepositoryImpl repository
    ) {
        return repository;
    }

    /**
     * CoachAvatarRepository must itself be a SummaryProvider for this return to compile, so asking
     * for a SummaryProvider yields that repository object.
     */
    public SummaryProvider bindSummaryProvider(
            CoachAvatarRepository repository
    ) {
        return repository;
    }

    /**
     * UserDataRepository answers every request for SummaryRepository, so changing its summary
     * behaviour affects all SummaryRepository users.
     */
    public SummaryRepository bindSummaryRepository(
            UserDataRepository repository
    ) {
        return repository;
    }

    public MeasurementRepository bindMeasurementRepository(
            MeasurementRepositoryImpl repository
    ) {
        return repository;
    }

    /**
     * NutritionRepository is exposed as NutritionMethodRepository, and both types reach the same
     * object.
     */
    public NutritionMethodRepository bindNutritionMethodRepository(
            NutritionRepository nutritionRepository
    ) {
        return nutritionRepository;
    }

    /**
     * ProgressRepository2 is served by OnboardingRepositoryImpl, while ProgressRepository below is
     * served by ProgressRepositoryImpl.
     */
    public ProgressRepository2 bindProgressRepository2(
            OnboardingRepositoryImpl repository
    ) {
        return repository;
    }

    public ProgressRepository bindProgressRepository(
            ProgressRepositoryImpl progressRepository
    ) {
        return progressRepository;
    }

    /**
     * SupplementRepository is what callers receive when they ask for CategoryRepository.
     */
    public CategoryRepository bindCategoryRepository(
            SupplementRepository supplementRepository
    ) {
        return supplementRepository;
    }

    public ConnectivityChecker bindConnectivityChecker(
            ConnectivityCheckerImpl connectivityChecker
    ) {
        return connectivityChecker;
    }

    public SportActivityRepository bindSportActivity(
            SportActivityRepositoryImpl sportActivityRepository
    ) {
        return sportActivityRepository;
    }

    /**
     * Requests for SyncRepository resolve to ProgressSyncRepository.
     */
    public SyncRepository bindSyncRepository(
            ProgressSyncRepository progressSyncRepository
    ) {
        return progressSyncRepository;
    }

    /**
     * TrainingRepository is passed in and exposed as TrainingRepository2, so it must be a subtype
     * of TrainingRepository2.
     */
    public TrainingRepository2 bindTrainingRepository2(
            TrainingRepository trainingRepository
    ) {
        return trainingRepository;
    }

    /**
     * UserPlanRepository stands behind UserRepository.
     */
    public UserRepository bindUserRepository(
            UserPlanRepository userPlanRepository
    ) {
        return userPlanRepository;
    }

    /**
     * UserModelImpl supplies UserDataSource.
     */
    public UserDataSource bindUser(
            UserModelImpl userModel
    ) {
        return userModel;
    }

    /**
     * Any code asking for a Context gets the application object, which outlives every activity.
     */
    public Context provideContext(BaseApp application) {
        return application;
    }
}
