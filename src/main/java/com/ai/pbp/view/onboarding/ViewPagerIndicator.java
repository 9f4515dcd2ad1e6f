/*
 * A row of radio buttons that mirrors the current page of a ViewPager. attachToPager detaches any
 * earlier listener, registers a new one, builds one button per adapter page and checks the first.
 * After that, each page selection checks the matching button and, when a color provider was given,
 * recolors the row's background. The pager must already have its adapter when attached.
 */
package com.ai.pbp.view.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;

import app.binding.RadioGroupBinding;

import java.util.Objects;

public class ViewPagerIndicator extends RadioGroup {

  private PageColorProvider colorProvider;
  private PageChangeListener pageChangeListener;
  private ViewPager attachedPager;
  private RadioGroupBinding binding;

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.indicator_radio_group, this);
    binding = RadioGroupBinding.bind(this);
  }

  /**
   * The background is recolored before the child lookup, so a position with no button still gets
   * its color.
   */
  private void setSelected(int position) {
    if(colorProvider != null) {
      binding.radioGroup.setBackgroundColor(colorProvider.colorAt(position));
    }
    View child = binding.radioGroup.getChildAt(position);
    if(child == null) {
      return;
    }
    if(!(child instanceof RadioButton)) {
      return;
    }
    ((RadioButton)child).setChecked(true);
  }

  public void attachToPager(final ViewPager viewPager, PageColorProvider colorProvider) {
    // The previous listener is removed from the pager it was attached to, so reattaching does not
    // double the callbacks.
    if(pageChangeListener != null && attachedPager != null) {
      attachedPager.removeOnPageChangeListener(pageChangeListener);
    }
    this.colorProvider = colorProvider;
    attachedPager = viewPager;
    viewPager.addOnPageChangeListener(pageChangeListener = new PageChangeListener());
    binding.radioGroup.removeAllViews();
    // The page count is read at attach time only, so pages added later get no button until
    // attachToPager runs again.
    for(int index = 0; index < Objects.requireNonNull(viewPager.getAdapter()).getCount(); index++) {
      inflate(getContext(), R.layout.view_onboarding_page_indicator_radio_button, binding.radioGroup);
    }
    setSelected(0);
  }

  private class PageChangeListener implements ViewPager.OnPageChangeListener {

    public PageChangeListener() {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
      setSelected(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
  }

  public interface PageColorProvider {
    int colorAt(int position);
  }
}
