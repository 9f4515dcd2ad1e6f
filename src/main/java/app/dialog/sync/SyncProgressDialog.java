/*
 * A blocking dialog around a sync layout; the owner shows it and must also dismiss it, since
 * setCancelable(false) stops back press and outside taps from closing it.
 */
package app.dialog.sync;

import android.app.AlertDialog;
import android.content.Context;

import com.ai.pbp.R;

public class SyncProgressDialog {

    private final AlertDialog dialog;

    public SyncProgressDialog(Context context) {
        var builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dialog_sync);
        builder.setCancelable(false);
        this.dialog = builder.create();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public void show() {
        this.dialog.show();
    }
}
