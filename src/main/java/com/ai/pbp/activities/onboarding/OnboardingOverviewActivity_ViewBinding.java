/*
 * Binds the overview screen's views into OnboardingOverviewActivity fields and routes clicks on
 * five views to the activity's navigation, board and logout methods. The constructor looks up each
 * view in the source hierarchy, writes the typed ones into the target's fields and keeps the
 * clickable views in this object's own fields. unbind() must run at most once: it nulls the
 * target's fields, detaches every listener and then lets the base binding clear its part.
 */
package com.ai.pbp.activities.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.ListPositionView;

public class OnboardingOverviewActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
   /**
    * Non-null from construction until unbind(); unbind() uses null as the marker that bindings are
    * already cleared.
    */
   private com.ai.pbp.activities.onboarding.OnboardingOverviewActivity activity;
   private android.view.View measurementItemView;
   private android.view.View boardButtonView;
   private android.view.View pillarsItemView;
   private android.view.View marketplaceItemView;
   private android.view.View logoutView;

   /**
    * super runs first so the base binding's views are bound before this screen's own views.
    */
   public OnboardingOverviewActivity_ViewBinding(
      final com.ai.pbp.activities.onboarding.OnboardingOverviewActivity target, View source
   ) {
      super(target, source);
      this.activity = target;
      // The title and body use the framework ids android.R.id.title and android.R.id.text1, not
      // app ids, so the layout must declare those platform ids.
      target.titleTextView = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'titleTextView'", TextView.class);
      target.bodyTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'bodyTextView'", TextView.class);
      // The view is found once and then cast, because the same view both fills measurementItemView
      // and carries a click listener; a missing view makes ButterKnife throw with the quoted
      // description.
      View view = Utils.findRequiredView(source, R.id.measurement_item, "field 'measurementItemView' and method 'navigateToMeasurements'");
      target.measurementItemView = Utils.castView(view, R.id.measurement_item, "field 'measurementItemView'", ListPositionView.class);
      this.measurementItemView = view;
      // DebouncingOnClickListener drops a second click that arrives before the first one has been
      // handled, so a double tap triggers navigateToMeasurements only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.navigateToMeasurements();
         }
      });
      target.measurementItemTextView = Utils.findRequiredViewAsType(source, R.id.measurement_item_text, "field 'measurementItemTextView'", TextView.class);
      target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
      view = Utils.findRequiredView(source, R.id.boardBtn, "field 'boardBtn' and method 'board'");
      target.boardBtn = Utils.castView(view, R.id.boardBtn, "field 'boardBtn'", Button.class);
      this.boardButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.board();
         }
      });
      // The pillars, marketplace and logout views are bound only for their clicks and are never
      // written into target fields, so the activity cannot reference them directly.
      view = Utils.findRequiredView(source, R.id.pillars_item, "method 'navigateToPillars'");
      this.pillarsItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.navigateToPillars();
         }
      });
      view = Utils.findRequiredView(source, R.id.marketplace_item, "method 'navigateToMarketplace'");
      this.marketplaceItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.navigateToMarketplace();
         }
      });
      view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
      this.logoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.logout();
         }
      });
   }

   /**
    * Clears everything the constructor set, in the reverse direction of ownership: target fields
    * first, then listeners held here, then the base binding.
    */
   @Override
   public void unbind() {
      com.ai.pbp.activities.onboarding.OnboardingOverviewActivity target = this.activity;
      // A second unbind() call finds activity already null and throws instead of clearing views
      // twice.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.activity = null;
      target.titleTextView = null;
      target.bodyTextView = null;
      target.measurementItemView = null;
      target.measurementItemTextView = null;
      target.contentView = null;
      target.boardBtn = null;
      // Each listener is removed before its reference is dropped so the views no longer hold the
      // anonymous listeners, which capture the activity.
      this.measurementItemView.setOnClickListener(null);
      this.measurementItemView = null;
      this.boardButtonView.setOnClickListener(null);
      this.boardButtonView = null;
      this.pillarsItemView.setOnClickListener(null);
      this.pillarsItemView = null;
      this.marketplaceItemView.setOnClickListener(null);
      this.marketplaceItemView = null;
      this.logoutView.setOnClickListener(null);
      this.logoutView = null;
      // Called last so the base binding clears its own views only after this subclass has
      // finished.
      super.unbind();
   }
}
