/*
 * Binds a release-note detail row rooted at a LinearLayout, with an image acting as a button, a
 * title and a version text. bind resolves three IDs in order and throws a NullPointerException
 * naming the first missing one. The root is cast but not exposed, because the class has no
 * getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class ReleaseNoteDetailsBinding {

    @NonNull
    public final ImageView releaseNoteDetailsButton;

    @NonNull
    public final TextView releaseNoteTitle;

    @NonNull
    public final TextView releaseNoteVersion;

    /**
     * rootView and releaseNoteRoot are the same object and are not stored; only the three child
     * views become fields.
     */
    private ReleaseNoteDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView releaseNoteDetailsButton, @NonNull LinearLayout releaseNoteRoot,
            @NonNull TextView releaseNoteTitle, @NonNull TextView releaseNoteVersion) {
        this.releaseNoteDetailsButton = releaseNoteDetailsButton;
        this.releaseNoteTitle = releaseNoteTitle;
        this.releaseNoteVersion = releaseNoteVersion;
    }

    @NonNull
    public static ReleaseNoteDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.release_note_details_btn;
            ImageView releaseNoteDetailsButton = rootView.findViewById(id);
            if (releaseNoteDetailsButton == null) {
                break missingId;
            }

            // The cast runs after the details-button lookup, so that ID is checked first, and a
            // wrong root type then fails before the title or version is checked.
            LinearLayout releaseNoteRoot = (LinearLayout) rootView;

            id = R.id.release_note_title;
            TextView releaseNoteTitle = rootView.findViewById(id);
            if (releaseNoteTitle == null) {
                break missingId;
            }

            id = R.id.release_note_version;
            TextView releaseNoteVersion = rootView.findViewById(id);
            if (releaseNoteVersion == null) {
                break missingId;
            }

            // The casted root is passed in both root positions.
            return new ReleaseNoteDetailsBinding(releaseNoteRoot, releaseNoteDetailsButton,
                    releaseNoteRoot, releaseNoteTitle, releaseNoteVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
