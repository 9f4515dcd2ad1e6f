package com.ai.pbp.feature.setup;

import com.ai.pbp.feature.repository.ProgressRepository2;

public class RedirectionResolver {

	/**
	 * Saving enabled leads to DASHBOARD and disabled leads to ONBOARDING. The throwable handler
	 * given to p also yields DASHBOARD.
	 */
	static io.reactivex.r<Redirection> resolveRedirection(ProgressRepository2 progressRepository) {
		return progressRepository
			.isSaveEnabled()
			.j(saveEnabled -> {
                if (saveEnabled) {
                    return io.reactivex.r.l(Redirection.DASHBOARD);
                } else {
                    return io.reactivex.r.l(Redirection.ONBOARDING);
                }
            })
			.p(throwable -> Redirection.DASHBOARD);
	}
}
