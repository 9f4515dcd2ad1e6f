/*
 * Builds MilestoneViewModel from providers of a Context and a UserRepository. create only stores
 * the providers. Each get() call asks both providers again and returns a new view model, while
 * newInstance builds one from ready values.
 */
package com.ai.pbp.feature.milestone;

import android.content.Context;

import com.ai.pbp.feature.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MilestoneViewModel_Factory implements Factory<MilestoneViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> repositoryProvider;

    public MilestoneViewModel_Factory(Provider<Context> contextProvider, Provider<UserRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MilestoneViewModel get() {
        // Providers are read on every call, so whether the returned objects are shared depends on
        // the providers, not on this factory.
        return newInstance(contextProvider.get(), repositoryProvider.get());
    }

    public static MilestoneViewModel_Factory create(Provider<Context> contextProvider, Provider<UserRepository> repositoryProvider) {
        return new MilestoneViewModel_Factory(contextProvider, repositoryProvider);
    }

    public static MilestoneViewModel newInstance(Context context, UserRepository repository) {
        return new MilestoneViewModel(context, repository);
    }
}
