/*
 * Butter Knife binding that sets HistoryExerciseRatingViewHolder.button to the view with id
 * button, cast to RadioButton. The lookup is optional, so a layout without that view yields null.
 * unbind clears the field and throws IllegalStateException on a second call.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public final class HistoryExerciseRatingViewHolder_ViewBinding implements Unbinder {
    private HistoryExerciseRatingViewHolder target;

    public HistoryExerciseRatingViewHolder_ViewBinding(HistoryExerciseRatingViewHolder target, View source) {
        this.target = target;

        target.button = Utils.findOptionalViewAsType(source, R.id.button, "field 'button'", RadioButton.class);
    }

    @Override
    public void unbind() {
        HistoryExerciseRatingViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
    }
}
