package com.ai.pbp.activities.onboarding;

import androidx.lifecycle.LiveData;

import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.dto.onboarding.MembershipType;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;

import app.session.AppSession;

import io.reactivex.Single;

import rx.functions.Action0;

/**
 * Builds the single OverviewState for the onboarding overview. Its inputs are the progress goal,
 * latest measurement, saving flag and nutrition method.
 */
public class OnboardingOverviewViewModel extends BaseViewModel {

    private final androidx.lifecycle.MutableLiveData<OverviewState> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
    private final MeasurementRepository userRepository;
    private final ProgressRepository2 overviewRepository;
    private final NutritionMethodRepository nutritionRepository;

    public OnboardingOverviewViewModel(MeasurementRepository userRepository,
            ProgressRepository2 overviewRepository,
            NutritionMethodRepository nutritionRepository) {
        this.userRepository = userRepository;
        this.overviewRepository = overviewRepository;
        this.nutritionRepository = nutritionRepository;
    }

    /**
     * Any remote value other than these three maps to null. A null remoteType throws
     * NullPointerException from the switch.
     */
    private MembershipType toDomainMembership(final com.ai.pbp.api.graphql.type.MembershipType remoteType) {
        switch (remoteType) {
            case REJOINER:
                return MembershipType.REJOINER;
            case NEW_MEMBER:
                return MembershipType.NEW_MEMBER;
            case PROLONGER:
                return MembershipType.PROLONGER;
            default:
                return null;
        }
    }

    /**
     * Each call starts a new subscription, and every result is delivered to the same
     * stateLiveData.
     */
    public void load() {
        loading.setValue(true);

        subscribeSafely(Single.zip(
                overviewRepository.getProgressGoal(),
                Single.zip(
                        userRepository.getLatestMeasurement(),
                        overviewRepository.isSaving(),
                        nutritionRepository.getNutritionMethod(),
                        (latestMeasurement, isSaving, nutritionMethod) -> {
                            // Without a measurement the result is NOT_DONE, whatever the other
                            // inputs are. With one, either saving or the HAND method gives DONE;
                            // otherwise it is INITIALIZED.
                            if (latestMeasurement.isPresent()) {
                                // Calling equals on HAND keeps a null nutritionMethod from
                                // throwing.
                                if (isSaving || NutritionModel.NutritionMethod.HAND.equals(nutritionMethod)) {
                                    return ResultsState.DONE;
                                } else {
                                    return ResultsState.INITIALIZED;
                                }
                            } else {
                                return ResultsState.NOT_DONE;
                            }
                        }), (data, state) ->
                new OverviewState(
                        data.getUser().getFirstName(),
                        data.getOnboarding().getDaysBeforeStart(),
                        state,
                        toDomainMembership(data.getOnboarding().getMembershipType()),
                        data.getUser().getPeriod().getModel(),
                        AppSession.getInstance().hasMembership(),
                        data.getOnboarding().getMarketplaceURL()
                )),
                overviewState -> {
                    // The loading flag given true at the start of load() is given false here, in
                    // the success callback.
                    loading.setValue(false);
                    stateLiveData.setValue(overviewState);
                });
    }

    /**
     * The stats value is ignored. action is called only from the success callback of
     * getProgressStats().
     */
    public void logout(final Action0 action) {
        subscribeSafely(overviewRepository.getProgressStats(), ignored -> action.call());
    }

    public LiveData<OverviewState> getState() {
        return stateLiveData;
    }

    /**
     * Ordered from no measurement to complete. load() decides which value applies.
     */
    public enum ResultsState {
        NOT_DONE,
        INITIALIZED,
        DONE
    }

    public static final class OverviewState {
        public final String userName;
        public final int progress;
        public final OnboardingOverviewViewModel.ResultsState resultsState;
        public final String nutritionMethod;
        public final String membershipLabel;
        /** Days before the plan starts; 0 once it has started. */
        public final int count;
        public final String name;
        public final String description;
        public final String marketplaceUrl;

        public OverviewState(final String userName,
                final int progress,
                final OnboardingOverviewViewModel.ResultsState resultsState,
                final MembershipType membershipType,
                final String nutritionMethod,
                final boolean membership,
                final String membershipLabel) {
            this.userName = userName;
            this.progress = progress;
            this.resultsState = resultsState;
            this.nutritionMethod = nutritionMethod;
            this.membershipLabel = membershipLabel;
            this.count = progress;
            this.name = userName;
            this.description = userName;
            this.marketplaceUrl = membershipLabel;
        }
    }
}
