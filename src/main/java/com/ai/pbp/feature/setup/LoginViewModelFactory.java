/*
 * Builds LoginViewModel instances for Dagger. It holds one Provider per constructor argument, and
 * on each get it pulls a value from every provider and passes them to the package-private
 * constructor through newInstance.
 */
package com.ai.pbp.feature.setup;

import android.content.Context;

import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
	private final Provider<Context> contextProvider;
	private final Provider<SyncRepository> loginRepositoryProvider;
	private final Provider<ProgressRepository2> subscriptionRepositoryProvider;

	public LoginViewModelFactory(
		Provider<Context> contextProvider,
		Provider<SyncRepository> loginRepositoryProvider,
		Provider<ProgressRepository2> subscriptionRepositoryProvider) {
		this.contextProvider = contextProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
	}

	@Override
	public LoginViewModel get() {
		// Each call constructs a new LoginViewModel, so the constructor's database and
		// notification side effects run every time.
		return newInstance(contextProvider.get(), loginRepositoryProvider.get(), subscriptionRepositoryProvider.get());
	}

	/**
	 * Static entry point that only wraps the three providers; nothing is resolved until get is
	 * called.
	 */
	public static LoginViewModelFactory create(
		Provider<Context> contextProvider,
		Provider<SyncRepository> loginRepositoryProvider,
		Provider<ProgressRepository2> subscriptionRepositoryProvider) {
		return new LoginViewModelFactory(contextProvider, loginRepositoryProvider, subscriptionRepositoryProvider);
	}

	/**
	 * Lives in the same package as LoginViewModel so it can reach that class's package-private
	 * constructor.
	 */
	public static LoginViewModel newInstance(Context context, SyncRepository loginRepository,
	                                         ProgressRepository2 subscriptionRepository) {
		return new LoginViewModel(context, loginRepository, subscriptionRepository);
	}
}
