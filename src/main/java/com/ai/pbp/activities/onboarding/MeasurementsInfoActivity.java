/*
 * Explains the measurements step of onboarding and lets the user either start measuring or skip
 * it. newIntent records whether the caller is OnboardingOverviewActivity, and onCreate reads that
 * flag into overviewBased, which decides where both buttons lead. Skipping from the pillar slides
 * continues to the marketplace screen, while skipping from the overview starts a fresh overview.
 */
package com.ai.pbp.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import app.core.common.analytics.AnalyticsTracker;
import app.session.AppSession;

public class MeasurementsInfoActivity extends AppCompatActivity {
  private static final String EXTRA_OVERVIEW_BASED = "MeasurementsInfoActivity.EXTRA_OVERVIEW_BASED";
  private boolean overviewBased;

  @NonNull
  public static Intent newIntent(final Context context) {
    Intent intent = new Intent(context, MeasurementsInfoActivity.class);
    // True only when the launching context is the overview screen; OnboardingActivity passes
    // itself, so the flag is false on that path.
    intent.putExtra(EXTRA_OVERVIEW_BASED, context instanceof OnboardingOverviewActivity);
    return intent;
  }

  private void setupToolbar() {
    ToolbarHelper toolbarHelper = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
    toolbarHelper.setTintColor(R.color.ebonyClay);
    toolbarHelper.attachTo(this);
    toolbarHelper.setNavigationClickListener(this::onBackPressed);
  }

  @OnClick(R.id.btn1)
  void doOnboardingMeasurement() {
    // Passes true and overviewBased as the second and third arguments to
    // MeasurementsActivity.createIntent.
    startActivity(MeasurementsActivity.createIntent(this, true, overviewBased));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_measurements_info);
    AnalyticsTracker.init(this);
    ButterKnife.bind(this);
    overviewBased = getIntent().getBooleanExtra(EXTRA_OVERVIEW_BASED, false);
    // Session data is cleared every time this screen is created, before the user picks either
    // button.
    AppSession.getInstance().clear();
    setupToolbar();
  }

  @Override protected void onPostResume() {
    super.onPostResume();
    AnalyticsTracker.trackScreen(this);
  }

  @OnClick(R.id.btn2)
  void proceed() {
    AnalyticsTracker.trackEvent(this, "onboarding_skip_measurement");
    if (!overviewBased) {
      startActivity(OnboardingMarketPlaceActivity.newIntent(this));
    } else {
      startActivity(OnboardingOverviewActivity.newIntent(this));
      // OnboardingOverviewActivity.newIntent already clears the task; finishAffinity also closes
      // this screen and the activities below it in the task.
      finishAffinity();
    }
  }
}
