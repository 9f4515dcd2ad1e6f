/*
 * Marketplace step of onboarding: it shows a description built from loaded details and opens the
 * marketplace web page in a modal web view. The overview button leaves the flow for a fresh
 * overview screen. While the base activity reports loading, the content container is hidden.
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
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel;
import app.core.common.analytics.AnalyticsTracker;

public class OnboardingMarketPlaceActivity extends BaseDaggerActivity {
  @NonNull
  public static Intent newIntent(final Context context) {
    return new Intent(context, OnboardingMarketPlaceActivity.class);
  }

  @BindView(R.id.marketPlaceBtn) Button marketPlaceBtn;
  @BindView(R.id.content_container) View contentView;
  @BindView(android.R.id.text1) TextView body;

  MembershipStatusViewModel viewModel;

  @OnClick(R.id.overviewBtn)
  void back() {
    AnalyticsTracker.trackEvent(this, "onboarding_skip_marketplace");
    startActivity(OnboardingOverviewActivity.newIntent(this));
    // OnboardingOverviewActivity.newIntent clears the task, and finishAffinity closes this screen
    // along with those below it.
    finishAffinity();
  }

  @Override
  protected void showLoading(Boolean isLoading) {
    super.showLoading(isLoading);
    // A null loading flag counts as not loading, so the content stays visible.
    ViewUtils.setVisibleOrGone(contentView, isLoading == null || !isLoading);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding_market_place_activity);
    observeViewModel(viewModel);
    ToolbarHelper toolbarHelper = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
    toolbarHelper.setTintColor(R.color.ebonyClay);
    toolbarHelper.attachTo(this);
    viewModel.loadDetails().observe(this, details -> body.setText(getString(R.string.onboarding_step_marketplace_description, details)));
    // The button gets its click listener only once a URL is emitted, and each later emission
    // replaces it with a listener for the new URL.
    viewModel.loadStatus().observe(this, url -> marketPlaceBtn.setOnClickListener(view -> startActivity(new WebViewActivity.IntentBuilder(this, url).setTitle(" ").enableGoBack().enableModalMode().setGaViewName("onboarding_marketplace").build())));
  }
}
