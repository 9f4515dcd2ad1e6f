/*
 * Binds a pillar row's title, body and touch-area views to a PillarViewHolder and later releases
 * them. The constructor fails if any view is missing or of the wrong type. Clicks on the touch
 * area go to the holder's onClick through a listener that ignores rapid repeat clicks. unbind
 * clears every field it set and the listener, and throws if called a second time.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.ListPositionView;

public class PillarViewHolder_ViewBinding implements Unbinder {
  private PillarViewHolder target;

  private View touchAreaView;

  public PillarViewHolder_ViewBinding(final PillarViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touch_area, "field 'listPositionView' and method 'onClick'");
    target.listPositionView = Utils.castView(view, R.id.touch_area, "field 'listPositionView'", ListPositionView.class);
    // Kept so unbind can detach the listener from this view after the holder's own field has been
    // cleared.
    touchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PillarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.bodyTextView = null;
    target.listPositionView = null;

    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
