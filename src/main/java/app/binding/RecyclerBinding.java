/*
 * Binds a RelativeLayout screen made of a change-mode button, a network error view, a RecyclerView
 * and the app's own SwipeRefreshLayout, all exposed as fields. bind looks each one up beneath
 * rootView in that order and throws a NullPointerException naming the first ID with no match. The
 * root is cast to RelativeLayout only when the instance is built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.view.NetworkErrorView;
import com.ai.pbp.view.SwipeRefreshLayout;

public final class RecyclerBinding {
  @NonNull
  public final Button changeMode;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RecyclerBinding(@NonNull RelativeLayout rootView, @NonNull Button changeMode,
      @NonNull NetworkErrorView networkError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.changeMode = changeMode;
    this.networkError = networkError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_mode;
      Button changeMode = rootView.findViewById(R.id.change_mode);
      if (changeMode == null) {
        break missingId;
      }

      // network_error is resolved within this root's subtree only, so a view with the same ID
      // elsewhere in the window does not satisfy it.
      id = R.id.network_error;
      NetworkErrorView networkError = rootView.findViewById(R.id.network_error);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The type here is the imported app view class rather than the AndroidX widget, so the view
      // found under this ID must be that class.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new RecyclerBinding((RelativeLayout) rootView, changeMode, networkError, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
