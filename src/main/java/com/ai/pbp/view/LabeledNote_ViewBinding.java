/*
 * Fills LabeledNote's noteTextView by looking up R.id.note in the source view, failing if it is
 * absent. unbind clears the field once and throws on a second call, since the target is then null.
 */
package com.ai.pbp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class LabeledNote_ViewBinding implements Unbinder {
  private LabeledNote target;

  public LabeledNote_ViewBinding(LabeledNote target, View source) {
    this.target = target;

    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.note, "field 'noteTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LabeledNote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteTextView = null;
  }
}
