/*
 * Wraps a single label text view found under a LinearLayout root, throwing a NullPointerException
 * with the id's resource name when the label is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class LabelItemBinding {
  @NonNull
  public final TextView label;

  private LabelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.label = label;
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the cast runs only
      // after the label lookup succeeds.
      return new LabelItemBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
