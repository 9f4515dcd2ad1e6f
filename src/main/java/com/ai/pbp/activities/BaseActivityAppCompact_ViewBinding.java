/*
 * Attaches and releases the toolbar field of BaseActivityAppCompact. The constructor looks the
 * toolbar up as optional, so it stays null if the layout lacks it. unbind nulls the field once,
 * and a second unbind throws.
 */
package com.ai.pbp.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class BaseActivityAppCompact_ViewBinding implements Unbinder {
  private BaseActivityAppCompact target;

  @UiThread
  public BaseActivityAppCompact_ViewBinding(BaseActivityAppCompact target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivityAppCompact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
