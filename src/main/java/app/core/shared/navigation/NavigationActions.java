package app.core.shared.navigation;

import android.app.Activity;

import rx.functions.Action0;

/**
 * Navigation steps bound to a screen. UnsavedChangesDialog builds one while the screen is at hand
 * and runs it once the plan change is discarded.
 */
public final class NavigationActions {

    private NavigationActions() {
    }

    /**
     * The returned action leaves the given screen.
     */
    public static Action0 createAction(Activity activity) {
        return activity::finish;
    }
}
