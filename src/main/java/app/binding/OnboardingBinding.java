/*
 * Inflates or binds the onboarding screen and exposes its two slides, two buttons, page indicator
 * and pager. Both inflate overloads end in bind, which looks up nine ids in order under a
 * CoordinatorLayout root, throws a NullPointerException naming the first one not found, and
 * otherwise passes every view to the private constructor. The root is kept so getRoot can return
 * the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.onboarding.OnboardingAutoViewPager;
import com.ai.pbp.view.onboarding.OnboardingView;
import com.ai.pbp.view.onboarding.ViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;

public final class OnboardingBinding {
  /**
   * The top view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OnboardingView coachingSlide;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final OnboardingView trainingSlide;

  @NonNull
  public final OnboardingAutoViewPager viewPager;

  private OnboardingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull OnboardingView coachingSlide, @NonNull Button getStartedButton,
      @NonNull Button nextButton, @NonNull ViewPagerIndicator pageIndicator,
      @NonNull OnboardingView trainingSlide, @NonNull OnboardingAutoViewPager viewPager,
      @NonNull Toolbar toolbar, @NonNull Button toolbarRightAction) {
    this.rootView = rootView;
    this.coachingSlide = coachingSlide;
    this.getStartedButton = getStartedButton;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.trainingSlide = trainingSlide;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the layout gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false and attaching is done by hand below, so inflate returns the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned binding refers to views already added to the
    // parent when that was requested.
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first; a failed check breaks to the message below, so only the
    // earliest missing id of the nine is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.onboarding_coaching_slide;
      OnboardingView coachingSlide = (OnboardingView) rootView.findViewById(id);
      if (coachingSlide == null) {
        break missingId;
      }

      id = R.id.onboarding_get_started_button;
      Button getStartedButton = (Button) rootView.findViewById(id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.onboarding_next_button;
      Button nextButton = (Button) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboarding_page_indicator;
      ViewPagerIndicator pageIndicator = (ViewPagerIndicator) rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_training_slide;
      OnboardingView trainingSlide = (OnboardingView) rootView.findViewById(id);
      if (trainingSlide == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      OnboardingAutoViewPager viewPager = (OnboardingAutoViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_action;
      Button toolbarRightAction = (Button) rootView.findViewById(id);
      if (toolbarRightAction == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; this cast is reached only once all nine views are
      // found.
      return new OnboardingBinding((CoordinatorLayout) rootView, appBar, coachingSlide,
          getStartedButton, nextButton, pageIndicator, trainingSlide, viewPager, toolbar,
          toolbarRightAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
