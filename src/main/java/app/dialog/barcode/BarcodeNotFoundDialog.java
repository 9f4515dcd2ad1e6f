/*
 * Builds and shows a fresh barcode-not-found alert on each show call, with one positive button and
 * a close callback.
 */
package app.dialog.barcode;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ai.pbp.R;

import rx.functions.Action0;

public class BarcodeNotFoundDialog {

    private AlertDialog createDialog(Context ctx, Action0 onNewClick, Action0 onClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setMessage(ctx.getString(R.string.barcode_not_found_modal_description));
        builder.setPositiveButton(R.string.barcode_not_found_modal_button_new, (dialog, which) -> onNewClick.call());
        builder.setTitle(ctx.getString(R.string.barcode_not_found_modal_title));
        // The dismiss listener fires on every close, including after the positive button, so
        // onClose also runs after onNewClick.
        builder.setOnDismissListener(dialog -> onClose.call());

        return builder.create();
    }


    public void show(Context ctx, Action0 onNewClick, Action0 onClose) {
        var dialog = createDialog(ctx, onNewClick, onClose);
        dialog.show();
    }
}
