/*
 * Binds the welcome screen's title and text views into OnboardingWelcomeActivity and routes clicks
 * on its button to next(). The constructor fills the target's fields and keeps the button here,
 * and unbind() reverses this once, throwing on a second call.
 */
package com.ai.pbp.activities.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class OnboardingWelcomeActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
   private com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity activity;
   private android.view.View nextButtonView;

   public OnboardingWelcomeActivity_ViewBinding(OnboardingWelcomeActivity target, View source) {
      super(target, source);
      this.activity = target;
      target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
      target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
      // The button is kept only for its listener; a missing view makes ButterKnife throw with the
      // quoted description.
      View view = Utils.findRequiredView(source, R.id.btn, "method 'next'");
      this.nextButtonView = view;
      // Debouncing drops a rapid second tap, so the seen flag, navigation and finish() run once
      // per press.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.next();
         }
      });
   }

   @Override
   public void unbind() {
      com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity target = this.activity;
      // null activity marks bindings as already cleared, so a repeated unbind() throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.activity = null;
      target.titleView = null;
      target.textView = null;
      // The listener is removed before dropping the reference so the button no longer holds one
      // that captures the activity.
      this.nextButtonView.setOnClickListener(null);
      this.nextButtonView = null;
      super.unbind();
   }
}
