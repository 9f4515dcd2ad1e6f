/*
 * Onboarding overview hub that summarizes progress and routes to the pillar slides, the
 * measurements flow, the marketplace and logout. Each onStart calls viewModel.load, and the state
 * observer set up in onCreate redraws the title, body, measurement row and start button, and
 * caches marketplaceUrl and measurementsStarted for the click handlers. Screens opened from here
 * get an overview-based flag through their newIntent methods, so their finish actions come back
 * here, and those that return through newIntent start a fresh overview in a cleared task.
 */
package com.ai.pbp.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.LogoutActivity;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.view.ListPositionView;
import app.core.common.analytics.AnalyticsTracker;
import app.network.auth.UserSession;

public class OnboardingOverviewActivity extends BaseDaggerActivity {
  @BindView(R.id.boardBtn) Button boardBtn;
  @BindView(android.R.id.text1) TextView bodyTextView;
  @BindView(R.id.content_view) View contentView;
  @BindView(R.id.measurement_item_text) TextView measurementItemTextView;
  @BindView(R.id.measurement_item) ListPositionView measurementItemView;
  @BindView(android.R.id.title) TextView titleTextView;

  /**
   * True for INITIALIZED and DONE results; it picks whether the measurement row resumes measuring
   * directly or shows the info screen first.
   */
  private boolean measurementsStarted;
  /**
   * Null until the first state arrives; navigateToMarketplace logs an error and does nothing while
   * it is null.
   */
  private String marketplaceUrl;

  OnboardingOverviewViewModel viewModel;

