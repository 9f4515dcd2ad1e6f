/*
 * Binds the change button and error text of PreferencesChangeCoachConfirmationActivity with
 * Butterknife and routes debounced button clicks to onChangeCoachConfirmed. unbind clears both
 * fields and the listener and fails if called twice.
 */
package com.ai.pbp.activities.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class PreferencesChangeCoachConfirmationActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private PreferencesChangeCoachConfirmationActivity target;

  /**
   * Held so unbind can remove the click listener from this view.
   */
  private View changeCoachBtnView;

  public PreferencesChangeCoachConfirmationActivity_ViewBinding(
      final PreferencesChangeCoachConfirmationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; a missing id fails with this
    // description.
    view = Utils.findRequiredView(source, R.id.changeCoachBtn, "field 'changeCoachBtn' and method 'onChangeCoachConfirmed'");
    target.changeCoachBtn = Utils.castView(view, R.id.changeCoachBtn, "field 'changeCoachBtn'", Button.class);
    changeCoachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCoachConfirmed();
      }
    });
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesChangeCoachConfirmationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeCoachBtn = null;
    target.errorTextView = null;

    changeCoachBtnView.setOnClickListener(null);
    changeCoachBtnView = null;

    super.unbind();
  }
}
