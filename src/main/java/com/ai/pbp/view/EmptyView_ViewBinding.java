/*
 * Fills EmptyView's text and button fields by looking up android text1 and button1 in the source
 * view, failing if either is missing. unbind clears those fields once; a second call throws
 * because the target is already null.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, android.R.id.button1, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    EmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.button = null;
  }
}
