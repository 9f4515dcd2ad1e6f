/*
 * Dagger-style factory that returns a new EnvironmentSwitcherViewModel on each get(), through a
 * single shared factory instance.
 */
package com.ai.pbp.viewmodel;

import dagger.internal.Factory;

public final class EnvironmentSwitcherViewModelFactory implements Factory<EnvironmentSwitcherViewModel> {

    public static EnvironmentSwitcherViewModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static EnvironmentSwitcherViewModel create() {
        return new EnvironmentSwitcherViewModel();
    }

    @Override
    public EnvironmentSwitcherViewModel get() {
        return create();
    }

    /**
     * INSTANCE is created when this holder class is first used, on the first getInstance() call.
     */
    private static final class SingletonHolder {
        private static final EnvironmentSwitcherViewModelFactory INSTANCE = new EnvironmentSwitcherViewModelFactory();
    }
}
