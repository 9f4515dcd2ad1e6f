/*
 * Stores a Dagger DispatchingAndroidInjector in a SearchFragment's androidInjector field, for any
 * adapter type extending BaseListAdapter.
 */
package com.ai.pbp.fragments;

import com.ai.pbp.adapters.BaseListAdapter;

import dagger.android.DispatchingAndroidInjector;

public final class SearchFragmentInjector {

    public static <T extends BaseListAdapter> void injectDispatchingInjector(
            SearchFragment<T> fragment,
            DispatchingAndroidInjector<Object> injector)
    {
        fragment.androidInjector = injector;
    }
}
