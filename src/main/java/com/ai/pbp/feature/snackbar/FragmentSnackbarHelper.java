/*
 * Snackbar helper for a fragment: it anchors to the host activity's coordinator_layout and shows
 * only while the fragment's user-visible hint is true.
 */
package com.ai.pbp.feature.snackbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ai.pbp.R;
import com.ai.pbp.exception.UnexpectedApplicationFlow;
import com.ai.pbp.logger.AppLogger;

import java.lang.ref.WeakReference;

public class FragmentSnackbarHelper extends SnackbarHelper {

    @Override protected View getAnchorView() {
        Activity activity = fragmentRef.get().getActivity();
        View coordinatorLayout = activity.findViewById(R.id.coordinator_layout);
        // A missing layout is logged, and the null return makes createSnackbar skip showing.
        if (coordinatorLayout == null) {
            AppLogger.error(
                    new UnexpectedApplicationFlow(activity.getClass().getName() + ": has not coordinator_layout"));
        }
        return coordinatorLayout;
    }

    @Override protected boolean shouldShowAnchor() {
        return fragmentRef.get().getUserVisibleHint();
    }

    public void refresh(boolean close) {
        // Re-shows the last message recorded by showMessage, so a message skipped while the
        // fragment was hidden appears once the fragment is visible.
        showMessage(currentMessage);
    }

    private final WeakReference<Fragment> fragmentRef;
    public FragmentSnackbarHelper(Fragment frag) {
        super();
        this.fragmentRef = new WeakReference<>(frag);
    }
}
