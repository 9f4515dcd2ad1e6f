/*
 * Binds ProgressExerciseNoteViewHolder.editText to the edit_text view as an EditText. Unlike the
 * optional lookups in the other history and header bindings, this one is required, so a layout
 * without that id makes binding fail with an exception. unbind clears the field once.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public final class ProgressExerciseNoteViewHolder_ViewBinding implements Unbinder {
    private ProgressExerciseNoteViewHolder target;

    public ProgressExerciseNoteViewHolder_ViewBinding(ProgressExerciseNoteViewHolder target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    }

    @Override
    public void unbind() {
        ProgressExerciseNoteViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
    }
}
