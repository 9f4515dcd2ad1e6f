/*
 * Contract for a yes/no prompt about a coach change, answered through callbacks.
 */
package app.dialog.rating;

import rx.functions.Action0;

public interface RateCoachChangeDialog {
    void show(Action0 onYesAction, Action0 onNoAction);
}
