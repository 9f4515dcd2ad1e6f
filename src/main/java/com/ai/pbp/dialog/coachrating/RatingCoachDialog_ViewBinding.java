/*
 * Fills RatingCoachDialog's five view fields by looking up each id in the inflated dialog view,
 * and clears them again on unbind. The constructor throws when a required id is missing or has the
 * wrong type, and the quoted field description goes into the message.
 */
package com.ai.pbp.dialog.coachrating;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.RatingView;
import com.google.android.material.textfield.TextInputLayout;

public class RatingCoachDialog_ViewBinding implements Unbinder {
    private RatingCoachDialog target;

    public RatingCoachDialog_ViewBinding(RatingCoachDialog target, View source) {
        this.target = target;

        target.contentContainer = Utils.findRequiredView(source, R.id.coach_rating_content, "field 'contentContainer'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.coach_rating_edit_text, "field 'editText'", EditText.class);
        target.loadingView = Utils.findRequiredView(source, R.id.coach_rating_loading, "field 'loadingView'");
        target.ratingView = Utils.findRequiredViewAsType(source, R.id.coach_rating_rating_view, "field 'ratingView'", RatingView.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.coach_rating_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        RatingCoachDialog target = this.target;
        // A second unbind throws because target is cleared first. Afterwards the binding no longer
        // refers to the dialog, and the dialog no longer holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
        target.editText = null;
        target.loadingView = null;
        target.ratingView = null;
        target.textInputLayout = null;
    }
}
