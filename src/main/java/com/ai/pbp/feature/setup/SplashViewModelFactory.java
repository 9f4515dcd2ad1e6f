/*
 * Builds SplashViewModel instances for Dagger by pulling a value from each of its two providers on
 * every get and passing them to the public constructor through newInstance.
 */
package com.ai.pbp.feature.setup;

import com.ai.pbp.feature.repository.ConnectivityChecker;
import com.ai.pbp.feature.repository.ProgressRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
	private final Provider<ConnectivityChecker> sessionRepositoryProvider;
	private final Provider<ProgressRepository2> subscriptionRepositoryProvider;

	public SplashViewModelFactory(Provider<ConnectivityChecker> sessionRepositoryProvider,
	                              Provider<ProgressRepository2> subscriptionRepositoryProvider) {
		this.sessionRepositoryProvider = sessionRepositoryProvider;
		this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
	}

	@Override
	public SplashViewModel get() {
		// Each call constructs a new SplashViewModel from whatever the providers return at that
		// moment.
		return newInstance(sessionRepositoryProvider.get(), subscriptionRepositoryProvider.get());
	}

	public static SplashViewModelFactory create(Provider<ConnectivityChecker> sessionRepositoryProvider,
	                                            Provider<ProgressRepository2>
		                                            subscriptionRepositoryProvider) {
		// Only wraps the providers; nothing is resolved until get is called.
		return new SplashViewModelFactory(sessionRepositoryProvider, subscriptionRepositoryProvider);
	}

	public static SplashViewModel newInstance(ConnectivityChecker sessionRepository, ProgressRepository2 subscriptionRepository) {
		return new SplashViewModel(sessionRepository, subscriptionRepository);
	}
}
