/*
 * Binds the activity_error layout: a LinearLayout root with a text view for an error ID, a logo
 * image and a logout button. inflate creates the tree and delegates to bind. bind requires all
 * three children and throws NullPointerException naming the first missing one. Callers get errorId
 * and logoutButton as fields and the root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.pbp.R;

public final class ActivityErrorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorId;

  @NonNull
  public final Button logoutButton;

  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorId,
      @NonNull ImageView logo, @NonNull Button logoutButton) {
    this.rootView = rootView;
    this.errorId = errorId;
    this.logoutButton = logoutButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches by hand so the return value is
    // the error root.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order error_id, logo, logout; the first null ends the block with id set
    // to that view's ID.
    missingId: {
      id = R.id.error_id;
      TextView errorId = rootView.findViewById(id);
      if (errorId == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityErrorBinding((LinearLayout) rootView, errorId, logo, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
