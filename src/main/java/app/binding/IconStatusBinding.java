/*
 * Looks up an icon and its background image inside a ConstraintLayout root and keeps both in
 * public fields. Lookups run in the order icon, then iconBackground; the first null result skips
 * to a NullPointerException carrying that ID's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public final class IconStatusBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  private IconStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground) {
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  @NonNull
  public static IconStatusBinding bind(@NonNull View rootView) {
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

      return new IconStatusBinding((ConstraintLayout) rootView, icon, iconBackground);
    }
    // Resolves the failing ID to its resource name for the message; for example, a missing
    // background reports the iconBackground entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
