/*
 * Assigns the hint's text1 TextView from source, failing if the view is missing or not a TextView.
 * unbind clears the field and throws if called a second time.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeekBarHint_ViewBinding implements Unbinder {
  private SeekBarHint target;

  public SeekBarHint_ViewBinding(SeekBarHint target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeekBarHint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
