/*
 * Inflates or binds the activity_training_week_plan layout, a CoordinatorLayout root exposed by
 * getRoot with one required child, the date range text view. Both inflate overloads funnel into
 * bind, which throws a NullPointerException naming weekPlanDateRange if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;

public final class WeekPlanBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView weekPlanDateRange;

  private WeekPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityTrainingWeekPlan,
      @NonNull TextView weekPlanDateRange) {
    this.rootView = rootView;
    this.weekPlanDateRange = weekPlanDateRange;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view gets layout params from parent without being added;
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_training_week_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type throws a ClassCastException
      // before weekPlanDateRange is checked.
      CoordinatorLayout activityTrainingWeekPlan = (CoordinatorLayout) rootView;

      id = R.id.weekPlanDateRange;
      TextView weekPlanDateRange = rootView.findViewById(R.id.weekPlanDateRange);
      if (weekPlanDateRange == null) {
        break missingId;
      }

      return new WeekPlanBinding((CoordinatorLayout) rootView, activityTrainingWeekPlan,
          weekPlanDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
