/*
 * Builds one message-only alert and swaps in new callbacks on each show; the listeners read the
 * fields only when fired, so the latest show's actions run.
 */
package app.dialog.rating;

import android.app.AlertDialog;
import android.content.Context;

import com.ai.pbp.R;

import rx.functions.Action0;

public class RateCoachChangeDialogImpl implements RateCoachChangeDialog {

    private final AlertDialog dialog;
    /**
     * No-op defaults, so listeners fired before any show call do nothing.
     */
    private Action0 onYesAction = () -> {
    };
    private Action0 onNoAction = () -> {
    };

    public RateCoachChangeDialogImpl(Context context) {

        // Cancelling by back press or an outside tap runs neither action.
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.rate_coach_change_coach_title)
                .setPositiveButton(R.string.rate_coach_change_coach_button_yes, (dialog, which) -> {
                    onYesAction.call();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.rate_coach_change_coach_button_no, (dialog, which) -> {
                    onNoAction.call();
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    public void show(Action0 onYesAction, Action0 onNoAction) {
        this.onYesAction = onYesAction;
        this.onNoAction = onNoAction;
        dialog.show();
    }
}
