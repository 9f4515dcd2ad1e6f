/*
 * Assigns the two text views of PhaseDetails by id when constructed and sets them back to null on
 * unbind; there is no parent binding to call.
 */
package com.ai.pbp.feature.training.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class PhaseDetails_ViewBinding implements Unbinder {
  private PhaseDetails target;

  public PhaseDetails_ViewBinding(PhaseDetails target, View source) {
    this.target = target;

    target.description1 = Utils.findRequiredViewAsType(source, R.id.description1, "field 'description1'", TextView.class);
    target.description2 = Utils.findRequiredViewAsType(source, R.id.description2, "field 'description2'", TextView.class);
  }

  @Override
  public void unbind() {
    PhaseDetails target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description1 = null;
    target.description2 = null;
  }
}
