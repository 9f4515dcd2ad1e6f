/*
 * Binds a row that pairs a description text, a progress bar and a value text under a LinearLayout
 * root; bind checks the ids desc, progressBar and value in that order and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class ProgressValueItemBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView value;

  private ProgressValueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ProgressBar progressBar, @NonNull TextView value) {
    this.desc = desc;
    this.progressBar = progressBar;
    this.value = value;
  }

  @NonNull
  public static ProgressValueItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a row with another root type fails with
      // ClassCastException only after all three views are found.
      return new ProgressValueItemBinding((LinearLayout) rootView, desc, progressBar, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
