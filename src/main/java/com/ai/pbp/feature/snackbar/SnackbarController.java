/*
 * Holds two single-delivery LiveData streams, one of SnackbarMessage for snackbars and one of
 * StringResolver for dialogs. The post methods use postValue, which any thread may call and which
 * delivers later on the main thread. The set methods use setValue and must run on the main thread.
 */
package com.ai.pbp.feature.snackbar;

import androidx.lifecycle.LiveData;

import com.ai.pbp.feature.StringResolver;
import com.ai.pbp.util.SingleLiveEvent;

public class SnackbarController {
    private final SingleLiveEvent<SnackbarMessage> snackbarMessages = new SingleLiveEvent<>();
    private final SingleLiveEvent<StringResolver> dialogMessages = new SingleLiveEvent<>();


    public void clearMessage() {
        // An empty message, with id 0 and duration 0, makes SnackbarHelper dismiss the current
        // snackbar.
        snackbarMessages.postValue(new SnackbarMessage());
    }

    public LiveData<StringResolver> getDialogMessages() {
        return dialogMessages;
    }

    public LiveData<SnackbarMessage> getSnackbarMessages() {
        return snackbarMessages;
    }

    public void postMessage(int messageId) {
        // The second number fills SnackbarMessage.duration, and any value above 0 gives an
        // indefinite or long snackbar.
        postMessageWithArg(messageId, 0);
    }

    public void postMessageWithArg(int messageId, int arg) {
        snackbarMessages.postValue(new SnackbarMessage(messageId, arg));
    }

    public void postMessageValue(int messageId) {
        snackbarMessages.postValue(new SnackbarMessage(messageId, 0));
    }

    public void postDialogMessage(StringResolver s) {
        dialogMessages.postValue(s);
    }

    public void setMessage(int messageId) {
        setMessageWithArg(messageId, 0);
    }

    public void setMessageWithArg(int messageId, int arg) {
        snackbarMessages.setValue(new SnackbarMessage(messageId, arg));
    }


    public void setMessageValue(int messageId) {
        snackbarMessages.setValue(new SnackbarMessage(messageId, 0));
    }

    public void setMessageWithFlag(int messageId, boolean actionable) {
        snackbarMessages.setValue(new SnackbarMessage(messageId, 0, actionable));
    }
}
