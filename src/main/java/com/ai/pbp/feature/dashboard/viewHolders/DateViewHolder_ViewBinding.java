/*
 * Butter Knife binding that finds the date and day-number text views and stores them on the
 * holder. unbind sets both to null and throws if called twice.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class DateViewHolder_ViewBinding implements Unbinder {
  private DateViewHolder target;

  public DateViewHolder_ViewBinding(DateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'dateTextView'", TextView.class);
    target.daynumberTextView = Utils.findRequiredViewAsType(source, R.id.text_daynumber, "field 'daynumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.daynumberTextView = null;
  }
}
