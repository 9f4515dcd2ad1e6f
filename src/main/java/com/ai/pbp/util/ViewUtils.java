/*
 * Sets up views: debounced clicks, a play overlay on Glide image loads, a theme ripple foreground,
 * and visibility rules. Every visibility helper ends in setVisibility, which treats only
 * Boolean.TRUE as visible, so null hides a view just as false does.
 */
package com.ai.pbp.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.util.transform.OverlayTransformation;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Func0;

public class ViewUtils {
  /**
   * butterknife's DebouncingOnClickListener wraps the action, so rapid repeated taps do not each
   * run it.
   */
  public static void setDebouncedClick(View view, Action0 listener) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        listener.call();
      }
    });
  }

  public static RequestBuilder<Drawable> applyPlayOverlay(
      RequestBuilder<Drawable> request,
      Context context
  ) {
    // Overlays the play_circle drawable at 80 x 80 dp, converted to px with dpToPx for this
    // context's density.
    return request
        .transform(new OverlayTransformation(
            ImageUrlHelper.toOverlay(
                context.getDrawable(R.drawable.play_circle)
            ),
            TextViewUtils.dpToPx(80, context),
            TextViewUtils.dpToPx(80, context)
        ));
  }

  public static void setRippleForeground(View view, Context context) {
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
    // View.setForeground exists only from API 23, so on older devices the view is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      view.setForeground(context.getDrawable(typedValue.resourceId));
    }
  }

  /**
   * v1 is shown only when v1Visible is true. v2 is shown otherwise, including when v1Visible is
   * null.
   */
  public static void setVisibilityPair(View v1, View v2, Boolean v1Visible) {
    setVisibilityGroups(v1Visible, ViewListUtils.listOf(new View[]{v1}), ViewListUtils.listOf(new View[]{v2}));
  }

  public static void setVisibleOrGone(View view, Boolean visible) {
    setVisibility(view, visible, View.GONE);
  }

  /**
   * Only true shows the view. False and null both apply invisibleState, such as GONE or INVISIBLE.
   */
  public static void setVisibility(View view, Boolean visible, int invisibleState) {
    if (BooleanUtils.isTrue(visible)) {
      view.setVisibility(View.VISIBLE);
      return;
    }
    view.setVisibility(invisibleState);
  }

  /**
   * The supplier is called once, at this call, so the visibility does not follow later changes.
   */
  public static void setVisibilityFrom(View view, Func0<Boolean> falsy) {
    setVisibleOrGone(view, falsy.call());
  }

  public static void setVisibilityGroups(
      Boolean first,
      List<View> visible,
      List<View> invisible
  ) {
    // Null first hides the visible group and shows the invisible group.
    for (View v1 : visible) {
      setVisibleOrGone(v1, first);
    }
    for (View v2 : invisible) {
      setVisibleOrGone(v2, !BooleanUtils.isTrue(first));
    }
  }
}
