/*
 * Builds a fresh confirm alert on each show call, naming both the current coach and the requested
 * coach in its message.
 */
package app.dialog.coach;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.CoachDTO;

import rx.functions.Action0;

public class CoachChangeDialogImpl implements CoachChangeDialog {

    private AlertDialog buildDialog(Activity ctx, String coachName, CoachDTO activeCoach, Action0 onConfirmListener, Action0 onCancelListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        // The format string gets the active coach's name first, then coachName; activeCoach must
        // be non-null or getName throws.
        String description = ctx.getString(R.string.dialog_change_coach_description, activeCoach.getName(), coachName);
        // No cancel listener is set, so closing by back press or an outside tap runs neither
        // callback.
        builder
                .setMessage(description)
                .setPositiveButton(R.string.dialog_change_coach_confirm, (dialog, which) -> onConfirmListener.call())
                .setNegativeButton(R.string.dialog_change_coach_cancel, (dialog, which) -> onCancelListener.call())
                .setTitle(ctx.getString(R.string.dialog_change_coach_title));

        return builder.create();
    }

    @Override
    public void show(Activity ctx, String coachName, CoachDTO activeCoach, Action0 onConfirmListener,
                     Action0 onCancelListener) {
        buildDialog(ctx, coachName, activeCoach, onConfirmListener, onCancelListener)
                .show();
    }
}
