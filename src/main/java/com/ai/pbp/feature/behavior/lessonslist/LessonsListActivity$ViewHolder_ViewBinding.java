/*
 * Binds a LessonsListActivity.ViewHolder to its item view. The constructor looks up the title
 * TextView and the clickable view by id, and sends debounced clicks to the holder's onClick.
 * unbind reverses both steps, so the holder and the listener stop referencing each other.
 */
package com.ai.pbp.feature.behavior.lessonslist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class LessonsListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value means the bindings were already released.
   */
  private LessonsListActivity.ViewHolder target;

  private View view;

  public LessonsListActivity$ViewHolder_ViewBinding(final LessonsListActivity.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_common_text, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    this.view = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LessonsListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
