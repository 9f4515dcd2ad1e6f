/*
 * Connects EmptyActivity's two view fields to views found under a source view, and clears them
 * again on unbind. The superclass binding handles the base activity's fields, so the constructor
 * calls it first and unbind calls it last.
 */
package com.ai.pbp.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import butterknife.internal.Utils;

import com.ai.pbp.R;

public class EmptyActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
    private EmptyActivity target;

    public EmptyActivity_ViewBinding(EmptyActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
        target.ratingCoachDialogFragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'ratingCoachDialogFragment'", FragmentContainerView.class);
    }

    @Override
    public void unbind() {
        EmptyActivity target = this.target;
        // A second unbind is rejected, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mainContainer = null;
        target.ratingCoachDialogFragment = null;

        super.unbind();
    }
}
