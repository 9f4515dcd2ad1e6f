/*
 * Binds the title, description, go button and avatar of PreferencesChangeCoachConfirmedActivity
 * with Butterknife. It sends debounced clicks on the go and close buttons to onClick and onClose.
 * The close button gets only a listener, not a field. unbind clears the four fields and both
 * listeners and throws if the binding was already cleared.
 */
package com.ai.pbp.activities.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class PreferencesChangeCoachConfirmedActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private PreferencesChangeCoachConfirmedActivity target;

  /**
   * The go and close views are kept so unbind can detach their listeners.
   */
  private View goBtnView;

  private View closeBtnView;

  public PreferencesChangeCoachConfirmedActivity_ViewBinding(
      final PreferencesChangeCoachConfirmedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.coach_changed_description, "field 'description'", TextView.class);
    // The same looked-up view becomes the goBtn field and gets the click listener; a missing id
    // fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.goBtn, "field 'goBtn' and method 'onClick'");
    target.goBtn = Utils.castView(view, R.id.goBtn, "field 'goBtn'", Button.class);
    goBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.coach_avatar, "field 'avatar'", ImageView.class);
    // Looked up only for its listener, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onClose'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    PreferencesChangeCoachConfirmedActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.goBtn = null;
    target.avatar = null;

    goBtnView.setOnClickListener(null);
    goBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;

    super.unbind();
  }
}
