/*
 * Binds a screen with an app bar, toolbar, non-swipeable view pager and a pager toolbar under a
 * CoordinatorLayout root. bind checks four ids in order and throws a NullPointerException naming
 * the first missing one; the pager, the pager toolbar and the root, through getRoot, are what
 * callers can reach.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.NonSwipeableViewPager;
import com.ai.pbp.view.viewpager.ViewPagerToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewPagerActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final ViewPagerToolbar viewPagerToolbar;

  private ViewPagerActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Toolbar toolbar, @NonNull NonSwipeableViewPager viewPager,
      @NonNull ViewPagerToolbar viewPagerToolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerToolbar = viewPagerToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // This cast comes after the app_bar check and before toolbar, so a root that holds an app
      // bar but is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // This is the androidx Toolbar, unlike ViewPagerToolbar below, so the two ids must map to
      // those two distinct view types.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_toolbar;
      ViewPagerToolbar viewPagerToolbar = (ViewPagerToolbar) rootView.findViewById(id);
      if (viewPagerToolbar == null) {
        break missingId;
      }

      // The root reference goes to both the rootView and coordinatorLayout parameters.
      return new ViewPagerActivityBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          toolbar, viewPager, viewPagerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
