/*
 * Binds a plan choice row: a LinearLayout root, returned by getRoot, holding description and name
 * text views plus a radio button. bind finds them in the order description, name, radio and throws
 * a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class PlanRadioBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planName;

  @NonNull
  public final RadioButton radio;

  private PlanRadioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planDescription, @NonNull TextView planName,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.planDescription = planDescription;
    this.planName = planName;
    this.radio = radio;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRadioBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, so the object is never built with a null
    // view; id still holds the failing lookup's ID.
    missingId: {
      id = R.id.plan_description;
      TextView planDescription = rootView.findViewById(R.id.plan_description);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = rootView.findViewById(R.id.plan_name);
      if (planName == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      // The root cast happens last, after all three children are confirmed.
      return new PlanRadioBinding((LinearLayout) rootView, planDescription, planName, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
