/*
 * Binds a list-item layout whose LinearLayout root holds a ListItemIconView and a text view at
 * android.R.id.text1. bind requires both views and throws NullPointerException naming the first
 * missing one. The binding exposes the icon and the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;
import com.ai.pbp.view.ListItemIconView;

public final class ListItemIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemIconView listIcon;

  private ListItemIconBinding(@NonNull LinearLayout rootView, @NonNull ListItemIconView listIcon,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.listIcon = listIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a layout lacking both views reports listIcon.
      id = R.id.listIcon;
      ListItemIconView listIcon = rootView.findViewById(id);
      if (listIcon == null) {
        break missingId;
      }

      // Uses the framework ID text1; if it is absent, binding throws even though the icon was
      // found.
      id = android.R.id.text1;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new ListItemIconBinding((LinearLayout) rootView, listIcon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
