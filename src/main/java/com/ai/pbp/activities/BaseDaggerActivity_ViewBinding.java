/*
 * Assigns BaseDaggerActivity's loading view, content container and toolbar from the given source
 * view. Loading and content use plain findViewById, and the toolbar uses an optional typed lookup,
 * so all three may be null. unbind clears them, and calling it twice throws IllegalStateException.
 */
package com.ai.pbp.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class BaseDaggerActivity_ViewBinding implements Unbinder {
  private BaseDaggerActivity target;

  @UiThread
  public BaseDaggerActivity_ViewBinding(BaseDaggerActivity target, View source) {
    this.target = target;

    target.loadingView = source.findViewById(R.id.loading);
    target.contentContainer = source.findViewById(R.id.content_container);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseDaggerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.contentContainer = null;
    target.toolbar = null;
  }
}
