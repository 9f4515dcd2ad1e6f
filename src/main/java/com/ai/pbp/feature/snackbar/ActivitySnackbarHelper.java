/*
 * Shows snackbars anchored to the activity's coordinator_layout and always allows showing. The
 * activity is held weakly, so getAnchorView must run while the activity is still alive.
 */
package com.ai.pbp.feature.snackbar;

import android.view.View;

import com.ai.pbp.R;

import java.lang.ref.WeakReference;

public class ActivitySnackbarHelper extends SnackbarHelper {

    @Override protected View getAnchorView() {
        return activityRef.get().findViewById(R.id.coordinator_layout);
    }

    @Override protected boolean shouldShowAnchor() {
        return true;
    }

    public ActivitySnackbarHelper(androidx.appcompat.app.AppCompatActivity activity) {
        super();
        this.activityRef = new WeakReference<>(activity);
    }
    private final WeakReference<androidx.appcompat.app.AppCompatActivity> activityRef;
}
