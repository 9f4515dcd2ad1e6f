package com.ai.pbp.feature.setup;

import com.ai.pbp.feature.repository.ProgressRepository2;

public class RedirectionResolver {

	/**
	 * Saving enabled leads to DASHBOARD and disabled leads to ONBOARDING. The throwable handler
	 * given to onErrorReturn also yields DASHBOARD.
	 */
	static io.reactivex.Single<Redirection> resolveRedirection(ProgressRepository2 progressRepository) {
		return progressRepository
			.isSaveEnabled()
			.flatMap(saveEnabled -> {
                if (saveEnabled) {
                    return io.reactivex.Single.just(Redirection.DASHBOARD);
                } else {
                    return io.reactivex.Single.just(Redirection.ONBOARDING);
                }
            })
			.onErrorReturn(throwable -> Redirection.DASHBOARD);
	}
}
