/*
 * Assigns the optional text1 TextView of the source view to HistoryNoTrainingViewHolder.textView
 * (null when absent); unbind clears the reference and rejects a second call with
 * IllegalStateException.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class HistoryNoTrainingViewHolder_ViewBinding implements Unbinder {
    private HistoryNoTrainingViewHolder target;

    public HistoryNoTrainingViewHolder_ViewBinding(HistoryNoTrainingViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findOptionalViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryNoTrainingViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeat unbind throw.
        this.target = null;

        target.textView = null;
    }
}
