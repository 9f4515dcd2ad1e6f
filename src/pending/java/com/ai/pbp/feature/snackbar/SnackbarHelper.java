package com.ai.pbp.feature.snackbar;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.x;

import com.google.android.material.snackbar.Snackbar;

import rx.functions.a;

/**
 * Keeps at most one live snackbar and remembers the last message, so a subclass can replay it.
 */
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

        // Duration above zero or actionable gives LENGTH_INDEFINITE. Otherwise it is LENGTH_SHORT,
        // so (id, 0, false) shows briefly.
        int weakDuration = snackbarMessage.duration > 0 ||
                snackbarMessage.actionable ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_SHORT;
        int importantDuration = snackbarMessage.duration > 0 ? Snackbar.LENGTH_INDEFINITE :
                weakDuration;
        Snackbar snackbar = Snackbar.X(anchorView, snackbarMessage.messageId,
                importantDuration);
        if (snackbarMessage.duration > 0) {
            Pair<Integer, a> actionPair = messageMapper.call(snackbarMessage);
            if (actionPair != null) {
                // Clearing currentMessage before the action runs stops refresh from showing this
                // message again.
                snackbar.Z(actionPair.first, view -> {
                    currentMessage = null;
                    snackbar.s();
                    actionPair.second.call();
                });
            } else {
                snackbar.J(Snackbar.LENGTH_LONG);
            }
        }
        return snackbar;
    }

    private static final rx.functions.f_2<SnackbarMessage, Pair<Integer, a>> emptyMapper =
            message -> null;

    /**
     * A null or empty message removes the current snackbar, and the stored message becomes that
     * null or empty value.
     */
    public x<SnackbarMessage> observeMessages() {
        return messageResource -> {
            currentMessage = messageResource;
            if (messageResource == null || messageResource.isEmpty()) {
                if (snackbar != null) {
                    snackbar.s();
                    snackbar = null;
                }
                return;
            }

            showMessage(messageResource);
        };
    }

    private final rx.functions.f_2<SnackbarMessage, Pair<Integer, a>> messageMapper = emptyMapper;
    /**
     * currentMessage is stored before the guard checks, so a message hidden because the anchor is
     * not showable can still be replayed later.
     */
    public void showMessage(SnackbarMessage snackbarMessage) {
        currentMessage = snackbarMessage;
        if (snackbar != null) {
            snackbar.s();
        }

        // messageId 0 means nothing to show, even when duration is set.
        if (snackbarMessage == null || snackbarMessage.messageId == 0 || !shouldShowAnchor()) {
            return;
        }

        snackbar = createSnackbar(snackbarMessage);
        if (snackbar != null) {
            snackbar.N();
        }
    }
}
