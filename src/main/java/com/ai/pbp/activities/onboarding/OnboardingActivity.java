/*
 * Shows the onboarding slides in a view pager with next, back and skip controls, then either
 * returns to the overview or opens the measurements info screen. The
 * EXTRA_ONBOARDING_OVERVIEW_BASED flag, set by newIntent when launched from
 * OnboardingOverviewActivity, decides both the finish-button label and whether finishing simply
 * closes this screen. onCreate wires the buttons, the toolbar and the pager, then fills the
 * coaching and training slide texts from the view model's onboarding result. Page changes update
 * the toolbar actions, button visibility and screen-name tracking.
 */
package com.ai.pbp.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.dto.onboarding.MembershipType;
import com.ai.pbp.dto.onboarding.SubscriptionModel;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.view.onboarding.OnboardingAutoViewPager;
import com.ai.pbp.view.onboarding.OnboardingView;
import com.ai.pbp.view.onboarding.ViewPagerIndicator;
import com.ai.pbp.viewmodel.membership.OnboardingViewModel;
import app.core.common.analytics.AnalyticsTracker;
import app.binding.OnboardingBinding;

import java.util.HashMap;
import java.util.Map;

public class OnboardingActivity extends BaseDaggerActivity {
  private static final String EXTRA_ONBOARDING_OVERVIEW_BASED = "OnboardingActivity.EXTRA_ONBOARDING_OVERVIEW_BASED";

  private ToolbarHelper toolbarHelper;
  private OnboardingBinding binding;
  OnboardingViewModel viewModel;

  private void showNextSlide() {
    // When nextItem equals the value from getCount(), the tap is ignored instead of moving further.
    int nextItem = binding.viewPager.getCurrentItem() + 1;
    if (nextItem == binding.viewPager.getNonNullAdapter().getCount()) {
      return;
    }
    binding.viewPager.setCurrentItem(nextItem);
  }

  /**
   * Overview-based launches just close this screen and return to the screen that launched it;
   * otherwise the measurements info screen opens with request code 123, which onActivityResult
   * checks to jump to the last slide.
   */
  private void openMeasurementsOrFinish() {
    if (getIntent().getBooleanExtra(EXTRA_ONBOARDING_OVERVIEW_BASED, false)) {
      finish();
    } else {
      startActivityForResult(MeasurementsInfoActivity.newIntent(this), 123);
    }
  }

  /**
   * Reads the subtitle from the pager child at index i, so that child has to exist and be an
   * OnboardingView; the result is used as the tracked screen name.
   */
  private String getSlideDescription(int i) {
    return ((OnboardingView) binding.viewPager.getChildAt(i)).subtitle;
  }

