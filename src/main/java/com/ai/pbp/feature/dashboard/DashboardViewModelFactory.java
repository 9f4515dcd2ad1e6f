/*
 * Builds a DashboardViewModel for dependency injection. The factory keeps the three providers
 * rather than their values, so each get() asks them again for a context, a sync repository and a
 * user data source. It then passes them to newInstance, which only calls the constructor.
 */
package com.ai.pbp.feature.dashboard;

import android.content.Context;

import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.feature.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModelFactory implements Factory<DashboardViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<UserDataSource> userDataSourceProvider;

    public DashboardViewModelFactory(Provider<Context> contextProvider, Provider<SyncRepository> syncRepositoryProvider,
                                     Provider<UserDataSource> userDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.userDataSourceProvider = userDataSourceProvider;
    }

    @Override
    public DashboardViewModel get() {
        // Nothing is cached here, so each get() returns a new view model.
        return newInstance(contextProvider.get(), syncRepositoryProvider.get(), userDataSourceProvider.get());
    }

    /**
     * Builds the view model from values already in hand, without going through providers.
     */
    public static DashboardViewModel newInstance(Context context, SyncRepository syncRepository,
                                                 UserDataSource userDataSource) {
        return new DashboardViewModel(context, syncRepository, userDataSource);
    }
}
