/*
 * Immutable message read by SnackbarHelper, holding a string resource id, a duration number and an
 * actionable flag.
 */
package com.ai.pbp.feature.snackbar;

/**
 * Used to display transient messages in the UI
 */
public class SnackbarMessage {
    public final int messageId;
    public final int duration;
    public final boolean actionable;

    public SnackbarMessage() {
        this(0, 0, false);
    }

    public boolean isEmpty() {
        // A message is empty only when both id and duration are 0; the no-argument constructor
        // builds such a message for clearing.
        return messageId == 0 && duration == 0;
    }

    public SnackbarMessage(int messageId, int duration) {
        this(messageId, duration, false);
    }

    public SnackbarMessage(int messageId, int duration, boolean actionable) {
        this.messageId = messageId;
        this.duration = duration;
        this.actionable = actionable;
    }
}
