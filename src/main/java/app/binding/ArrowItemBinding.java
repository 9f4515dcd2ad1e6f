/*
 * Looks up an arrow image and a text view under a row whose top view must be a ConstraintLayout,
 * and holds both in final fields for the caller. bind is the only way to build one; it checks each
 * id in turn and throws a NullPointerException naming the first id it does not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public final class ArrowItemBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView itemCommonText;

  private ArrowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView itemCommonText, @NonNull ConstraintLayout constraintLayout) {
    this.arrow = arrow;
    this.itemCommonText = itemCommonText;
  }

  @NonNull
  public static ArrowItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_common_text;
      TextView itemCommonText = (TextView) rootView.findViewById(id);
      if (itemCommonText == null) {
        break missingId;
      }

      // The root itself is cast here, so bind fails with ClassCastException when the row's top
      // view is not a ConstraintLayout, but only after both lookups succeed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      return new ArrowItemBinding(constraintLayout, arrow, itemCommonText, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
