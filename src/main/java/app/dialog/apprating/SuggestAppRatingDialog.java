/*
 * Contract for a yes/no rating prompt that reports the answer through two callbacks.
 */
package app.dialog.apprating;

import rx.functions.Action0;

public interface SuggestAppRatingDialog {
    void show(Action0 onYesAction, Action0 onNoAction);
}
