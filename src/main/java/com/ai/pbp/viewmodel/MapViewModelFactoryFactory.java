/*
 * Dagger-style factory for MapViewModelFactory. It holds a Provider of the class-to-provider map
 * and resolves it each time get() runs.
 */
package com.ai.pbp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class MapViewModelFactoryFactory implements Factory<MapViewModelFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

    public MapViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
        this.providers = providers;
    }

    /**
     * Static construction helper; same as calling the constructor.
     */
    public static MapViewModelFactoryFactory of(Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>> providers) {
        return new MapViewModelFactoryFactory(providers);
    }


    public static MapViewModelFactory create(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new MapViewModelFactory(map);
    }

    @Override
    public MapViewModelFactory get() {
        // The map is fetched from the provider on every call, so each get() builds a new
        // MapViewModelFactory over the map current at that moment.
        return create(this.providers.get());
    }
}
