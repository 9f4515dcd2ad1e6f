/*
 * In-app browser screen, driven entirely by intent extras that IntentBuilder sets. onCreate sets
 * the title, adds a close icon in modal mode, and starts an internet check whose failure dialog
 * retries the load. It then loads either the given URL or, when none was given, a marketplace URL
 * that WebViewModel fetches. With authorization on, loading first refreshes the session and
 * appends the new access token as a query parameter. Back moves through the page history before
 * closing.
 */
package com.ai.pbp.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.ApiClient;
import com.ai.pbp.retrofit.services.UserApiClient;

import app.core.common.analytics.AnalyticsTracker;
import app.network.auth.UserSession;
import app.rx.RxHelper;

import rx.functions.Action1;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class WebViewActivity extends BaseActivityAppCompact {

    @BindView(R.id.activity_view)
    WebView webView;

    WebViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        String title = getIntent().getStringExtra("WebViewActivity.EXTRA_TITLE");
        // The builder leaves out the title extra when none was set, so this fallback applies in
        // that case.
        setTitle(title == null ? getString(R.string.updates_shop) : title);

        if (getIntent().getBooleanExtra("WebViewActivity.EXTRA_MODAL_MODE", false)) {
            setNavigationIcon(R.drawable.ic_close_24dp);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded inside this WebView instead of being handed to another app.
                view.loadUrl(url);
                return false;
            }
        });
        viewModel = new WebViewModel();
        // checkInternet posts the current connectivity on every call. A failed marketplace fetch
        // also posts false here, so it brings up the same dialog.
        viewModel.checkInternet().observe(this, connected -> {
            if (!connected) {
                new AlertDialog
                        .Builder(this)
                        .setTitle(R.string.no_internet_connection_title)
                        .setMessage(R.string.no_internet_connection_description)
                        .setNeutralButton(R.string.dialog_dismiss_default, (dialog, which) -> {
                            dialog.dismiss();
                            // Dismissing the dialog retries the source onCreate used: either a new
                            // marketplace fetch, whose result reaches the observer set in
                            // loadMarketplaceUrl, or the fixed URL.
                            if (getIntent().getBooleanExtra("WebViewActivity.EXTRA_USE_MARKETPLACE_URL", false)) {
                                viewModel.fetchUrl();
                            } else {
                                loadUrl(getIntent().getStringExtra("WebViewActivity.EXTRA_URL"));
                            }
                        })
                        .show();
            }
        });

        if (getIntent().getBooleanExtra("WebViewActivity.EXTRA_USE_MARKETPLACE_URL", false)) {
            loadMarketplaceUrl();
        } else {
            loadUrl(getIntent().getStringExtra("WebViewActivity.EXTRA_URL"));
        }

    }

    private void loadMarketplaceUrl() {
        // Every URL posted to urlData, including those from dialog retries, is passed to loadUrl.
        viewModel.urlData.observe(this, this::loadUrl);
        viewModel.fetchUrl();
    }

    private void loadUrl(String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        AppLogger.info("WEB_VIEW", "Loading url " + url + " auth: " + (getIntent().getBooleanExtra("WebViewActivity.EXTRA_AUTHORIZE", false) ? "t" : "f"));
        // DOM storage is enabled before any load; JavaScript is enabled only after loadUrl is
        // called.
        webView.getSettings().setDomStorageEnabled(true);
        if (getIntent().getBooleanExtra("WebViewActivity.EXTRA_AUTHORIZE", false)) {
            // Refresh the session first and pass the new access token in the url
            viewModel.refreshToken(token -> {
                URI uri;
                try {
                    uri = new URI(url);
                } catch (URISyntaxException e) {
                    Toast.makeText(this, R.string.common_error_label, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The URI is rebuilt from its raw, still-encoded parts so existing escapes are
                // kept, then access_token is appended. For example, the query a=1 becomes
                // a=1&access_token=T.
                final Uri.Builder builder = new Uri.Builder();
                builder
                        .scheme(uri.getScheme())
                        .encodedAuthority(uri.getRawAuthority())
                        .encodedPath(uri.getRawPath())
                        .encodedQuery(uri.getRawQuery())
                        .encodedFragment(uri.getRawFragment());
                builder.appendQueryParameter("access_token", token);
                final String tokenUrl = builder.build().toString();
                webView.loadUrl(Objects.requireNonNull(tokenUrl), extraHeaders);
                webView.getSettings().setJavaScriptEnabled(true);
            });
        } else {
            // A missing EXTRA_URL throws NullPointerException here; through the builder that
            // cannot happen, because a null URL selects the marketplace path.
            webView.loadUrl(Objects.requireNonNull(url), extraHeaders);
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Without EXTRA_GO_BACK, the dashboard is started before closing, so home lands on the
            // dashboard. With the extra, the screen just closes back to whatever launched it.
            if (!getIntent().getBooleanExtra("WebViewActivity.EXTRA_GO_BACK", false)) {
                startActivity(DashboardActivity.createIntent(this));
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initTracking() {
        // A custom analytics screen name replaces the base activity's default tracking.
        String viewName = getIntent().getStringExtra("WebViewActivity.EXTRA_GA_VIEW_NAME");
        if (viewName != null) {
            AnalyticsTracker.trackScreenView(this, viewName);
        } else {
            super.initTracking();
        }
    }

    /**
     * Collects options and turns each one into an extra under the keys onCreate reads; options
     * that are never set stay false or null.
     */
    public static class IntentBuilder {
        final Context context;
        final String url;
        boolean goBack = false;
        boolean modalMode = false;
        String title;
        boolean useMarketplaceUrl;
        private String gaViewName;
        private boolean authorize;

        public IntentBuilder(Context context) {
            this(context, null);
        }

        public IntentBuilder(Context context, String url) {
            this.context = context;
            this.url = url;
            // A builder without a URL always loads the marketplace URL, and no setter changes
            // that.
            if (this.url == null) {
                useMarketplaceUrl = true;
            }
        }

        public IntentBuilder setAuthorize(boolean authorize) {
            this.authorize = authorize;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("WebViewActivity.EXTRA_URL", url);
            intent.putExtra("WebViewActivity.EXTRA_USE_MARKETPLACE_URL", useMarketplaceUrl);
            intent.putExtra("WebViewActivity.EXTRA_GO_BACK", goBack);
            intent.putExtra("WebViewActivity.EXTRA_MODAL_MODE", modalMode);
            intent.putExtra("WebViewActivity.EXTRA_AUTHORIZE", authorize);
            // The title and analytics name are added only when set, so the activity's fallbacks
            // apply otherwise.
            if (title != null) {
                intent.putExtra("WebViewActivity.EXTRA_TITLE", title);
            }
            if (gaViewName != null) {
                intent.putExtra("WebViewActivity.EXTRA_GA_VIEW_NAME", gaViewName);
            }
            return intent;
        }

        public IntentBuilder enableGoBack() {
            goBack = true;
            return this;
        }

        public IntentBuilder setGaViewName(String gaViewName) {
            this.gaViewName = gaViewName;
            return this;
        }

        public IntentBuilder enableModalMode() {
            modalMode = true;
            return this;
        }

        public IntentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Supplies connectivity state, the marketplace URL and refreshed tokens to the activity.
     * Subscriptions go through addDisposable, and errors go to showError.
     */
    public static class WebViewModel extends BaseViewModel {
        private final MutableLiveData<String> urlData = new MutableLiveData<>();
        private final MutableLiveData<Boolean> internetStatus = new MutableLiveData<>();

        public LiveData<Boolean> checkInternet() {
            // postValue delivers on the main thread later, so the observer sees the value after
            // this method returns.
            internetStatus.postValue(ApiClient.isNetworkConnected());
            return internetStatus;
        }

        public void fetchUrl() {
            // On success the URL is posted. On failure the error is reported and false is posted
            // to internetStatus, which opens the no-connection dialog.
            addDisposable(RxHelper.subscribeMaybe(UserApiClient.getMarketPlaceUrl(), url -> urlData.postValue(url), throwable -> {
                showError(throwable);
                internetStatus.postValue(false);
            }));
        }

        public void refreshToken(Action1<String> callback) {
            // When offline, only a state code is set and the callback is never called.
            if (!ApiClient.isNetworkConnected()) {
                setStateCode(R.string.common_no_internet_connection);
                return;
            }
            addDisposable(
                    RxHelper.subscribeSingle(
                            ApiClient.getInstance().getUserService().refreshTokenSingle("refresh_token", "ANDROID_APP", "CLIENT_SECRET_PLACEHOLDER", UserSession.getInstance().getRefreshToken()),
                            dto -> {
                                // Only a response with an access token is saved and passed on;
                                // otherwise the callback is skipped.
                                if (dto.accessToken != null) {
                                    UserSession.getInstance().save(dto);
                                    AppLogger.info("USER_SESSION", "Session successfully refreshed");
                                    callback.call(dto.accessToken);
                                }
                            },
                            this::showError
                    )
            );
        }
    }
}
