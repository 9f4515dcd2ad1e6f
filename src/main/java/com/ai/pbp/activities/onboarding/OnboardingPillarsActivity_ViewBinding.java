/*
 * Binds the pillars screen's title and description views into OnboardingPillarsActivity and routes
 * clicks on its button to next(). The constructor fills the target's fields and keeps the button
 * here, and unbind() reverses this once, throwing if it is called again.
 */
package com.ai.pbp.activities.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class OnboardingPillarsActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
   private com.ai.pbp.activities.onboarding.OnboardingPillarsActivity activity;
   private android.view.View nextButtonView;

   public OnboardingPillarsActivity_ViewBinding(OnboardingPillarsActivity target, View source) {
      super(target, source);
      this.activity = target;
      target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
      target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'descriptionTextView'", TextView.class);
      // The button is bound only for its click, so the activity holds no field for it; a missing
      // view makes ButterKnife throw with the quoted description.
      View view = Utils.findRequiredView(source, R.id.btn, "method 'next'");
      this.nextButtonView = view;
      // The debouncing listener drops a second tap arriving before the first is handled, so next()
      // does not start OnboardingActivity twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.next();
         }
      });
   }

   @Override
   public void unbind() {
      com.ai.pbp.activities.onboarding.OnboardingPillarsActivity target = this.activity;
      // null activity means unbind() already ran, so a repeated call fails instead of touching
      // views again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.activity = null;
      target.titleTextView = null;
      target.descriptionTextView = null;
      // The listener is detached before the reference is dropped so the button no longer holds a
      // listener capturing the activity.
      this.nextButtonView.setOnClickListener(null);
      this.nextButtonView = null;
      super.unbind();
   }
}
