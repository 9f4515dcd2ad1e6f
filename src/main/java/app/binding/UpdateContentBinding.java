/*
 * Binds a LinearLayout holding an UpdateContentView and an image, and exposes both. bind looks up
 * content first and img second and throws a NullPointerException naming the first missing ID;
 * otherwise it casts the root and builds the instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ai.pbp.R;
import com.ai.pbp.view.update.UpdateContentView;

public final class UpdateContentBinding {
  @NonNull
  public final UpdateContentView content;

  @NonNull
  public final ImageView img;

  private UpdateContentBinding(@NonNull LinearLayout rootView, @NonNull UpdateContentView content,
      @NonNull ImageView img) {
    this.content = content;
    this.img = img;
  }

  @NonNull
  public static UpdateContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      UpdateContentView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // This is reached only if content was found, so a layout lacking both views reports content,
      // not img.
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      return new UpdateContentBinding((LinearLayout) rootView, content, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
