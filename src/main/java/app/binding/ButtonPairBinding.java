/*
 * Binds an already inflated button-pair layout with a LinearLayout root: R.id.btn is read as a
 * TextView and R.id.btn_first as a Button. There is no inflate method, so callers pass a view they
 * inflated or found themselves.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class ButtonPairBinding {
  @NonNull
  public final TextView btnText;

  @NonNull
  public final Button btnFirst;

  private ButtonPairBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText,
      @NonNull Button btnFirst) {
    this.btnText = btnText;
    this.btnFirst = btnFirst;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      // The view at R.id.btn only has to be a TextView or a subclass such as Button. Any other
      // type fails the cast on assignment.
      TextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_first;
      Button btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ButtonPairBinding((LinearLayout) rootView, btnText, btnFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
