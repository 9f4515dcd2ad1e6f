/*
 * Binds a LinearLayout row holding an arrow image and a text view, and exposes only the text view;
 * bind checks the arrow before text1 and throws a NullPointerException naming the first child ID
 * not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class ArrowTextBinding {
  @NonNull
  public final TextView text;

  private ArrowTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView text, @NonNull LinearLayout root) {
    this.text = text;
  }

  @NonNull
  public static ArrowTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text = rootView.findViewById(android.R.id.text1);
      if (text == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than a missing-ID error.
      LinearLayout root = (LinearLayout) rootView;

      return new ArrowTextBinding((LinearLayout) rootView, arrow, text, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
