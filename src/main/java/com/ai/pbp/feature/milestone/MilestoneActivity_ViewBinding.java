/*
 * Wires MilestoneActivity's image and text fields to the views with the matching ids in source.
 * Clicks on close_action go to its close method through a debouncing listener. unbind reverses
 * this and can run only once per binding.
 */
package com.ai.pbp.feature.milestone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class MilestoneActivity_ViewBinding implements Unbinder {
    private MilestoneActivity target;

    private View closeActionView;

    public MilestoneActivity_ViewBinding(final MilestoneActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and names the
        // quoted field in its message.
        target.milestoneImageView = Utils.findRequiredViewAsType(source, R.id.milestone_image, "field 'milestoneImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.milestone_title, "field 'titleTextView'", TextView.class);
        target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.milestone_body, "field 'bodyTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_action, "method 'close'");
        closeActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        MilestoneActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.milestoneImageView = null;
        target.titleTextView = null;
        target.bodyTextView = null;

        closeActionView.setOnClickListener(null);
        closeActionView = null;
    }
}
