/*
 * Binds a release-note screen rooted at a RelativeLayout, with back and close images, an action
 * button, a description, an image, a title and an updates label. bind resolves seven child IDs in
 * order, casting the root partway through, and throws a NullPointerException naming the first
 * missing ID. Only the child views become fields; there is no getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.pbp.R;

public final class ReleaseNoteActivityBinding {

    @NonNull
    public final TextView releaseNoteTitle;

    @NonNull
    public final Button releaseNoteActivityButton;

    @NonNull
    public final ImageView backAction;

    @NonNull
    public final TextView updatesLabel;

    @NonNull
    public final ImageView releaseNoteImage;

    @NonNull
    public final ImageView closeAction;

    @NonNull
    public final TextView releaseNoteDescription;

    /**
     * The root arrives twice, as rootView and releaseNoteRoot, and neither copy is kept.
     */
    private ReleaseNoteActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backAction,
            @NonNull ImageView closeAction, @NonNull Button releaseNoteActivityButton,
            @NonNull TextView releaseNoteDescription, @NonNull ImageView releaseNoteImage,
            @NonNull TextView releaseNoteTitle, @NonNull RelativeLayout releaseNoteRoot,
            @NonNull TextView updatesLabel) {
        this.backAction = backAction;
        this.closeAction = closeAction;
        this.releaseNoteActivityButton = releaseNoteActivityButton;
        this.releaseNoteDescription = releaseNoteDescription;
        this.releaseNoteImage = releaseNoteImage;
        this.releaseNoteTitle = releaseNoteTitle;
        this.updatesLabel = updatesLabel;
    }

    @NonNull
    public static ReleaseNoteActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // back_action and close_action are the same ID constants that OnboardingBinding2 looks
            // up, so both layouts must share these entry names.
            id = R.id.back_action;
            ImageView backAction = rootView.findViewById(id);
            if (backAction == null) {
                break missingId;
            }

            id = R.id.close_action;
            ImageView closeAction = rootView.findViewById(id);
            if (closeAction == null) {
                break missingId;
            }

            // The ID entry is release_note_activity_btn, and the view must be a Button for the
            // assignment to succeed.
            id = R.id.release_note_activity_btn;
            Button releaseNoteActivityButton = rootView.findViewById(id);
            if (releaseNoteActivityButton == null) {
                break missingId;
            }

            id = R.id.release_note_description;
            TextView releaseNoteDescription = rootView.findViewById(id);
            if (releaseNoteDescription == null) {
                break missingId;
            }

            id = R.id.release_note_image;
            ImageView releaseNoteImage = rootView.findViewById(id);
            if (releaseNoteImage == null) {
                break missingId;
            }

            id = R.id.release_note_title;
            TextView releaseNoteTitle = rootView.findViewById(id);
            if (releaseNoteTitle == null) {
                break missingId;
            }

            // The cast sits between the title and updatesLabel lookups, so a non-RelativeLayout
            // root fails with ClassCastException before updatesLabel is checked.
            RelativeLayout releaseNoteRoot = (RelativeLayout) rootView;

            // This ID is camel case, unlike the snake-case IDs above it, and must match the layout
            // exactly.
            id = R.id.updatesLabel;
            TextView updatesLabel = rootView.findViewById(id);
            if (updatesLabel == null) {
                break missingId;
            }

            return new ReleaseNoteActivityBinding(releaseNoteRoot, backAction, closeAction,
                    releaseNoteActivityButton, releaseNoteDescription, releaseNoteImage,
                    releaseNoteTitle, releaseNoteRoot, updatesLabel);
        }
        // Only a break reaches this line, so id names the missing view, for example an
        // id/updatesLabel entry under the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
