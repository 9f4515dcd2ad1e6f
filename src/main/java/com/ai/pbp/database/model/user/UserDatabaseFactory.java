/*
 * Supplies UserModelImpl to Dagger. get pulls a Context from the stored provider and passes it to
 * newInstance, so each get call builds a new UserModelImpl and nothing is cached.
 */
package com.ai.pbp.database.model.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for UserModelImpl.
 */
public final class UserDatabaseFactory implements Factory<UserModelImpl> {
    private final Provider<Context> contextProvider;

    public UserDatabaseFactory(Provider<Context> inContextProvider) {
        contextProvider =  inContextProvider;
    }

    public static UserDatabaseFactory create(Provider<Context> contextProvider) {
        return new UserDatabaseFactory(contextProvider);
    }

    @Override
    public UserModelImpl get() {
        return newInstance(contextProvider.get());
    }

    /** Creates a new instance of UserModelImpl */
    public static UserModelImpl newInstance(Context context) {
        return new UserModelImpl(context);
    }
}
