/*
 * Base fragment that saves and restores Icepick-annotated fields through the state bundle, binds
 * ButterKnife views when a layout is inflated through inflateView, and clears its disposable
 * container in onDestroy.
 */
package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {

    /**
     * clear() disposes the current members but leaves the container usable afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected View inflateView(LayoutInflater inflater, int layout, ViewGroup container) {
        // attachToRoot is false because the caller returns this view and the fragment manager adds
        // it.
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected void disposeSubscriptions() {
        disposables.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
    }
}
