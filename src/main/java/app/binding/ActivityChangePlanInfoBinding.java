/*
 * Gives typed, non-null access to the views of the activity_change_plan_info layout: a
 * CoordinatorLayout root holding a button, a content LinearLayout, a header, a loading view and a
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * view by ID and either builds the binding or throws. A returned instance therefore always has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.view.DialogHeader;
import com.ai.pbp.view.LoadingView;

public final class ActivityChangePlanInfoBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final DialogHeader header;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChangePlanInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout contentView, @NonNull CoordinatorLayout root,
      @NonNull DialogHeader header, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentView = contentView;
    this.header = header;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it.
    // Attaching is done by hand below, so this method gets back the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_change_plan_info, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block leaves id
    // holding the first required view that was not found, and only that one is reported.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.header;
      DialogHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityChangePlanInfoBinding((CoordinatorLayout) rootView, btn, contentView, root,
          header, loadingView, recyclerView);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
