/*
 * Toolbar with a title, a subtitle, a progress indicator and previous/next arrows, whose clicks
 * are forwarded to an InteractionListener. ViewPagerNavigator implements the arrow callbacks by
 * moving a ViewPager one page, leaving onAction to subclasses.
 */
package com.ai.pbp.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.util.ViewUtils;

import app.binding.DayInfoBinding;

public class ViewPagerToolbar extends ConstraintLayout {

  public ViewPagerToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);

    initViews();
  }

  private void initViews() {
    inflate(getContext(), R.layout.view_pager_toolbar, this);
    // The binding is created from the children just inflated, so every setter needs this step to
    // have run, and the constructor runs it.
    binding = DayInfoBinding.bind(this);
  }

  public void setPresentFuture(boolean present) {
    // The subtitle color is colorPrimary when present is true and regent_gray otherwise.
    binding.secondaryText
        .setTextColor(getContext().getColor(present ? R.color.colorPrimary : R.color.regent_gray));
  }

  public void setButtonsVisible(boolean previousVisible, boolean nextVisible) {
    // The arrows are given View.INVISIBLE here, unlike setVisibleOrGone, which is used for the
    // progress bar.
    ViewUtils.setVisibility(binding.arrowLeft, previousVisible, View.INVISIBLE);
    ViewUtils.setVisibility(binding.arrowRight, nextVisible, View.INVISIBLE);
  }

  public void setLoading(boolean visible) {
    ViewUtils.setVisibleOrGone(binding.progressBar, visible);
  }

  public void setHeader(CharSequence text) {
    binding.primaryText.setText(text);
  }

  public void setHeader(String text) {
    binding.primaryText.setText(text);
  }

  public void setSub(CharSequence text) {
    binding.secondaryText.setText(text);
  }

  public void setSub(String text) {
    binding.secondaryText.setText(text);
  }

  public void setInteractionHandler(InteractionListener handler) {
    // Debounced listeners drop repeated clicks that arrive in quick succession. Calling this again
    // replaces all three listeners.
    binding.arrowLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        handler.onPrevious();
      }
    });
    binding.arrowRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        handler.onNext();
      }
    });
    binding.dayInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        handler.onAction();
      }
    });
  }

  public interface InteractionListener {

    void onAction();

    void onPrevious();

    void onNext();
  }

  public static abstract class ViewPagerNavigator implements InteractionListener {

    private final ViewPager viewPager;

    public ViewPagerNavigator(ViewPager viewPager) {
      this.viewPager = viewPager;
    }

    @Override
    public void onPrevious() {
      // On the first page this asks for -1, which ViewPager clamps, so the page stays put. onNext
      // is clamped the same way on the last page.
      viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void onNext() {
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
  }

  public DayInfoBinding binding;
}
