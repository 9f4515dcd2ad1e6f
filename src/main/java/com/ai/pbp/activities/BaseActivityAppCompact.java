/*
 * Base activity that screens extend for shared setup. Setting a layout inflates it and then binds
 * views and configures the toolbar. Fields marked for Icepick are restored in onCreate and saved
 * in onSaveInstanceState. Analytics tracking runs on create and again on every post-resume. The
 * activity owns a CompositeDisposable and a single tracked progress dialog, and onDestroy releases
 * both. subscribeSync ties a sync request to those disposables and reports its outcome through
 * onSyncSuccess or onSyncError, which subclasses may override.
 */
package com.ai.pbp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.application.BaseApp;
import com.ai.pbp.feature.repository.ProgressSyncRepository;
import com.ai.pbp.logger.AppLogger;

import app.core.common.analytics.AnalyticsTracker;
import app.rx.RxHelper;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivityAppCompact extends AppCompatActivity {
    /**
     * Assigned in onCreate, so hideKeyboard does nothing before then.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Holds at most one dialog at a time, and is null when none is shown.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Optional binding: layouts without this id leave it null, which setupToolbar and
     * setNavigationIcon check for.
     */
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The dialog cannot be closed by back or by an outside touch, so only dismissProgressDialog or
     * a replacing showProgressDialogWithText closes it.
     */
    private ProgressDialog createProgressDialog(String title, String message) {
        ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Must run after the layout is inflated, which setContentViewInternal guarantees, or the bound
     * fields stay null.
     */
    protected void bindViews() {
        ButterKnife.bind(this);
        setupToolbar();
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a new instance is
     * created to keep addDisposable usable after a mid-lifecycle clear.
     */
    public void clearDisposables() {
        disposables.dispose();
        disposables.clear();
        disposables = new CompositeDisposable();
    }

    protected BaseApp getBaseApp() {
        return (BaseApp) getApplication();
    }

    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * On failure the error is logged and a long toast is shown.
     */
    protected void onSyncError(Throwable e) {
        AppLogger.error(e);
        Toast.makeText(this, R.string.sync_data_error, Toast.LENGTH_LONG).show();
    }

    /**
     * On success the app reports user status before the toast is shown.
     */
    protected void onSyncSuccess() {
        getBaseApp().reportUserStatus();
        Toast.makeText(this, R.string.sync_data_success, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Icepick.restoreInstanceState(this, savedInstanceState);
        initTracking();
    }

    @Override
    protected void onDestroy() {
        // Disposing first means pending sync callbacks, which show toasts, no longer reach a
        // destroyed activity. Dismissing the dialog keeps it from outliving its window.
        clearDisposables();
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home or up button behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // initTracking also runs in onCreate, so the tracker fires on creation and again after
        // each resume.
        initTracking();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected void initTracking() {
        AnalyticsTracker.track(this);
    }

    public void addDisposable(Disposable t) {
        disposables.add(t);
    }

    /**
     * Passing false inflates the layout without binding views or setting up the toolbar.
     */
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

    /**
     * Recursive walk: every non-EditText view in the tree gets a touch listener that hides the
     * keyboard, replacing any touch listener it had. Returning false leaves the touch unconsumed,
     * so clicks and scrolling still work.
     */
    protected void setupTouchToHideKeyboard(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard();
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupTouchToHideKeyboard(innerView);
            }
        }
    }

    protected void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
            toolbar.setTitleTextColor(getResources().getColor(R.color.ebonyClay));
        }
    }

    public final void showKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected void showProgressDialog(@StringRes int title, @StringRes int message) {
        showProgressDialogWithText(getString(title), getString(message));
    }

    /**
     * The previous dialog is cancelled first; otherwise it would stay visible with nothing left to
     * close it.
     */
    protected void showProgressDialogWithText(String title, String message) {
        if (progressDialog != null) {
            progressDialog.cancel();
        }

        progressDialog = createProgressDialog(title, message);
        progressDialog.show();
    }

    /**
     * Each call creates a new repository, and the subscription is added to disposables so
     * onDestroy cancels it. The result value is ignored.
     */
    protected void subscribeSync(Boolean generateQuiz) {
        ProgressSyncRepository repository = new ProgressSyncRepository(this);
        addDisposable(RxHelper.subscribeSingle(
                repository.syncWithOptions(generateQuiz),
                    result -> onSyncSuccess(),
                    this::onSyncError
                ));
    }

    /**
     * Returns whatever SessionGuard.ensureLoggedIn reports for this activity.
     */
    protected boolean isAvailable() {
        return SessionGuard.ensureLoggedIn(this);
    }
}
