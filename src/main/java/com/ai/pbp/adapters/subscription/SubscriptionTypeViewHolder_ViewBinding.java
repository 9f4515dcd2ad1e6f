/*
 * Finds the four text views of a subscription row by id and stores them in the holder's
 * package-private fields. unbind sets those fields and the target reference back to null.
 */
package com.ai.pbp.adapters.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class SubscriptionTypeViewHolder_ViewBinding implements Unbinder {
  private SubscriptionTypeViewHolder target;

  public SubscriptionTypeViewHolder_ViewBinding(SubscriptionTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.yourCurrentPlan = Utils.findRequiredViewAsType(source, R.id.your_current_plan, "field 'yourCurrentPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionTypeViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.headline = null;
    target.description = null;
    target.yourCurrentPlan = null;
  }
}
