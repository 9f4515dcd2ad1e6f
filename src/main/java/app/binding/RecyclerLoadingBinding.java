/*
 * Binds a list layout made of a ConstraintLayout root with a loading view, a network error view
 * and a RecyclerView. There is no inflate method; bind works on a view obtained elsewhere and
 * needs all three children. It reports the first missing ID in a NullPointerException. Only the
 * root, the loading view and the list are reachable through the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.view.NetworkErrorView;

public final class RecyclerLoadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull NetworkErrorView networkError,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loading_view, network_error, recycler_view, and id is updated before each, so
    // the throw names the first one not found.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout.
      return new RecyclerLoadingBinding((ConstraintLayout) rootView, loadingView, networkError,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
