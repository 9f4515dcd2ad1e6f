/*
 * Butter Knife binding for HistoryTrainingRatingViewHolder: textView receives the platform text1
 * view as an optional TextView and is left null if that view is not found. unbind releases the
 * reference once and throws if called again.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class HistoryTrainingRatingViewHolder_ViewBinding implements Unbinder {
    private HistoryTrainingRatingViewHolder target;

    public HistoryTrainingRatingViewHolder_ViewBinding(HistoryTrainingRatingViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findOptionalViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryTrainingRatingViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
