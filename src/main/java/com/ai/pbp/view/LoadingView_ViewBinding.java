/*
 * Connects a LoadingView to the layout views it uses. The constructor looks up the loading layout
 * and its text view inside source and stores them in the target's fields, and unbind later clears
 * those fields.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without either view fails when it is bound.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.loading_text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    // A second unbind finds target already cleared and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.textView = null;
  }
}
