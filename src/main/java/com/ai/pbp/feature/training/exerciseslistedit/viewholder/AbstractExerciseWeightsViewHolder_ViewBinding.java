/*
 * Butter Knife binding that copies the optional grid_layout GridLayout from the source view into
 * AbstractExerciseWeightsViewHolder.gridLayout (null when missing) and clears it again in unbind.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class AbstractExerciseWeightsViewHolder_ViewBinding implements Unbinder {
    private AbstractExerciseWeightsViewHolder target;

    public AbstractExerciseWeightsViewHolder_ViewBinding(AbstractExerciseWeightsViewHolder target, View source) {
        this.target = target;

        target.gridLayout = Utils.findOptionalViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
        AbstractExerciseWeightsViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridLayout = null;
    }
}
