package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ai.pbp.feature.snackbar.FragmentSnackbarHelper;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

public class DaggerBaseFragment extends DaggerFragment {

    protected FragmentSnackbarHelper presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * presenter is only created in onCreate, so calls arriving before that are not forwarded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            presenter.refresh(isVisibleToUser);
        }
    }

    protected View inflateView(LayoutInflater inflater, int layout, ViewGroup container) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only hides the keyboard, and only when getActivity() is a BaseActivityAppCompact; any other value,
     * including null, does nothing.
     */
    public final void dismissDialogs() {
        if (getActivity() instanceof BaseActivityAppCompact) {
            ((BaseActivityAppCompact) getActivity()).hideKeyboard();
        }
    }

    protected void showToastResource(int resource) {
        Toast.makeText(getContext(), resource, Toast.LENGTH_SHORT).show();
    }

    protected void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void disposeSubscriptions() {
        disposables.clear();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FragmentSnackbarHelper(this);
    }

    /**
     * super.onDestroy runs first, then disposeSubscriptions calls clear on the shared container.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
    }
}
