/*
 * Base activity for Dagger-injected screens, with the same view binding, toolbar setup and Icepick
 * state handling. It also swaps a loading view and a content container according to a
 * BaseViewModel's loading LiveData. The model's events are routed to an ActivitySnackbarHelper
 * created in onCreate. observeViewModel should be called after onCreate, so the helper exists, and
 * after setContentView, so loadingView is bound.
 */
package com.ai.pbp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.snackbar.ActivitySnackbarHelper;
import com.ai.pbp.feature.snackbar.SnackbarMessage;
import com.ai.pbp.util.ViewUtils;

import app.core.common.analytics.AnalyticsTracker;

import dagger.android.support.DaggerAppCompatActivity;

import icepick.Icepick;

public abstract class BaseDaggerActivity extends DaggerAppCompatActivity {
    private InputMethodManager inputMethodManager;
    /**
     * Both views are looked up without a required check, so either may be null in a layout.
     */
    @BindView(R.id.content_container) public View contentContainer;
    @BindView(R.id.loading) public View loadingView;
    /**
     * Created in onCreate; createStateObserver dereferences it.
     */
    protected ActivitySnackbarHelper presenter;
    @BindView(R.id.toolbar) protected Toolbar toolbar;

    protected void bindViews() {
        ButterKnife.bind(this);
        setupToolbar();
    }

    protected Observer<? super SnackbarMessage> createStateObserver() {
        return presenter.observeMessages();
    }

    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * null or false hides the loading view and shows the content. true shows loading and hides the
     * content. Each view is handled only if it was bound.
     */
    protected void showLoading(Boolean loading) {
        if (loadingView != null) {
            ViewUtils.setVisibleOrGone(loadingView, loading != null && loading);
        }
        if (contentContainer != null) {
            ViewUtils.setVisibleOrGone(contentContainer, loading != null ? !loading : true);
        }
    }

    protected void initTracking() {
        AnalyticsTracker.track(this);
    }

    protected void observeViewModel(BaseViewModel vm) {
        observeLoading(vm);
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        vm.getEvents().observe(this, createStateObserver());
    }

    /**
     * Skips the subscription when loadingView was null at call time; binding later does not add
     * it.
     */
    protected void observeLoading(BaseViewModel vm) {
        if (loadingView != null) {
            vm.getLoading().observe( this, this::showLoading);
        }
    }

    protected void setContentViewInternal(@LayoutRes int layoutResID, boolean provideBinding) {
        super.setContentView(layoutResID);
        if (provideBinding)
            bindViews();
    }

    protected void setNavigationIcon(int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        setContentViewInternal(layoutResID, true);
    }

    protected void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
            toolbar.setTitleTextColor(getResources().getColor(R.color.ebonyClay));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Icepick.restoreInstanceState(this, savedInstanceState);
        presenter = new ActivitySnackbarHelper(this);
        initTracking();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Unlike onCreate, which uses initTracking, the resume path uses trackResume.
        AnalyticsTracker.trackResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
