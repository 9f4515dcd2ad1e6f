/*
 * Binds an onboarding screen rooted at a LinearLayout: back and close images, a ViewPagerIndicator
 * and a ViewPager. bind resolves them in order and throws a NullPointerException naming the first
 * missing ID. The class has no getRoot(), so callers that need the root must keep the View they
 * passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.view.onboarding.ViewPagerIndicator;

public final class OnboardingBinding2 {

    @NonNull
    public final ImageView closeAction;

    @NonNull
    public final ViewPagerIndicator pageIndicator;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView backAction;

    /**
     * Only the four child views are kept; rootView and onboardingRoot arrive as the same object
     * and neither is stored.
     */
    private OnboardingBinding2(@NonNull LinearLayout rootView, @NonNull ImageView backAction,
            @NonNull ImageView closeAction, @NonNull ViewPagerIndicator pageIndicator,
            @NonNull LinearLayout onboardingRoot, @NonNull ViewPager viewPager) {
        this.closeAction = closeAction;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.backAction = backAction;
    }

    @NonNull
    public static OnboardingBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_action;
            ImageView backAction = rootView.findViewById(id);
            if (backAction == null) {
                break missingId;
            }

            id = R.id.close_action;
            ImageView closeAction = rootView.findViewById(id);
            if (closeAction == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            ViewPagerIndicator pageIndicator = rootView.findViewById(id);
            if (pageIndicator == null) {
                break missingId;
            }

            // The cast runs before the view_pager lookup, so a root that is not a LinearLayout
            // throws ClassCastException even when view_pager is also missing.
            LinearLayout onboardingRoot = (LinearLayout) rootView;

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The casted root fills both the rootView and onboardingRoot parameters.
            return new OnboardingBinding2(onboardingRoot, backAction, closeAction,
                    pageIndicator, onboardingRoot, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
