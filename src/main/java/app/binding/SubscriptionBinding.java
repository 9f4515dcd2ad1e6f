/*
 * Binds the subscription screen, a CoordinatorLayout holding text views, a button, several
 * multi-line text widgets, a ScrollView, a loading view and a network error view. bind walks ten
 * child IDs in a fixed order. Each step records the ID and searches rootView's subtree; on a null
 * result it leaves the labeled block so a NullPointerException naming that resource is thrown.
 * Only when every lookup succeeds does it build the instance, whose public fields expose nine
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.view.NetworkErrorView;
import com.ai.pbp.view.common.DoubleTextViewVerticalMargin;
import com.ai.pbp.view.common.QuadrupleTextViewMargin;
import com.ai.pbp.view.common.TripleTextViewVerticalMargin;

public final class SubscriptionBinding {
  @NonNull
  public final TextView allSubscriptionTypes;

  @NonNull
  public final TextView changeCoach;

  @NonNull
  public final DoubleTextViewVerticalMargin myCoach;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final Button prolongation;

  @NonNull
  public final QuadrupleTextViewMargin subscriptionDuration;

  @NonNull
  public final DoubleTextViewVerticalMargin subscriptionType;

  @NonNull
  public final ScrollView subscriptionView;

  @NonNull
  public final TripleTextViewVerticalMargin trainingLocation;

  private SubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allSubscriptionTypes, @NonNull TextView changeCoach,
      @NonNull LoadingView loading, @NonNull DoubleTextViewVerticalMargin myCoach,
      @NonNull NetworkErrorView networkError, @NonNull Button prolongation,
      @NonNull CoordinatorLayout root,
      @NonNull QuadrupleTextViewMargin subscriptionDuration,
      @NonNull DoubleTextViewVerticalMargin subscriptionType,
      @NonNull ScrollView subscriptionView,
      @NonNull TripleTextViewVerticalMargin trainingLocation) {
    this.allSubscriptionTypes = allSubscriptionTypes;
    this.changeCoach = changeCoach;
    this.myCoach = myCoach;
    this.networkError = networkError;
    this.prolongation = prolongation;
    this.subscriptionDuration = subscriptionDuration;
    this.subscriptionType = subscriptionType;
    this.subscriptionView = subscriptionView;
    this.trainingLocation = trainingLocation;
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The label names the exit path: every break below lands on the code that turns id into a
    // resource name, so id must be assigned before each findViewById.
    missingId: {
      id = R.id.all_subscription_types;
      TextView allSubscriptionTypes = rootView.findViewById(R.id.all_subscription_types);
      if (allSubscriptionTypes == null) {
        break missingId;
      }

      id = R.id.change_coach;
      TextView changeCoach = rootView.findViewById(R.id.change_coach);
      if (changeCoach == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.my_coach;
      DoubleTextViewVerticalMargin myCoach = rootView.findViewById(R.id.my_coach);
      if (myCoach == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = rootView.findViewById(R.id.network_error);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.prolongation;
      Button prolongation = rootView.findViewById(R.id.prolongation);
      if (prolongation == null) {
        break missingId;
      }

      // Unlike most bindings here, the root cast sits between lookups: a root that is not a
      // CoordinatorLayout throws a ClassCastException before subscription_duration is searched, so
      // a missing duration view would then never be reported.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.subscription_duration;
      QuadrupleTextViewMargin subscriptionDuration = rootView.findViewById(R.id.subscription_duration);
      if (subscriptionDuration == null) {
        break missingId;
      }

      id = R.id.subscription_type;
      DoubleTextViewVerticalMargin subscriptionType = rootView.findViewById(R.id.subscription_type);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.subscription_view;
      ScrollView subscriptionView = rootView.findViewById(R.id.subscription_view);
      if (subscriptionView == null) {
        break missingId;
      }

      // training_location is checked last; a layout missing only this view passes nine lookups,
      // and the message names training_location.
      id = R.id.training_location;
      TripleTextViewVerticalMargin trainingLocation = rootView.findViewById(R.id.training_location);
      if (trainingLocation == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by name with
      // loading and root interleaved. Swapping two same-typed arguments such as myCoach and
      // subscriptionType would compile yet bind the wrong views.
      return new SubscriptionBinding((CoordinatorLayout) rootView, allSubscriptionTypes,
          changeCoach, loading, myCoach, networkError, prolongation, root, subscriptionDuration,
          subscriptionType, subscriptionView, trainingLocation);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies both the
    // package and the ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
