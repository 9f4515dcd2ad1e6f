/*
 * Shows a loaded drawable in the image view and then expands the activity's app bar with
 * animation.
 */
package com.ai.pbp.feature.chat;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

class CoachImageTarget extends DrawableImageViewTarget {
  final CoachActivity activity;

  CoachImageTarget(CoachActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    super.onResourceReady(resource, transition);
    // Reads appBarLayout from the activity, so this relies on the view bindings still being in
    // place when the load finishes.
    this.activity.appBarLayout.setExpanded(true, true);
  }
}
