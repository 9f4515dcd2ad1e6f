/*
 * Shared base for screen view models: it keeps a loading flag, a message holder whose dialog and
 * snackbar streams the screen observes, and one CompositeDisposable for every Rx subscription
 * started through subscribeSafely or subscribeWithHandler. Errors routed through subscribeSafely
 * end in showError, which turns loading off, logs the error and posts a generic error message.
 * When the view model is cleared, all pending subscriptions are disposed.
 */
package com.ai.pbp.feature;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.feature.snackbar.SnackbarController;
import com.ai.pbp.feature.snackbar.SnackbarMessage;
import com.ai.pbp.logger.AppLogger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import app.rx.RxHelper;

public class BaseViewModel extends ViewModel {

    /**
     * Holds the messages behind both getContent and getEvents; every show*, set* and postItem
     * method forwards to it.
     */
    private final SnackbarController stateHolder = new SnackbarController();
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected final MutableLiveData<Boolean> loading = new MutableLiveData<>();


    @Override
    protected void onCleared() {
        super.onCleared();
        clearDisposables();
    }

    protected void resetState() {
        stateHolder.clearMessage();
    }

    public void clearDisposables() {
        // clear disposes every held subscription but leaves the container open, so subscriptions
        // added afterwards are still tracked.
        disposables.clear();
    }

    protected void showError(Throwable t) {
        // postValue may be called from any thread, so showError works from whichever thread
        // reports the error.
        loading.postValue(false);
        AppLogger.error(t);
        showMessage(R.string.common_error_label);
    }

    public LiveData<StringResolver> getContent() {
        return stateHolder.getDialogMessages();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<SnackbarMessage> getEvents() {
        return stateHolder.getSnackbarMessages();
    }

    protected void setStateCode(int code) {
        stateHolder.postMessage(code);
    }

    protected void setStateRange(int startRange, int endRange) {
        stateHolder.postMessageWithArg(startRange, endRange);
    }

    protected void setStateFlag(int type) {
        stateHolder.postMessageValue(type);
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    protected <T> void subscribeSafely(Single<T> single, rx.functions.Action1<T> onSuccess) {
        // Caller location, captured here so that asynchronous errors can name where the subscription was made
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        addDisposable(RxHelper.subscribeSingle(single, onSuccess, throwable -> {
            String message =
                    stackTrace[3].getClassName() + ":" + stackTrace[3].getMethodName() + ":" + stackTrace[3].getLineNumber();
            // RxJava uses this message when a map function yields null; such failures are reported
            // as a NullPointerException labelled with the subscribing location, while other
            // failures keep their message and the original throwable as cause.
            if ("The mapper function returned a null value.".equals(throwable.getMessage())) {
                showError(new NullPointerException("Mapping exception: " + message));
            } else {
                showError(new Exception(throwable.getMessage() + " " + message, throwable));
            }
        }));
    }

    protected <T> void subscribeWithHandler(Single<T> single, rx.functions.Action1<T> onSuccess,
                                            rx.functions.Action1<Throwable> onError) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        addDisposable(RxHelper.subscribeSingle(single, onSuccess, onError));
    }

    protected void postItem(StringResolver stringResolver) {
        stateHolder.postDialogMessage(stringResolver);
    }

    protected void showMessage(int res) {
        stateHolder.setMessage(res);
    }

    protected void showMessageWithArg(int res, int arg) {
        stateHolder.setMessageWithArg(res, arg);
    }

    protected void showTitle(int res) {
        stateHolder.setMessageValue(res);
    }

    protected void setFlag(int res, boolean flag) {
        stateHolder.setMessageWithFlag(res, flag);
    }

}
