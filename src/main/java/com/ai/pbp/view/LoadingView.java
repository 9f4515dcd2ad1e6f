/*
 * Inflates view_loading, binds its layout and text through ButterKnife, and makes setVisibility
 * fade instead of switching at once. Showing sets alpha to 0, makes the view visible and fades in
 * over 500 ms. Any other value fades out first and applies the real visibility only when the
 * animation ends.
 */
package com.ai.pbp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;


/**
 * Widget with a text that fades in and out while content is loading.
 */
public class LoadingView extends RelativeLayout {

  @BindView(R.id.loading_layout)
  RelativeLayout loadingLayout;

  @BindView(R.id.loading_text_view)
  TextView textView;

  public LoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.view_loading, this);
    ButterKnife.bind(this);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
    textView.setText(a.getString(0));
    a.recycle();
  }

  @Override public ViewPropertyAnimator animate() {
    return super.animate();
  }

  public void setLayoutBackgroundColor(int color) {
    loadingLayout.setBackgroundColor(color);
  }

  public void setText(String text) {
    textView.setText(text);
  }

  @Override public void setVisibility(final int visibility) {
    ViewPropertyAnimator anim = animate();
    if (visibility == VISIBLE) {
      // Starting from alpha 0 before becoming visible avoids a flash at full opacity.
      this.setAlpha(0.0f);
      super.setVisibility(VISIBLE);
      anim.setDuration(500).alpha(1.0f);
    } else {
      anim.setDuration(500).alpha(0.0f);
    }
    // animate() returns the view's single property animator, so this listener replaces any earlier
    // one; it is set in the same frame, before the animation starts.
    anim.setListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Calling the RelativeLayout version avoids re-entering this override and starting another
        // fade.
        LoadingView.super.setVisibility(visibility);
      }
    });
  }
}
