package com.ai.pbp.feature.milestone;

import android.content.Context;

import com.ai.pbp.feature.repository.UserRepository;

/**
 * Each get() builds a new MilestoneViewModel from the current provider values.
 */
public final class MilestoneViewModel_Factory implements dagger.internal.d_2<MilestoneViewModel> {
    private final e.a.a<Context> contextProvider;

    private final e.a.a<UserRepository> repositoryProvider;

    public MilestoneViewModel_Factory(e.a.a<Context> contextProvider, e.a.a<UserRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MilestoneViewModel get() {
        return newInstance(contextProvider.get(), repositoryProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static MilestoneViewModel_Factory create(e.a.a<Context> contextProvider, e.a.a<UserRepository> repositoryProvider) {
        return new MilestoneViewModel_Factory(contextProvider, repositoryProvider);
    }

    public static MilestoneViewModel newInstance(Context context, UserRepository repository) {
        return new MilestoneViewModel(context, repository);
    }
}
