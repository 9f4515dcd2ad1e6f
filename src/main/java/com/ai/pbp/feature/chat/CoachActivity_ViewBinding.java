/*
 * Binds CoachActivity's four view fields to views found by id in the given source view, and clears
 * them again in unbind. The parent binding's constructor runs first, and its unbind runs last,
 * after this class's fields are cleared.
 */
package com.ai.pbp.feature.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class CoachActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private CoachActivity target;

  public CoachActivity_ViewBinding(CoachActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if no view has that id or the view has another type; the quoted
    // string names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.subscriptionTextView = Utils.findRequiredViewAsType(source, R.id.subscription, "field 'subscriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.subscriptionTextView = null;

    super.unbind();
  }
}
