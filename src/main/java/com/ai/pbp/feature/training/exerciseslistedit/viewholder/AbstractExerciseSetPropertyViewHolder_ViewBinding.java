/*
 * Butter Knife binding for AbstractExerciseSetPropertyViewHolder that fills the container field
 * with the linear_layout view as a LinearLayoutCompat. The lookup is optional, so a layout without
 * that id leaves container null instead of failing.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class AbstractExerciseSetPropertyViewHolder_ViewBinding implements Unbinder {
    private AbstractExerciseSetPropertyViewHolder target;

    public AbstractExerciseSetPropertyViewHolder_ViewBinding(AbstractExerciseSetPropertyViewHolder target, View source) {
        this.target = target;

        target.container = Utils.findOptionalViewAsType(source, R.id.linear_layout, "field 'container'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        AbstractExerciseSetPropertyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's reference is cleared; the view itself is left as it is.
        target.container = null;
    }
}
