/*
 * Maps a card-style list-item layout onto typed view references. bind looks up six child IDs in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that ID. If all six resolve, it casts the root to CardView and builds the binding. Callers
 * then use the public fields and getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ai.pbp.R;
import com.ai.pbp.view.ListItemIconView;

public final class ListItemCardBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ListItemIconView listIcon;

    @NonNull
    public final TextView firstLine;

    @NonNull
    public final TextView secondLine;

    @NonNull
    public final TextView titleText;

    private ListItemCardBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
            @NonNull LinearLayout contentContainer, @NonNull ListItemIconView listIcon,
            @NonNull TextView firstLine, @NonNull TextView secondLine,
            @NonNull TextView titleText, @NonNull CardView card) {
        this.rootView = rootView;
        this.listIcon = listIcon;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.titleText = titleText;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCardBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break leaves this labeled block, id
        // still holds the ID whose lookup returned null.
        missingId: {
            id = R.id.arrow;
            // The arrow and contentContainer lookups make those views mandatory: bind fails
            // without them, even though the constructor keeps no field for either.
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.listIcon;
            ListItemIconView listIcon = rootView.findViewById(id);
            if (listIcon == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView firstLine = rootView.findViewById(id);
            if (firstLine == null) {
                break missingId;
            }

            id = android.R.id.text2;
            TextView secondLine = rootView.findViewById(id);
            if (secondLine == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root itself must be a CardView or this cast throws ClassCastException; the same
            // object is passed as both the root and the card argument.
            CardView card = (CardView) rootView;
            return new ListItemCardBinding(card, arrow, contentContainer, listIcon,
                    firstLine, secondLine, titleText, card);
        }
        // getResourceName returns package:type/entry, so a missing android.R.id.text1 is reported
        // as android:id/text1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
