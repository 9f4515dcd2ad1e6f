/*
 * Binds a LabelViewHolder's textView to the android.R.id.text1 view in source and clears it again
 * in unbind. A second unbind throws, because the first call sets target to null.
 */
package com.ai.pbp.feature.behavior.habitslist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HabitsListActivity$LabelViewHolder_ViewBinding implements Unbinder {
  private HabitsListActivity.LabelViewHolder target;

  public HabitsListActivity$LabelViewHolder_ViewBinding(HabitsListActivity.LabelViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    HabitsListActivity.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
