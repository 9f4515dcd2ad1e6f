/*
 * Shows a new BarcodeNotFoundDialog on each call, optionally with a close callback.
 */
package app.dialog.barcode;

import android.content.Context;

import rx.functions.Action0;

public class BarcodeNotFoundLauncher {

    public void showBarcodeNotFound(Context ctx, Action0 onNewClick) {
        // Passes a no-op, so closing does nothing extra.
        showBarcodeNotFoundWithCallbacks(ctx, onNewClick, () -> {
        });
    }

    public void showBarcodeNotFoundWithCallbacks(Context ctx, Action0 onNewClick, Action0 onclose) {
        var dialog = new BarcodeNotFoundDialog();
        dialog.show(ctx, onNewClick, onclose);
    }
}
