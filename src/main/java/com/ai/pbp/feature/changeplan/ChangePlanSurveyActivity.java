/*
 * Shows a plan change survey page in a WebView and returns control to the status screen when the
 * survey is done. onCreate reads the ChangePlanStatus from the intent, enables JavaScript and
 * database storage, wipes the WebView's stored state and installs a WebViewClient. onStart then
 * loads the survey address, first swapping it for a tokened URL when the address requires one.
 * When a page whose URL contains the completion path starts loading, the view model reloads the
 * overview and the status screen opens with the new status. Closing the header or pressing back
 * opens the status screen for the current status instead.
 */
package com.ai.pbp.feature.changeplan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.ActivityChangePlanSurveyBinding;
import app.network.ServiceLocator;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.database.model.Address;
import com.ai.pbp.feature.changeplan.ChangePlanStatus.SurveyPhase;

public class ChangePlanSurveyActivity extends BaseDaggerActivity {
    private static final String EXTRA_STATUS = "ChangePlanSurveyActivity.EXTRA_STATUS";

    /**
     * Bound in onCreate; load and the WebViewClient callbacks use it after that.
     */
    ActivityChangePlanSurveyBinding binding;

    ChangePlanViewModel viewModel;

    ChangePlanStatus status;
    /**
     * The status's phase cast to SurveyPhase. createIntent refuses any other phase, so the cast
     * holds for intents built there.
     */
    SurveyPhase surveyPhase;


    private void load() {
        Address survey = surveyPhase.survey;
        // Addresses that need no token load directly. Others go through
        // ServiceLocator.fetchWithToken, which loads the returned URI on success and shows the
        // no-internet dialog on failure.
        if (!survey.requiresToken) {
            binding.webView.loadUrl(survey.url);
            return ;
        }
        ServiceLocator.fetchWithToken(survey.url,
                uri -> {
            binding.webView.loadUrl(uri.toString());
        }, error -> {
            showNoInternetDialog();
        });
    }

    /**
     * FLAG_CHECK_INTAKE_REQUIRED makes createIntent return the status screen instead of this
     * survey again. This screen is finished here.
     */
    private void onClose() {
        startActivity(ChangePlanStatusActivity.createIntent(
                this,
                status,
                ChangePlanStatusActivity.FLAG_CHECK_INTAKE_REQUIRED));
        finish();
    }

    public static Intent createIntent(Context context,
                                      ChangePlanStatus status) {
        Intent intent = new Intent(context, ChangePlanSurveyActivity.class);
        // Fails fast with a RuntimeException for any phase other than SurveyPhase, for example a
        // ChangeRequestPhase status.
        if (!(status.phase instanceof SurveyPhase)) {
            throw new RuntimeException("Invalid phase given");
        }
        intent.putExtra(EXTRA_STATUS, status);
        return intent;
    }

    private void showNoInternetDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.no_internet_connection_title)
                .setMessage(R.string.no_internet_connection_description)
                .setNeutralButton(R.string.dialog_dismiss_default,
                        (dialog, which) -> {
                    dialog.dismiss();
                    // Dismissing the dialog closes the survey screen as well.
                    finish();
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the status screen instead of the previous activity.
        onClose();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePlanSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final WebSettings webSettings = binding.webView.getSettings();
        // Database storage is enabled for the page together with JavaScript on the next line.
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true); // enable JavaScript
        status = getIntent().getParcelableExtra(EXTRA_STATUS);
        surveyPhase = (SurveyPhase) status.phase;

        binding.header.setListener(this::onClose);

        // Everything the WebView kept from earlier sessions is wiped before loading, so each
        // survey starts with no stored cache, web storage, cookies, form data, history or SSL
        // decisions.
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        // Clear all the cookies
        CookieManager.getInstance().removeAllCookies(null);
        // flush writes the cookie removal through to persistent storage.
        CookieManager.getInstance().flush();
        // Clear the cache and any saved form data
        binding.webView.clearCache(true);
        binding.webView.clearFormData();

        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap
                    favicon) {
                super.onPageStarted(view, url, favicon);
                // On a completion page, the status is reloaded through the view model and the
                // status screen opens with FLAG_CHECK_INTAKE_REQUIRED, so it does not redirect
                // back to this survey.
                if (url.contains("/typeform/complete")) {
                    viewModel.loadOverview(newStatus -> {
                        startActivity(
                                ChangePlanStatusActivity.createIntent(
                                ChangePlanSurveyActivity.this,
                                newStatus,
                                ChangePlanStatusActivity.FLAG_CHECK_INTAKE_REQUIRED));
                        finish();
                    });
                }
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler,
                                           SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                String url = request.getUrl().toString();
                // The loading view appears as soon as navigation to the completion URL is
                // requested; onPageStarted then does the reload.
                if (url.contains("/typeform/complete")) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                }
                // Returning the default result lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because loading happens in onStart, the page is fetched again each time the activity
        // starts, including when it returns from the background.
        load();
    }
}
