/*
 * Binds QuestionnaireActivity's views by id and routes save button clicks to target.save() through
 * a debouncing listener. unbind() clears every bound field and the click listener, then chains to
 * the base binding. Calling unbind a second time throws.
 */
package com.ai.pbp.feature.measurements;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class QuestionnaireActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private QuestionnaireActivity target;

  private View saveButtonView;

  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.questionContainer = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questionContainer'", LinearLayout.class);
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.birthdate_text, "field 'birthdayText'", EditText.class);
    target.birthdayView = Utils.findRequiredViewAsType(source, R.id.birthdate, "field 'birthdayView'", LinearLayout.class);
    // The save button is looked up once and kept in saveButtonView so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'save'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    // target doubles as the bound marker: a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionContainer = null;
    target.birthdayText = null;
    target.birthdayView = null;
    target.saveBtn = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
