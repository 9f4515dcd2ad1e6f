/*
 * Butter Knife binding for AbstractExerciseRepetitionsViewHolder. It looks up grid_layout in the
 * source view as an optional GridLayout, so the gridLayout field stays null when the layout lacks
 * that view.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class AbstractExerciseRepetitionsViewHolder_ViewBinding implements Unbinder {
    private AbstractExerciseRepetitionsViewHolder target;

    public AbstractExerciseRepetitionsViewHolder_ViewBinding(AbstractExerciseRepetitionsViewHolder target, View source) {
        this.target = target;

        target.gridLayout = Utils.findOptionalViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
        AbstractExerciseRepetitionsViewHolder target = this.target;
        // unbind works once: it drops its own target first, so a second call finds null and
        // throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridLayout = null;
    }
}