  private void setupPager() {
    binding.pageIndicator.attachToPager(binding.viewPager, binding.viewPager.getOnboardingAdapter());
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

      @Override public void onPageSelected(int position) {
        // Despite its name this is the index of the last slide: with 4 slides it is 3, and only
        // position 3 shows the get-started button, hides next and hides the skip action.
        int nrOfSlides = binding.viewPager.getNonNullAdapter().getCount() - 1;
        toolbarHelper.setRightActionVisible(position != nrOfSlides);
        if (nrOfSlides == position) {
          binding.getStartedButton.setVisibility(View.VISIBLE);
          binding.nextButton.setVisibility(View.GONE);
        } else {
          binding.getStartedButton.setVisibility(View.GONE);
          binding.nextButton.setVisibility(View.VISIBLE);
        }
        toolbarHelper.setNavigationIconVisible(true);
      }
    });
    // The finish label differs for launches from the overview, where the button closes this screen
    // instead of opening measurements.
    binding.getStartedButton.setText(getIntent().getBooleanExtra(EXTRA_ONBOARDING_OVERVIEW_BASED, false) ? R.string.onboarding_slide_finish_action_overview : R.string.onboarding_slide_finish_action);
  }

  protected void setupToolbar() {
    toolbarHelper = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
    toolbarHelper.setTintColor(R.color.ebonyClay);
    // Skipping goes straight to the same end action as the get-started button, after logging a
    // skip event.
    toolbarHelper.setRightAction(R.string.onboarding_go_to_last, () -> {
      AnalyticsTracker.trackEvent(this, "onboarding_skip_pillars");
      openMeasurementsOrFinish();
    });
    toolbarHelper.attachTo(this);
    toolbarHelper.setNavigationClickListener(() -> {
      // Back steps one slide left; on the first slide previousItem is -1, so the screen closes
      // instead.
      int previousItem = binding.viewPager.getCurrentItem() - 1;
      if  (previousItem < 0) {
        finish();
      } else {
        binding.viewPager.setCurrentItem(previousItem);
      }
    });
    // The listener below only reports later page selections, so slide 0 is tracked directly here.
    AnalyticsTracker.trackScreenName(this, getSlideDescription(0));
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        AnalyticsTracker.trackScreenName(OnboardingActivity.this, getSlideDescription(position));
      }
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
      @Override public void onPageScrollStateChanged(int state) { }
    });
    toolbarHelper.setNavigationIconVisible(true);
  }

  private void setupButtons() {
    ViewUtils.setDebouncedClick(binding.getStartedButton, this::openMeasurementsOrFinish);
    ViewUtils.setDebouncedClick(binding.nextButton, this::showNextSlide);
  }

  @Override
  protected void initTracking() {
  }

  /**
   * Chooses the coaching text by subscription model, using the continued variant for REJOINER
   * members and the new variant otherwise; any other model falls back to the original new text.
   */
  private int getCoachingDescriptionRes(SubscriptionModel subscriptionModel, MembershipType membershipType) {
    switch (subscriptionModel) {
      case ORIGINAL:
        return membershipType.equals(MembershipType.REJOINER) ? R.string.onboarding_slide_coaching_description_original_continued : R.string.onboarding_slide_coaching_description_original_new;
      case PLUS:
        return membershipType.equals(MembershipType.REJOINER) ? R.string.onboarding_slide_coaching_description_plus_continued : R.string.onboarding_slide_coaching_description_plus_new;
      case PREMIUM:
        return membershipType.equals(MembershipType.REJOINER) ? R.string.onboarding_slide_coaching_description_premium_continued : R.string.onboarding_slide_coaching_description_premium_new;
      default:
        return R.string.onboarding_slide_coaching_description_original_new;
    }
  }

  @NonNull
  public static Intent newIntent(final Context context) {
    Intent intent = new Intent(context, OnboardingActivity.class);
    intent.putExtra(EXTRA_ONBOARDING_OVERVIEW_BASED, context instanceof OnboardingOverviewActivity);
    return intent;
  }

  private void observeSlideContent() {
    viewModel.observeOnboardingResult().observe(this, result -> {
      // The plan code is formatted into whichever coaching string was chosen.
      binding.coachingSlide.setSlideDescription(getString(getCoachingDescriptionRes(result.getModel(), result.getMembershipType()), result.getPlanCode()));
      // Maps the plan period keys GYM, HOME and PARK to the phrase inserted into the training
      // description, with the HOME phrase given as the default for other values.
      Map<String, String> map = new HashMap<String, String>(3) {{
        put("GYM", "in de sportschool");
        put("HOME", "thuis");
        put("PARK", "buiten");
      }};
      binding.trainingSlide.setSlideDescription(getString(R.string.onboarding_slide_training_description, MapUtils.getOrDefault(map, result.getPlanPeriod(), "thuis")));
    });
  }

  // Coming back from the measurements flow shows the last slide.
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 123) {
      binding.viewPager.setCurrentItem(binding.viewPager.getNonNullAdapter().getCount() - 1);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = OnboardingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setupButtons();
    setupToolbar();
    setupPager();
    observeSlideContent();
  }
}
