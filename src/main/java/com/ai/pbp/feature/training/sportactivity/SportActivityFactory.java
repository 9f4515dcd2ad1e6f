/*
 * Dagger factory that builds a new SportActivityRepositoryImpl on every get call instead of
 * reusing one; only the factory itself is shared.
 */
package com.ai.pbp.feature.training.sportactivity;

import dagger.internal.Factory;

public final class SportActivityFactory implements Factory<SportActivityRepositoryImpl> {
    @Override
    public SportActivityRepositoryImpl get() {
        return newInstance();
    }

    public static SportActivityFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SportActivityRepositoryImpl newInstance() {
        return new SportActivityRepositoryImpl();
    }

    /**
     * Holder class: the JVM creates INSTANCE once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final SportActivityFactory INSTANCE = new SportActivityFactory();
    }
}
