/*
 * Base class that turns SnackbarMessage values from an observed LiveData into Material snackbars;
 * subclasses supply the anchor view and whether showing is allowed. observeMessages dismisses on a
 * null or empty message and otherwise calls showMessage. showMessage records the message,
 * dismisses any shown snackbar and builds a replacement.
 */
package com.ai.pbp.feature.snackbar;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import rx.functions.Action0;

abstract class SnackbarHelper {
    protected SnackbarMessage currentMessage;
    protected Snackbar snackbar;

    protected abstract View getAnchorView();
    protected abstract boolean shouldShowAnchor();

    private Snackbar createSnackbar(SnackbarMessage snackbarMessage) {
        View anchorView = getAnchorView();
        if (anchorView == null) {
            return null;
        }

        // Examples: (id, 0, false) gives LENGTH_SHORT, (id, 0, true) gives LENGTH_INDEFINITE, and
        // any duration above 0 gives LENGTH_INDEFINITE before the mapper check below.
        int weakDuration = snackbarMessage.duration > 0 ||
                snackbarMessage.actionable ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_SHORT;
        int importantDuration = snackbarMessage.duration > 0 ? Snackbar.LENGTH_INDEFINITE :
                weakDuration;
        Snackbar snackbar = Snackbar.make(anchorView, snackbarMessage.messageId,
                importantDuration);
        if (snackbarMessage.duration > 0) {
            // With messageMapper set to emptyMapper the pair is null, so a positive duration ends
            // as LENGTH_LONG.
            Pair<Integer, Action0> actionPair = messageMapper.call(snackbarMessage);
            if (actionPair != null) {
                snackbar.setAction(actionPair.first, view -> {
                    // Clearing currentMessage first stops a later refresh from showing the
                    // acted-on message again.
                    currentMessage = null;
                    snackbar.dismiss();
                    actionPair.second.call();
                });
            } else {
                snackbar.setDuration(Snackbar.LENGTH_LONG);
            }
        }
        return snackbar;
    }

    private static final rx.functions.Func1<SnackbarMessage, Pair<Integer, Action0>> emptyMapper =
            message -> null;

    public Observer<SnackbarMessage> observeMessages() {
        return messageResource -> {
            currentMessage = messageResource;
            if (messageResource == null || messageResource.isEmpty()) {
                if (snackbar != null) {
                    snackbar.dismiss();
                    snackbar = null;
                }
                return;
            }

            showMessage(messageResource);
        };
    }

    private final rx.functions.Func1<SnackbarMessage, Pair<Integer, Action0>> messageMapper = emptyMapper;
    public void showMessage(SnackbarMessage snackbarMessage) {
        currentMessage = snackbarMessage;
        if (snackbar != null) {
            snackbar.dismiss();
        }

        // currentMessage is already set, so a message skipped here because the anchor is hidden
        // can still be shown later. A message with id 0 is skipped even if its duration is
        // nonzero.
        if (snackbarMessage == null || snackbarMessage.messageId == 0 || !shouldShowAnchor()) {
            return;
        }

        snackbar = createSnackbar(snackbarMessage);
        if (snackbar != null) {
            snackbar.show();
        }
    }
}
