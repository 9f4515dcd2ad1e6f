/*
 * Shows a modal dialog built from the common loading layout and hands back an action that closes
 * it.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ai.pbp.R;

import rx.functions.Action0;

public class LoadingDialog {

    public static Action0 showLoadingDialog(Context context) {
        View loadingView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_common_loading, null);

        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // caller must invoke the returned Action0.
        return new AlertDialog.Builder(context)
                .setView(loadingView)
                .setCancelable(false)
                .show()::dismiss;
    }
}
