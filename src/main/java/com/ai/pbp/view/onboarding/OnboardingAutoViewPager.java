/*
 * A pager whose adapter also supplies a background color for each page. createAdapter installs a
 * BackgroundColorAdapter. When that adapter is built, it reads the pager's children and records a
 * color for each child index: the child's color for an OnboardingView, transparent for any other
 * child. colorAt then serves those colors to a page indicator.
 */
package com.ai.pbp.view.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.ai.pbp.view.AutoViewPager;

import java.util.Map;
import java.util.Objects;

public class OnboardingAutoViewPager extends AutoViewPager {


  public OnboardingAutoViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected PagerAdapter createAdapter() {
    return new BackgroundColorAdapter();
  }

  public PagerAdapter getNonNullAdapter() {
    return Objects.requireNonNull(getAdapter());
  }

  /**
   * The cast fails if an adapter of another type has been set.
   */
  public BackgroundColorAdapter getOnboardingAdapter() {
    return (BackgroundColorAdapter) getAdapter();
  }

  public class BackgroundColorAdapter extends AutoViewPager.TabAdapter implements ViewPagerIndicator.PageColorProvider {

    private final Map<Integer, Integer> backgroundColors = new ArrayMap<>();

    BackgroundColorAdapter() {
      super();
      populateBackgroundColors();
    }

    private void populateBackgroundColors() {
      // Colors are captured once, so children added after the adapter is built get no entry and
      // fall back to transparent in colorAt.
      for (int index = 0; index < OnboardingAutoViewPager.this.getChildCount(); index++) {
        final View childAt = OnboardingAutoViewPager.this.getChildAt(index);
        if (childAt instanceof OnboardingView) {
          backgroundColors.put(index, ((OnboardingView) childAt).getBackgroundColor());
        } else {
          backgroundColors.put(index, Color.TRANSPARENT);
        }
      }
    }

    @Override
    public int colorAt(int index) {
      final Integer color = backgroundColors.get(index);
      if (color == null) {
        return Color.TRANSPARENT;
      }
      return color;
    }
  }
}
