/*
 * Binds the fragment_nutrition_tracker layout: a RelativeLayout holding a loading view, a
 * RecyclerView and a TabLayout. Only the three-argument inflate exists, so every caller supplies a
 * parent argument, which may be null. bind resolves the three children in order and throws
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.view.LoadingView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNutritionTrackerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  private FragmentNutritionTrackerBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately so the fragment root
    // is what gets returned.
    View root = inflater.inflate(R.layout.fragment_nutrition_tracker, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs carry a nutrition_tracker prefix instead of the loading_view and recycler_view
      // IDs that other bindings look up.
      id = R.id.nutrition_tracker_fragment_loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nutrition_tracker_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nutrition_tracker_tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNutritionTrackerBinding((RelativeLayout) rootView, loadingView,
          recyclerView, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
