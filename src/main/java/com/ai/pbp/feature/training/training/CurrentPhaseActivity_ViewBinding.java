/*
 * Binds the activity's title and WebView by id on construction and clears them on unbind, on top
 * of the bindings its parent class handles.
 */
package com.ai.pbp.feature.training.training;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;

public class CurrentPhaseActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private CurrentPhaseActivity target;

  public CurrentPhaseActivity_ViewBinding(CurrentPhaseActivity target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at once.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CurrentPhaseActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.title = null;
    target.webView = null;
    super.unbind();
  }
}
