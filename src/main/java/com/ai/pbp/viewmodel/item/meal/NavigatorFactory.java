/*
 * Dagger factory that returns a new ProductAddNavigator on every get call. The factory itself is
 * one lazily created instance held in a nested holder class.
 */
package com.ai.pbp.viewmodel.item.meal;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<ProductAddNavigator>{
    private static final class InstanceHolder {
        private static final NavigatorFactory instance = new NavigatorFactory();
    }

    public static NavigatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ProductAddNavigator create() {
        return new ProductAddNavigator();
    }

    @Override
    public ProductAddNavigator get() {
        return create();
    }
}
