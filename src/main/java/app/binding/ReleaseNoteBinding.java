/*
 * Binds a release-note panel: a LinearLayout root containing an action button, description and
 * title text views and an updates label, each exposed through a public field. bind searches for
 * the four IDs in a fixed order and stops at the first null result, throwing a
 * NullPointerException whose message carries that ID's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class ReleaseNoteBinding {
  @NonNull
  public final Button releaseNoteActivityBtn;

  @NonNull
  public final TextView releaseNoteDescription;

  @NonNull
  public final TextView releaseNoteTitle;

  @NonNull
  public final TextView updatesLabel;

  private ReleaseNoteBinding(@NonNull LinearLayout rootView,
      @NonNull Button releaseNoteActivityBtn, @NonNull TextView releaseNoteDescription,
      @NonNull TextView releaseNoteTitle, @NonNull TextView updatesLabel) {
    this.releaseNoteActivityBtn = releaseNoteActivityBtn;
    this.releaseNoteDescription = releaseNoteDescription;
    this.releaseNoteTitle = releaseNoteTitle;
    this.updatesLabel = updatesLabel;
  }

  @NonNull
  public static ReleaseNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which ID is reported: if both the button and updatesLabel are
      // missing, the error names release_note_activity_btn.
      id = R.id.release_note_activity_btn;
      Button releaseNoteActivityBtn = rootView.findViewById(R.id.release_note_activity_btn);
      if (releaseNoteActivityBtn == null) {
        break missingId;
      }

      id = R.id.release_note_description;
      TextView releaseNoteDescription = rootView.findViewById(R.id.release_note_description);
      if (releaseNoteDescription == null) {
        break missingId;
      }

      id = R.id.release_note_title;
      TextView releaseNoteTitle = rootView.findViewById(R.id.release_note_title);
      if (releaseNoteTitle == null) {
        break missingId;
      }

      id = R.id.updatesLabel;
      TextView updatesLabel = rootView.findViewById(R.id.updatesLabel);
      if (updatesLabel == null) {
        break missingId;
      }

      // This is reached only when all four lookups return views; a root that is not a LinearLayout
      // throws a ClassCastException at this cast.
      return new ReleaseNoteBinding((LinearLayout) rootView, releaseNoteActivityBtn,
          releaseNoteDescription, releaseNoteTitle, updatesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
