/*
 * Builds the rating prompt once and lets each show call swap in fresh callbacks; the button and
 * cancel listeners read the fields only when fired, so they run whatever show stored last.
 */
package app.dialog.apprating;

import android.app.AlertDialog;
import android.content.Context;

import com.ai.pbp.R;

import rx.functions.Action0;

public class SuggestAppRatingDialogImpl implements SuggestAppRatingDialog {

    private final AlertDialog dialog;
    /**
     * No-op defaults, so a listener fired before any show call does nothing.
     */
    private Action0 onYesAction = () -> {
    };
    private Action0 onNoAction = () -> {
    };

    public SuggestAppRatingDialogImpl(Context context) {
        // Cancelling by back press or an outside tap counts as a no answer.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_suggest_app_rating_title)
                .setMessage(R.string.dialog_suggest_app_rating_body)
                .setPositiveButton(R.string.dialog_suggest_app_rating_yes, (dialog, which) -> onYesAction.call())
                .setNegativeButton(R.string.dialog_suggest_app_rating_no, (dialog, which) -> onNoAction.call())
                .setOnCancelListener(dialog -> onNoAction.call())
                .create();
    }

    @Override
    public void show(Action0 onYesAction, Action0 onNoAction) {
        this.onYesAction = onYesAction;
        this.onNoAction = onNoAction;
        dialog.show();
    }
}
