/*
 * Gives HistoryExerciseNoteViewHolder its textView from the platform text1 id through an optional
 * lookup, so a missing view leaves the field null rather than failing; unbind nulls the field and
 * may be called only once.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class HistoryExerciseNoteViewHolder_ViewBinding implements Unbinder {
    private HistoryExerciseNoteViewHolder target;

    public HistoryExerciseNoteViewHolder_ViewBinding(HistoryExerciseNoteViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findOptionalViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryExerciseNoteViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
