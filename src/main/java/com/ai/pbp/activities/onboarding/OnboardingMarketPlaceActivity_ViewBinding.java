/*
 * Binds OnboardingMarketPlaceActivity's button, content container and body text, and wires the
 * overview button to back through a debouncing listener, on top of its parent class's bindings.
 * The parent constructor runs first, and unbind clears this class's fields and listener before
 * calling super.unbind, so teardown runs in reverse order of setup. A second unbind throws because
 * target is already null.
 */
package com.ai.pbp.activities.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class OnboardingMarketPlaceActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private OnboardingMarketPlaceActivity target;

  private View overviewBtnView;

  public OnboardingMarketPlaceActivity_ViewBinding(OnboardingMarketPlaceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.marketPlaceBtn = Utils.findRequiredViewAsType(source, R.id.marketPlaceBtn, "field 'marketPlaceBtn'", Button.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_container, "field 'contentView'");
    target.body = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'body'", TextView.class);
    view = Utils.findRequiredView(source, R.id.overviewBtn, "method 'back'");
    overviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingMarketPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketPlaceBtn = null;
    target.contentView = null;
    target.body = null;

    overviewBtnView.setOnClickListener(null);
    overviewBtnView = null;

    super.unbind();
  }
}
