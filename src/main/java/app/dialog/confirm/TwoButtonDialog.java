/*
 * Wraps a prebuilt alert with caller-supplied title, message and button labels, where each button
 * closes the dialog before running its action.
 */
package app.dialog.confirm;

import android.app.AlertDialog;
import android.content.Context;

import rx.functions.Action0;

public class TwoButtonDialog {

    private final AlertDialog dialog;

    public TwoButtonDialog(Context ctx, String title, String message, String positiveBtnTxt, String negativeBtnTxt, Action0 onPositive, Action0 onNegative) {

            // Cancelling by back press or an outside tap runs neither action, because no cancel
            // listener is set.
            dialog = new AlertDialog.Builder(ctx)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveBtnTxt, (dialog, which) -> {
                        // The dialog closes before the action runs.
                        dialog.dismiss();
                        onPositive.call();
                    })
                    .setNegativeButton(negativeBtnTxt, (dialog, which) -> {
                        dialog.dismiss();
                        onNegative.call();
                    })
                    .create();
    }


    public void show() {
        dialog.show();
    }
}
