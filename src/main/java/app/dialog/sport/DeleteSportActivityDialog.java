/*
 * Shows a styled delete-confirmation alert at once, running onDelete on continue and onCancel on
 * the cancel button or on cancellation.
 */
package app.dialog.sport;

import android.app.AlertDialog;
import android.content.Context;

import com.ai.pbp.R;

import rx.functions.Action0;

public class DeleteSportActivityDialog {

    public static void show(Context ctx, Action0 onDelete, Action0 onCancel) {
        new AlertDialog.Builder(ctx, R.style.Dialog)
                .setTitle(R.string.dialog_sport_activity_delete_title)
                .setMessage(R.string.dialog_sport_activity_delete_body)
                .setPositiveButton(R.string.common_continue, (dialog, which) -> {
                    onDelete.call();
                })
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                    onCancel.call();
                })
                .setOnCancelListener(dialog -> onCancel.call())
                .show();
    }
}
