/*
 * Builds ViewModels from a map of class to Provider. create first looks up the exact class, then
 * falls back to any registered subtype, and wraps any failure from the provider.
 */
package com.ai.pbp.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class MapViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> factories;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> factories) {
        this.factories = factories;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact key match wins over any subtype match.
        Provider<ViewModel> factory = this.factories.get(modelClass);

        // Fall back to the first registered class that is a subtype of the requested one
        if (factory == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : factories.entrySet()) {
                // When several registered classes are subtypes of the request, the map's iteration
                // order decides which provider is used.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    factory = entry.getValue();
                    break;
                }
            }
        }

        if (factory == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            // The cast is unchecked. A provider registered under a key must return an instance
            // assignable to that key, or the caller gets a ClassCastException later.
            return (T) factory.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
