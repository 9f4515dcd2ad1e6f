/*
 * Butter Knife binding that, on construction, looks up android.R.id.text1 inside the source view
 * and assigns it to the holder's textView field; unbind nulls that field again.
 */
package com.ai.pbp.holders.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddCustomSportActivityRecyclerViewHolder_ViewBinding implements Unbinder {
  private AddCustomSportActivityRecyclerViewHolder target;

  public AddCustomSportActivityRecyclerViewHolder_ViewBinding(
      AddCustomSportActivityRecyclerViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCustomSportActivityRecyclerViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
