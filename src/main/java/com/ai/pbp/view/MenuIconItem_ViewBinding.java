/*
 * Looks up the title TextView and icon ImageView of a MenuIconItem by the framework ids
 * android.R.id.title and android.R.id.icon. The lookup fails if either view is missing or of
 * another type. unbind clears both fields and throws on a repeat call.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuIconItem_ViewBinding implements Unbinder {
  private MenuIconItem target;

  public MenuIconItem_ViewBinding(MenuIconItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuIconItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
  }
}
