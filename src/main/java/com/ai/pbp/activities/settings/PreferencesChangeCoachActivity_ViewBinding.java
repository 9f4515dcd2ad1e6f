/*
 * Binds the views of PreferencesChangeCoachActivity through Butterknife. The constructor looks up
 * each required view by id, casts it and stores it in the activity's fields. It also wires the
 * change button and the coach item to changeCoach and showDialog. unbind reverses this, clearing
 * the fields and listeners, and may run only once. The superclass binding runs first in the
 * constructor and last in unbind.
 */
package com.ai.pbp.activities.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class PreferencesChangeCoachActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private PreferencesChangeCoachActivity target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View changeCoachBtnView;

  private View coachItemView;

  public PreferencesChangeCoachActivity_ViewBinding(final PreferencesChangeCoachActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.coachText = Utils.findRequiredViewAsType(source, R.id.preferences_change_coach_text, "field 'coachText'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.preferences_change_coach_error_message, "field 'errorMessage'", TextView.class);
    target.changeCoachDescriptionContinuation = Utils.findRequiredViewAsType(source, R.id.changeCoachDescriptionContinuation, "field 'changeCoachDescriptionContinuation'", TextView.class);
    // findRequiredView fails with the given description if the layout lacks the id. The view is
    // reused below for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.changeCoachBtn, "field 'changeCoachBtn' and method 'changeCoach'");
    target.changeCoachBtn = Utils.castView(view, R.id.changeCoachBtn, "field 'changeCoachBtn'", Button.class);
    changeCoachBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps call
    // changeCoach once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCoach();
      }
    });
    view = Utils.findRequiredView(source, R.id.preferences_change_coach_item, "method 'showDialog'");
    coachItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
  }

  @Override
  public void unbind() {
    PreferencesChangeCoachActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coachText = null;
    target.errorMessage = null;
    target.changeCoachDescriptionContinuation = null;
    target.changeCoachBtn = null;

    changeCoachBtnView.setOnClickListener(null);
    changeCoachBtnView = null;
    coachItemView.setOnClickListener(null);
    coachItemView = null;

    super.unbind();
  }
}
