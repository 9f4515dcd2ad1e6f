/*
 * Butter Knife binding that assigns the platform text1 view, looked up as an optional TextView, to
 * ExercisesGroupHeaderViewHolder.textView; the field stays null if the header layout has no such
 * view. unbind clears it and throws if repeated.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ExercisesGroupHeaderViewHolder_ViewBinding implements Unbinder {
    private ExercisesGroupHeaderViewHolder target;

    public ExercisesGroupHeaderViewHolder_ViewBinding(ExercisesGroupHeaderViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findOptionalViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ExercisesGroupHeaderViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
