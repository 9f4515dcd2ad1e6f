/*
 * Dagger-style factory that builds a new DailyNutritionLoader on every get() call, while the
 * factory itself is one shared instance reached through getInstance().
 */
package com.ai.pbp.viewmodel;

import dagger.internal.Factory;

public final class DailyNutritionLoaderFactory implements Factory<DailyNutritionLoader> {

    public static DailyNutritionLoaderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DailyNutritionLoader create() {
        return new DailyNutritionLoader();
    }

    @Override
    public DailyNutritionLoader get() {
        return create();
    }

    /**
     * The JVM initializes INSTANCE only when this holder class is first used, which happens on the
     * first getInstance() call.
     */
    private static final class SingletonHolder {
        private static final DailyNutritionLoaderFactory INSTANCE = new DailyNutritionLoaderFactory();
    }
}
