/*
 * Binds a layout with a LinearLayout root containing a RadioGroup under R.id.radio_group. It
 * throws NullPointerException with that resource name if the group is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class RadioGroupBinding {
  @NonNull
  public final RadioGroup radioGroup;

  private RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup) {
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
    if (radioGroup == null) {
      String missingId = rootView.getResources().getResourceName(R.id.radio_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new RadioGroupBinding((LinearLayout) rootView, radioGroup);
  }
}