  @NonNull
  public static Intent newIntent(final Context context) {
    Intent intent = new Intent(context, OnboardingOverviewActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    return intent;
  }

  /**
   * A count of zero selects the started texts; any other count selects the not-started texts with
   * the count formatted in, e.g. count 2 and INITIALIZED gives the almost-done not-started
   * description filled with 2.
   */
  private String getBodyText(OnboardingOverviewViewModel.ResultsState resultsState, int notDoneCount, String name) {
    if (notDoneCount == 0) {
      return getStartedDescription(resultsState, name);
    } else {
      return getString(getNotStartedDescriptionRes(resultsState), notDoneCount);
    }
  }

  /**
   * NOT_DONE and INITIALIZED share the warning icon; only DONE gets the check icon.
   */
  private int getMeasurementIconRes(OnboardingOverviewViewModel.ResultsState resultsState) {
    switch (resultsState) {
      case NOT_DONE:
      case INITIALIZED:
        return R.drawable.ic_exclamation_triangle_solid;
      case DONE:
        return R.drawable.ic_check_solid;
    }
    return 0;
  }

  private int getMeasurementIconBackgroundRes(OnboardingOverviewViewModel.ResultsState resultsState) {
    return resultsState.equals(OnboardingOverviewViewModel.ResultsState.DONE) ? R.drawable.positive_icon_background : R.drawable.negative_icon_background;
  }

  private int getMeasurementActionRes(OnboardingOverviewViewModel.ResultsState resultsState) {
    switch (resultsState) {
      case NOT_DONE:
        return R.string.onboarding_overview_action_title_measurements_start;
      case INITIALIZED:
        return R.string.onboarding_overview_action_title_measurements_continue;
      case DONE:
        return R.string.onboarding_overview_action_title_measurements_change;
    }
    return 0;
  }

  @OnClick(R.id.boardBtn)
  void board() {
    // The navigation runs in the callback passed to viewModel.logout, so it happens only when that
    // call invokes it; OnboardActivity's intent then clears the task.
    viewModel.logout(() -> {
      AnalyticsTracker.trackEvent(this, "onboarding_start_plan");
      startActivity(OnboardActivity.newIntent(this));
      finishAffinity();
    });
  }

  @Override
  protected void showLoading(Boolean isLoading) {
    super.showLoading(isLoading);
    ViewUtils.setVisibleOrGone(contentView, isLoading == null || !isLoading);
  }

  @OnClick(R.id.logout_button)
  void logout() {
    AnalyticsTracker.trackEvent(this, "onboarding_logout");
    // The session is invalidated before LogoutActivity starts, and finishAffinity closes this
    // screen and those below it in the task.
    UserSession.getInstance().invalidate();
    startActivity(LogoutActivity.createIntent(this, "onboarding logout"));
    finishAffinity();
  }

  @OnClick(R.id.marketplace_item_text)
  void navigateToMarketplace() {
    if (marketplaceUrl == null) {
      AppLogger.error(new NullPointerException("No marketplaceUrl defined yet"));
      return;
    }
    startActivity(new WebViewActivity.IntentBuilder(this, marketplaceUrl)
        .enableGoBack()
        .enableModalMode()
        .setTitle(" ")
        .setGaViewName("onboarding_marketplace")
        .build());
  }

  @OnClick(R.id.measurement_item_text)
  void navigateToMeasurements() {
    // Because this activity is the context, MeasurementsInfoActivity.newIntent marks the info
    // screen as overview-based, so skipping there returns to a new overview.
    startActivity(measurementsStarted ? MeasurementsActivity.createIntent(this, true, true) : MeasurementsInfoActivity.newIntent(this));
  }

  @OnClick(R.id.subscription_item_text)
  void navigateToPillars() {
    // Launched from here, the slides' finish action closes them and returns to this screen.
    startActivity(OnboardingActivity.newIntent(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding_overview);
    observeViewModel(viewModel);
    viewModel.getState().observe(this, state -> {
      measurementsStarted = !OnboardingOverviewViewModel.ResultsState.NOT_DONE.equals(state.resultsState);
      // The title uses state.name, while the body passes state.description as the name argument,
      // which only the DONE started text uses.
      titleTextView.setText(getString(getTitleRes(state.resultsState, state.count), state.name));
      bodyTextView.setText(getBodyText(state.resultsState, state.count, state.description));
      measurementItemView.getListIconView().setIconImageDrawable(getDrawable(getMeasurementIconRes(state.resultsState)));
      measurementItemView.getListIconView().setIconBackground(getDrawable(getMeasurementIconBackgroundRes(state.resultsState)));
      measurementItemTextView.setText(getMeasurementActionRes(state.resultsState));
      // The start button is both enabled and shown only when count is zero and the result is DONE;
      // otherwise it is disabled and gone.
      boolean enableBoardBtn = state.count == 0 && state.resultsState.equals(OnboardingOverviewViewModel.ResultsState.DONE);
      boardBtn.setEnabled(enableBoardBtn);
      ViewUtils.setVisibleOrGone(boardBtn, enableBoardBtn);
      marketplaceUrl = state.marketplaceUrl;
    });
  }

  @Override protected void onStart() {
    super.onStart();
    // Loading on every start refreshes the state after returning from another screen.
    viewModel.load();
  }

  private int getNotStartedDescriptionRes(final OnboardingOverviewViewModel.ResultsState resultsState) {
    switch (resultsState) {
      case NOT_DONE:
        return R.string.onboarding_overview_not_started_nothing_done_description;
      case INITIALIZED:
        return R.string.onboarding_overview_not_started_almost_done_description;
      case DONE:
        return R.string.onboarding_overview_not_started_all_done_description;
    }
    return 0;
  }

  /**
   * name is inserted only into the DONE text; the other states use fixed strings.
   */
  private String getStartedDescription(final OnboardingOverviewViewModel.ResultsState resultsState, final String name) {
    switch (resultsState) {
      case NOT_DONE:
        return getString(R.string.onboarding_overview_started_nothing_done_description);
      case INITIALIZED:
        return getString(R.string.onboarding_overview_started_almost_done_description);
      case DONE:
        return getString(R.string.onboarding_overview_started_all_done_description,  name);
    }
    return "";
  }

  /**
   * Same count rule as getBodyText: zero selects the started titles and anything else the
   * not-started titles; for count zero, a result the first switch does not list falls through to
   * the second.
   */
  private int getTitleRes(OnboardingOverviewViewModel.ResultsState resultsState, int count) {
    if (count == 0) {
      switch (resultsState) {
        case NOT_DONE:
          return R.string.onboarding_overview_started_nothing_done_title;
        case INITIALIZED:
          return R.string.onboarding_overview_started_almost_done_title;
        case DONE:
          return R.string.onboarding_overview_started_all_done_title;
      }
    }
    switch (resultsState) {
      case NOT_DONE:
        return R.string.onboarding_overview_not_started_nothing_done_title;
      case INITIALIZED:
        return R.string.onboarding_overview_not_started_almost_done_title;
      case DONE:
        return R.string.onboarding_overview_not_started_all_done_title;
      default:
        return 0;
    }
  }
}
