/*
 * Binds the activity_drawer layout, whose DrawerLayout root holds a CoordinatorLayout activity
 * container and a NavigationView. inflate creates the tree and passes it to bind. bind checks the
 * container and then nav_view, throwing NullPointerException with the resource name of the first
 * missing one. Callers reach the root through getRoot and the container through activityContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ai.pbp.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDrawerBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityContainer;

  private ActivityDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches manually only when asked, so
    // the return is always the drawer root.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_container;
      CoordinatorLayout activityContainer = rootView.findViewById(id);
      if (activityContainer == null) {
        break missingId;
      }

      // The root itself serves as the drawer layout; the cast throws ClassCastException if the top
      // view is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      // nav_view must exist in the layout, or binding fails here even though the container was
      // found.
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((DrawerLayout) rootView, activityContainer, drawerLayout,
          navView);
    }
    // id still holds the last ID tried, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
