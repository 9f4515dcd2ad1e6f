/*
 * Binds a RelativeLayout title bar with back and dismiss icons and two title text views, one for
 * centered and one for start-aligned text. bind checks back, dismiss, titleCenter and titleStart
 * in that order and throws a NullPointerException naming the first ID not found, so every bar
 * layout must contain all four views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class TitleBarBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleStart;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView dismiss, @NonNull TextView titleCenter, @NonNull TextView titleStart) {
    this.back = back;
    this.dismiss = dismiss;
    this.titleCenter = titleCenter;
    this.titleStart = titleStart;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      // Both title variants are required; a layout carrying only titleCenter fails at titleStart
      // with that ID in the message.
      id = R.id.titleCenter;
      TextView titleCenter = rootView.findViewById(R.id.titleCenter);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.titleStart;
      TextView titleStart = rootView.findViewById(R.id.titleStart);
      if (titleStart == null) {
        break missingId;
      }

      // The two ImageViews and the two TextViews share types, so swapping arguments here would go
      // unnoticed by the compiler.
      return new TitleBarBinding((RelativeLayout) rootView, back, dismiss, titleCenter, titleStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
