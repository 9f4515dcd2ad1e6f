/*
 * Re-checks the coach rating dialog's send button on every comment edit, enabling it only when the
 * current rating and the new text pass isCommentValid.
 */
package com.ai.pbp.dialog.coachrating;

import android.widget.Button;

import com.ai.pbp.util.SimpleTextWatcher;

class CoachRatingTextWatcher extends SimpleTextWatcher {
    final RatingCoachDialog dialog;
    final Button button;

    CoachRatingTextWatcher(RatingCoachDialog ratingCoachDialog, Button button) {
        super();
        this.dialog = ratingCoachDialog;
        this.button = button;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // isCommentValid also updates the comment hint as a side effect.
        button.setEnabled(dialog.isCommentValid(dialog.ratingView.getRate(), s.toString()));
    }
}
