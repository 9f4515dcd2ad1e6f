/*
 * Dialog fragment base that collects RxJava subscriptions through addDisposable and disposes them
 * all when the fragment is destroyed.
 */
package com.ai.pbp.dialog.coachrating;

import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RatingBaseDialog extends DialogFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable){
        disposables.add(disposable);
    }

    protected void clearDisposables(){
        // Once disposed, the composite stays disposed, so a disposable added afterwards is
        // disposed at once.
        disposables.dispose();
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }
}
