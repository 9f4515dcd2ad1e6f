/*
 * Binds ExerciseViewHolder to its row. Four required views, the image and the name, series and
 * rest texts, are assigned to the holder, and the click_area view gets a listener that calls the
 * holder's onClick. unbind may run once; it nulls those fields and detaches the listener.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public final class ExerciseViewHolder_ViewBinding implements Unbinder {
    private ExerciseViewHolder target;

    /**
     * Kept only so unbind can remove the listener; the holder has no field for this view.
     */
    private View clickAreaView;

    public ExerciseViewHolder_ViewBinding(final ExerciseViewHolder holder, View source) {
        this.target = holder;

        holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        holder.exerciseNameTextView = Utils.findRequiredViewAsType(source, R.id.exercise_name_text_view, "field 'exerciseNameTextView'", TextView.class);
        holder.seriesTextView = Utils.findRequiredViewAsType(source, R.id.series_text_view, "field 'seriesTextView'", TextView.class);
        holder.restTextView = Utils.findRequiredViewAsType(source, R.id.rest_text_view, "field 'restTextView'", TextView.class);

        View view;
        // This lookup is required, so a layout without click_area fails while binding rather than
        // on the first tap.
        view = Utils.findRequiredView(source, R.id.click_area, "method 'onClick'");
        clickAreaView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ExerciseViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.exerciseNameTextView = null;
        target.seriesTextView = null;
        target.restTextView = null;

        // Removing the listener releases the anonymous listener, which holds a reference to the
        // holder.
        clickAreaView.setOnClickListener(null);
        clickAreaView = null;
    }
}
