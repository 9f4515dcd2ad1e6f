/*
 * Binds a ConstraintLayout holding a foreground icon and a background image, both exposed as
 * fields. bind checks the platform icon ID first, then iconBackground, and throws a
 * NullPointerException naming whichever is missing first; the root cast runs only after both are
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public final class IconItemBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  private IconItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground) {
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  @NonNull
  public static IconItemBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so the error path after the labeled block can resolve its
    // resource name.
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = rootView.findViewById(android.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = rootView.findViewById(R.id.iconBackground);
      if (iconBackground == null) {
        break missingId;
      }

      return new IconItemBinding((ConstraintLayout) rootView, icon, iconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
