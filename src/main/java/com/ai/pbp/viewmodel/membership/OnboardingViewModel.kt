/*
 * Loads onboarding progress from the repository and maps the GraphQL response into an
 * OnboardingResult for the UI. observeOnboardingResult creates a new LiveData, subscribes to
 * progressGoal and returns the LiveData at once; the value arrives later through onOnboardingDone.
 * Errors are only logged, so on failure the returned LiveData never receives a value. The two
 * mapping helpers turn free-form or nullable server values into app enums, using fallbacks instead
 * of failing.
 */
package com.ai.pbp.viewmodel.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.operations.OnboardingDataQuery
import app.rx.RxHelper
import com.ai.pbp.api.graphql.type.MembershipType
import com.ai.pbp.dto.onboarding.SubscriptionModel
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.repository.ProgressRepository2
import com.ai.pbp.logger.AppLogger
import java.util.Locale

class OnboardingViewModel(private val onboardingRepo: ProgressRepository2) : BaseViewModel() {

    fun observeOnboardingResult(): LiveData<OnboardingResult?> {
        val onboardingResult: MutableLiveData<OnboardingResult?> = MutableLiveData<OnboardingResult?>()
        // Each call starts its own request and returns its own LiveData, so the result only
        // reaches observers of that returned instance.
        RxHelper.subscribeSingle(onboardingRepo.progressGoal, { onboardingDoneResponse -> onOnboardingDone(onboardingResult, this, onboardingDoneResponse) }, { e -> logOnboardingError(e) })
        return onboardingResult
    }

    class OnboardingResult(
        val model: SubscriptionModel,
        val planCode: String?,
        val planPeriod: String?,
        val membershipType: com.ai.pbp.dto.onboarding.MembershipType
    )


    companion object {
        private fun onOnboardingDone(onboardingResult: MutableLiveData<OnboardingResult?>, viewModel: OnboardingViewModel,
                                     onboardingDoneResponse: OnboardingDataQuery.Data) {
            val period = onboardingDoneResponse.user?.period
            val model = viewModel.toSubscriptionModel(period?.model)
            // The result's planCode is filled from the coach name, and planPeriod from the
            // training location's place name.
            val code = period?.coach?.name
            val location = period?.trainingLocation?.placeName
            val membershipType = onboardingDoneResponse.onboarding?.membershipType
            onboardingResult.setValue(OnboardingResult(model, code, location, viewModel.mapMembershipType(membershipType)))
        }



        private fun logOnboardingError(e: Throwable) {
            AppLogger.error(e)
        }
    }


    private fun toSubscriptionModel(modelString: String?): SubscriptionModel {
        if (modelString == null) {
            AppLogger.error(NullPointerException("No period model defined, fallback to original"))
            return SubscriptionModel.ORIGINAL
        }
        // Matching ignores case via Locale.ROOT, so "premium" maps to PREMIUM; any other string is
        // logged and falls through to ORIGINAL.
        when (modelString.uppercase(Locale.ROOT)) {
            "PREMIUM" -> return SubscriptionModel.PREMIUM
            "PLUS" -> return SubscriptionModel.PLUS
            "ORIGINAL" -> return SubscriptionModel.ORIGINAL
            else -> AppLogger.error(NullPointerException("period model out of bounds, fallback to original"))
        }
        return SubscriptionModel.ORIGINAL
    }

    /**
     * A null or unrecognised server type maps to NEW_MEMBER.
     */
    private fun mapMembershipType(type: MembershipType?): com.ai.pbp.dto.onboarding.MembershipType {
        when (type) {
            MembershipType.REJOINER -> return com.ai.pbp.dto.onboarding.MembershipType.REJOINER
            MembershipType.NEW_MEMBER -> return com.ai.pbp.dto.onboarding.MembershipType.NEW_MEMBER
            MembershipType.PROLONGER -> return com.ai.pbp.dto.onboarding.MembershipType.PROLONGER
            else -> return com.ai.pbp.dto.onboarding.MembershipType.NEW_MEMBER
        }
    }
}
