/*
 * Binds the activity_change_plan_status layout: a CoordinatorLayout root with a button, a header
 * and a status text. inflate builds the tree and hands it to bind. bind resolves the three views
 * in that order and throws NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.DialogHeader;

public final class ActivityChangePlanStatusBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final DialogHeader header;

  @NonNull
  public final TextView statusText;

  private ActivityChangePlanStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btn,
      @NonNull DialogHeader header, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.btn = btn;
    this.header = header;
    this.statusText = statusText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply to the root while the root
    // itself is still returned.
    View root = inflater.inflate(R.layout.activity_change_plan_status, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the throw below reports exactly the
    // view that failed.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.header;
      DialogHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The status text is found under the framework ID android.R.id.text1 rather than an app ID,
      // so the layout must declare that android ID.
      id = android.R.id.text1;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityChangePlanStatusBinding((CoordinatorLayout) rootView, btn, header,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
