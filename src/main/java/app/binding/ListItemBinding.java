/*
 * Binds a list-row CardView and exposes its content container and the ListItemIconView icon. bind
 * requires three children in the order arrow, contentContainer, listIcon, and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.ListItemIconView;

public final class ListItemBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ListItemIconView listIcon;

  private ListItemBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout contentContainer, @NonNull ListItemIconView listIcon,
      @NonNull CardView root) {
    this.contentContainer = contentContainer;
    this.listIcon = listIcon;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is looked up first, so a layout lacking both arrow and listIcon reports only
      // arrow.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ListItemIconView listIcon = rootView.findViewById(R.id.listIcon);
      if (listIcon == null) {
        break missingId;
      }

      // The CardView cast runs after every lookup; a root of another type throws a
      // ClassCastException here instead of the missing-ID error.
      CardView root = (CardView) rootView;

      return new ListItemBinding((CardView) rootView, arrow, contentContainer, listIcon, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
