package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import icepick.Icepick;

import io.reactivex.disposables.a;

public class BaseFragment extends Fragment {

    private final a disposables = new a();

    @Override
    public void D1(Bundle outState) {
        super.D1(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Inflated without attaching to container, then bound so ButterKnife fields point into the
     * returned view.
     */
    protected View inflateView(LayoutInflater inflater, int layout, ViewGroup container) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected void disposeSubscriptions() {
        disposables.d();
    }

    @Override
    public void h1(Bundle savedInstanceState) {
        super.h1(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void m1() {
        super.m1();
        disposeSubscriptions();
    }
}
