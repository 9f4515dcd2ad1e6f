/*
 * Butter Knife binding for NotificationViewHolder. It finds the alert view and routes debounced
 * taps on the touch area to target.onClick. unbind detaches both and may run only once.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.common.AlertView;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  private View touchArea;

  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not an AlertView throws, naming the field.
    target.alertView = Utils.findRequiredViewAsType(source, R.id.alert_view, "field 'alertView'", AlertView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.touch_area, "method 'onClick'");
    touchArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertView = null;

    // Clearing the listener drops the touch area's reference to the holder.
    touchArea.setOnClickListener(null);
    touchArea = null;
  }
}
