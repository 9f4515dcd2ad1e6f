/*
 * Inflates or binds the plan change overview screen, exposing its back and proceed buttons,
 * header, texts, loading view and plan view. inflate builds the activity_plan_change_overview
 * layout and hands it to bind, which looks up ids one by one and returns a binding only when every
 * one is found; otherwise it throws a NullPointerException with the missing id's resource name.
 * getRoot returns the CoordinatorLayout root for the caller to display.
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
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.view.PlanView;

public final class PlanChangeOverviewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView changePlan;

  @NonNull
  public final DialogHeader header;

  @NonNull
  public final TextView intakeInfo;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PlanView plan;

  @NonNull
  public final Button proceedButton;

  private PlanChangeOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button backButton, @NonNull TextView changePlan,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DialogHeader header,
      @NonNull TextView intakeInfo, @NonNull LoadingView loadingView, @NonNull PlanView plan,
      @NonNull Button proceedButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changePlan = changePlan;
    this.header = header;
    this.intakeInfo = intakeInfo;
    this.loadingView = loadingView;
    this.plan = plan;
    this.proceedButton = proceedButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PlanChangeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanChangeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without adding it, so the result is the layout root itself.
    View root = inflater.inflate(R.layout.activity_plan_change_overview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanChangeOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order of checks decides which id the error names: if back_btn and proceed are both
    // absent, the message names back_btn.
    missingId: {
      id = R.id.back_btn;
      Button backButton = (Button) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_plan;
      TextView changePlan = (TextView) rootView.findViewById(id);
      if (changePlan == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException after back_btn and change_plan are found but before header is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      DialogHeader header = (DialogHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intake_info;
      TextView intakeInfo = (TextView) rootView.findViewById(id);
      if (intakeInfo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.plan;
      PlanView plan = (PlanView) rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceedButton = (Button) rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      return new PlanChangeOverviewBinding((CoordinatorLayout) rootView, backButton, changePlan,
          coordinatorLayout, header, intakeInfo, loadingView, plan, proceedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
