/*
 * Dagger Android injector for HistoryFragment, with a nested factory type that builds it.
 */
package com.ai.pbp.feature.history;

import dagger.android.AndroidInjector;

public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    public interface Builder extends AndroidInjector.Factory<HistoryFragment> {
    }
}
