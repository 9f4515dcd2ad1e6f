/*
 * Maps a subscription response to a Redirection, testing in order for a missing period, no intake
 * and the onboarding flag, and otherwise returning DASHBOARD.
 */
package com.ai.pbp.feature.setup;

import com.ai.pbp.api.dto.SubscriptionResponseDTO;

public class SubscriptionRedirectMapper {

	public Redirection toRedirection(SubscriptionResponseDTO responseDTO) {
		SubscriptionResponseDTO.Period period = responseDTO.user.period;
		if (period == null)
			return Redirection.NO_SUBSCRIPTION_INFO;
		if (! period.hasIntake)
			return Redirection.NO_LIFESTYLE_ID;
		if (responseDTO.onboarding.showOnboarding)
			return Redirection.ONBOARDING;
		return Redirection.DASHBOARD;
	}
}
