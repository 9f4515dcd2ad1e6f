/*
 * Butter Knife binding that assigns the holder's textView from android.R.id.text1 in the source
 * view on construction and nulls it on unbind.
 */
package com.ai.pbp.holders.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LabelRecyclerViewHolder_ViewBinding implements Unbinder {
  private LabelRecyclerViewHolder target;

  public LabelRecyclerViewHolder_ViewBinding(LabelRecyclerViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelRecyclerViewHolder target = this.target;
    // The target is cleared on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
