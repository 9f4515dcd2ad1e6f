/*
 * Shows a payment page in a WebView, either by loading a URL carried in the launch intent or by
 * first asking the server for a payment URL for a set of payment ids. Callers build the intent
 * with one of the two static factories, which set the action that onCreate routes through
 * handleIntentAction. The start path shows the loading view and posts the ids through
 * UserApiClient. On success it loads the returned URL; on failure it shows an indefinite snackbar
 * whose retry action runs handleIntentAction again. showState keeps the loading view, the web view
 * and the snackbar in step.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.dto.preferences.SubscriptionPaymentResponseDTO;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;
import com.ai.pbp.util.CollectionUtils;
import com.ai.pbp.view.LoadingView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PreferencesPaymentsMollieActivity extends BaseActivityAppCompact {

  /**
   * The two action strings tell handleIntentAction which path to take, so each factory must set
   * exactly one of them.
   */
  private static final String RESUME_PAYMENT_ACTION = "PreferencesPaymentsMollieActivity.RESUME_PAYMENT_ACTION";
  private static final String START_PAYMENT_ACTION = "PreferencesPaymentsMollieActivity.START_PAYMENT_ACTION";

  private static final String PAYMENT_URL_EXTRA = "PreferencesPaymentsMollieActivity.PAYMENT_URL_EXTRA";
  private static final String PAYMENTS_IDS_EXTRA = "PreferencesPaymentsMollieActivity.PAYMENTS_IDS_EXTRA";

  @BindView(R.id.preferences_payments_loading_view)
  LoadingView loadingView;

  @BindView(R.id.preferences_payments_mollie_web_view)
  WebView webView;

  private Snackbar snackbar;

  public static Intent createResumePaymentIntent(Context context, String paymentUrl) {
    Intent intent = new Intent(context, PreferencesPaymentsMollieActivity.class);
    intent.putExtra(PAYMENT_URL_EXTRA, paymentUrl);
    intent.setAction(RESUME_PAYMENT_ACTION);
    return intent;
  }

  public static Intent createStartPaymentIntent(Context context, Collection<Long> paymentsIds) {
    Intent intent = new Intent(context, PreferencesPaymentsMollieActivity.class);
    // The ids travel as a primitive long array, which is the form getPaymentIds reads back.
    intent.putExtra(PAYMENTS_IDS_EXTRA, CollectionUtils.toPrimitiveLongs(paymentsIds));
    intent.setAction(START_PAYMENT_ACTION);
    return intent;
  }

  public static String getPaymentUrl(Intent intent) {
    String paymentUrl = intent.getStringExtra(PAYMENT_URL_EXTRA);
    // A missing extra gives an empty string instead of null.
    return paymentUrl == null ? "" : paymentUrl;
  }

  public static List<Long> getPaymentIds(Intent intent) {
    long[] longs = intent.getLongArrayExtra(PAYMENTS_IDS_EXTRA);
    if (longs != null) {
      // The ids are copied into a fresh ArrayList; a missing extra gives an immutable empty list
      // instead.
      return new ArrayList<>(CollectionUtils.toLongList(longs));
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Logs the error and shows the retry snackbar while hiding both the loading view and the web
   * view.
   */
  private void onSubscriptionFailed(Throwable throwable) {
    AppLogger.error(throwable);
    showState(false, true);
  }

  private void onSubscriptionLoaded(SubscriptionPaymentResponseDTO responseDTO) {
    showState(false, false);
    // The web view must be visible before the server URL loads, which showState(false, false) has
    // just ensured.
    webView.loadUrl(responseDTO.getURL());
  }

  private void handleIntentAction() {
    String action = getIntent().getAction();

    // An action that matches neither case does nothing, which leaves the screen blank.
    switch (action) {
      case START_PAYMENT_ACTION: {
        startPayment();
        break;
      }
      case RESUME_PAYMENT_ACTION: {
        resumePayment();
        break;
      }
    }
  }

  private void resumePayment() {
    webView.loadUrl(getPaymentUrl(getIntent()));
  }

  /**
   * Example of the three states used here: (true, false) shows only the loading view; (false,
   * false) dismisses any earlier snackbar and shows only the web view; (false, true) hides both
   * views and shows the snackbar.
   */
  private void showState(boolean isLoading, boolean showSnackbar) {
    if(showSnackbar) {
      snackbar = Snackbar.make(webView, R.string.preferences_payments_mollie_error, Snackbar.LENGTH_INDEFINITE);
      // Retry repeats the original path: the start action posts the ids again and the resume
      // action reloads the intent URL.
      snackbar.setAction(R.string.preferences_payments_mollie_error_try_again_action, v -> handleIntentAction());
      snackbar.show();
    } else if(snackbar != null) {
      snackbar.dismiss();
    }

    loadingView.setVisibility(isLoading && !showSnackbar ? View.VISIBLE : View.GONE);
    webView.setVisibility(showSnackbar || isLoading  ? View.GONE : View.VISIBLE);
  }

  private void setupWebView() {
    // With a plain WebViewClient set, links open inside this view and fill its back history, which
    // onBackPressed walks through.
    webView.setWebViewClient(new WebViewClient());
    webView.getSettings().setJavaScriptEnabled(true);
  }

  private void startPayment() {
    // The loading view stays up until one of the two callbacks calls showState again.
    showState(true, false);
    UserApiClient.postSubscriptionPayments(getPaymentIds(getIntent()), this::onSubscriptionLoaded, this::onSubscriptionFailed);
  }

  @Override
  public void onBackPressed() {
    // The back button first steps back through the page history and closes the screen only when no
    // earlier page is left.
    if(webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preferences_payments_mollie);
    setNavigationIcon(R.drawable.ic_close_24dp);
    // The web view is set up before the action runs, so that resumePayment loads into a client
    // that is already configured.
    setupWebView();
    handleIntentAction();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if(item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

}
