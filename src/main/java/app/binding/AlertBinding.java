/*
 * Holds typed references to an alert card's views. bind looks up each required child of a CardView
 * root by ID, in a fixed order, and returns an instance whose public fields expose the action
 * icon, the alert layout and the message and title text views. A missing child stops the lookup at
 * the first gap and raises a NullPointerException naming that ID's resource, so callers get either
 * a fully populated object or an exception, never a partial one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public final class AlertBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ConstraintLayout alert;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AlertBinding(@NonNull CardView rootView, @NonNull ImageView action,
      @NonNull ConstraintLayout alert, @NonNull LinearLayout container,
      @NonNull TextView message, @NonNull TextView title, @NonNull CardView root) {
    this.action = action;
    this.alert = alert;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id holds the ID
    // last tried, so if action is found but alert is not, the message names alert.
    missingId: {
      id = R.id.action;
      ImageView action = rootView.findViewById(R.id.action);
      if (action == null) {
        break missingId;
      }

      id = R.id.alert;
      ConstraintLayout alert = rootView.findViewById(R.id.alert);
      if (alert == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = rootView.findViewById(android.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = rootView.findViewById(android.R.id.title);
      if (title == null) {
        break missingId;
      }

      CardView root = (CardView) rootView;

      return new AlertBinding((CardView) rootView, action, alert, container, message, title, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
