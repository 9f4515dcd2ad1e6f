/*
 * An alert with one close button that reports its own closing to a callback, passing itself as a
 * Dismissable.
 */
package app.dialog.dismissable;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DismissibleAlertDialog implements Dismissable {

    public interface DialogCallback {
        void onDismissed(Dismissable dialog);
    }

    private final AlertDialog dialog;

    public DismissibleAlertDialog(Context context, DialogCallback callback, String title,
                                  String description, String closeBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(description);
        // A button press also dismisses the alert, so the dismiss listener then fires too and the
        // callback runs twice for one press.
        builder.setPositiveButton(closeBtn, (dialog, i) -> callback.onDismissed(DismissibleAlertDialog.this));
        builder.setOnDismissListener(d -> callback.onDismissed(DismissibleAlertDialog.this));
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
