/*
 * Wires an OnboardingView's three annotated fields to the child views with matching ids, and
 * clears them again on unbind. The constructor must run after those views exist. unbind may run
 * only once, since a second call finds no target and throws.
 */
package com.ai.pbp.view.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class OnboardingView_ViewBinding implements Unbinder {
  private OnboardingView target;

  public OnboardingView_ViewBinding(OnboardingView target, View view) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or the view has another
    // type.
    target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.onboarding_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(view, R.id.onboarding_image_view, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(view, R.id.onboarding_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.descriptionTextView = null;
    target.imageView = null;
    target.titleTextView = null;
  }
}
