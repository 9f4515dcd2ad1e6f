/*
 * Binds a calories card: bind finds five views under a root that must be a CardView, keeps three
 * of them in public fields, and throws a NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.progressBar.ProgressBarView;

public final class CaloriesProgressBinding {
  /**
   * Holds the view found under id calorie_value; the view under calorie_desc is looked up only so
   * bind fails when it is missing.
   */
  @NonNull
  public final TextView calorieDesc;

  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final ConstraintLayout touchArea;

  private CaloriesProgressBinding(@NonNull CardView rootView, @NonNull TextView calorieDescView,
      @NonNull TextView calorieDesc, @NonNull FrameLayout progressBarLayout,
      @NonNull ProgressBarView progressBarView, @NonNull ConstraintLayout touchArea) {
    this.calorieDesc = calorieDesc;
    this.progressBarView = progressBarView;
    this.touchArea = touchArea;
  }

  @NonNull
  public static CaloriesProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this order, so if several ids are absent the message names the earliest, e.g.
    // calorie_desc before touch_area.
    missingId: {
      id = R.id.calorie_desc;
      TextView calorieDescView = (TextView) rootView.findViewById(id);
      if (calorieDescView == null) {
        break missingId;
      }

      id = R.id.calorie_value;
      TextView calorieDesc = (TextView) rootView.findViewById(id);
      if (calorieDesc == null) {
        break missingId;
      }

      id = R.id.calories_progress_bar_layout;
      FrameLayout progressBarLayout = (FrameLayout) rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBarView progressBarView = (ProgressBarView) rootView.findViewById(id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.touch_area;
      ConstraintLayout touchArea = (ConstraintLayout) rootView.findViewById(id);
      if (touchArea == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup succeeds, so a missing id is reported
      // before a wrong root type would raise ClassCastException.
      return new CaloriesProgressBinding((CardView) rootView, calorieDescView, calorieDesc,
          progressBarLayout, progressBarView, touchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
