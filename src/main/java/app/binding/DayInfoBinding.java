/*
 * Binds a day-info layout with a ConstraintLayout root: left and right arrows, a day_info
 * container, a progress bar and two text views with framework IDs. bind looks them up in a fixed
 * order. It returns a binding only when all six are found; otherwise it throws
 * NullPointerException with the resource name of the first missing ID. There is no inflate method
 * and no getRoot, so callers keep their own reference to the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public final class DayInfoBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout dayInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private DayInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ConstraintLayout root, @NonNull LinearLayout dayInfo,
      @NonNull ProgressBar progressBar, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.dayInfo = dayInfo;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static DayInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so the message after the block names the
    // view that was not found.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = rootView.findViewById(id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout, even when all
      // children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.day_info;
      LinearLayout dayInfo = rootView.findViewById(id);
      if (dayInfo == null) {
        break missingId;
      }

      // The progress bar is looked up under loading_progressbar, not a progress_bar ID.
      id = R.id.loading_progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // primaryText and secondaryText use the framework IDs text1 and text2, so the layout must
      // declare those android IDs.
      id = android.R.id.text1;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      return new DayInfoBinding((ConstraintLayout) rootView, arrowLeft, arrowRight, root, dayInfo,
          progressBar, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
