package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ai.pbp.feature.snackbar.FragmentSnackbarHelper;

import dagger.android.g.e_2;

import io.reactivex.disposables.a;

public class DaggerBaseFragment extends e_2 {

    protected FragmentSnackbarHelper presenter;
    private final a disposables = new a();

    /**
     * presenter is only created in h1, so calls arriving before that are not forwarded.
     */
    @Override
    public void G2(boolean isVisibleToUser) {
        super.G2(isVisibleToUser);
        if (presenter != null) {
            presenter.setUserVisible(isVisibleToUser);
        }
    }

    protected View inflateView(LayoutInflater inflater, int layout, ViewGroup container) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only hides the keyboard, and only when U() is a BaseActivityAppCompact; any other value,
     * including null, does nothing.
     */
    public final void dismissDialogs() {
        if (U() instanceof BaseActivityAppCompact) {
            ((BaseActivityAppCompact) U()).hideKeyboard();
        }
    }

    protected void showToastResource(int resource) {
        Toast.makeText(b0(), resource, Toast.LENGTH_SHORT).show();
    }

    protected void showToastMessage(String message) {
        Toast.makeText(b0(), message, Toast.LENGTH_SHORT).show();
    }

    protected void disposeSubscriptions() {
        disposables.d();
    }


    @Override
    public void h1(Bundle savedInstanceState) {
        super.h1(savedInstanceState);
        presenter = new FragmentSnackbarHelper(this);
    }

    /**
     * super.m1 runs first, then disposeSubscriptions calls d on the shared container.
     */
    @Override
    public void m1() {
        super.m1();
        disposeSubscriptions();
    }
}
