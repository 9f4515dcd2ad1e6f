/*
 * Binds the card shown when there is no training, rooted at a CardView. bind resolves six child
 * IDs in a fixed order; the first missing one aborts with a NullPointerException naming its
 * resource. Otherwise the root is cast to CardView and the binding is built. Unlike the plain list
 * card, this binding exposes the arrow image and a no_training_today text view alongside the icon
 * and the two text lines.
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

public final class NoTrainingCardBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ListItemIconView listIcon;

    @NonNull
    public final TextView noTrainingToday;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private NoTrainingCardBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
            @NonNull LinearLayout contentContainer, @NonNull ListItemIconView listIcon,
            @NonNull TextView noTrainingToday, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull CardView card) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.listIcon = listIcon;
        this.noTrainingToday = noTrainingToday;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoTrainingCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out of this block carries the
        // failing ID down to the error message.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            // contentContainer must exist for bind to succeed, but no field keeps it after
            // construction.
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.listIcon;
            ListItemIconView listIcon = rootView.findViewById(id);
            if (listIcon == null) {
                break missingId;
            }

            // This is the only app-specific text ID in the card; the title and subtitle use
            // framework IDs text1 and text2.
            id = R.id.no_training_today;
            TextView noTrainingToday = rootView.findViewById(id);
            if (noTrainingToday == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = android.R.id.text2;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, and only after all six
            // lookups have passed.
            CardView card = (CardView) rootView;
            return new NoTrainingCardBinding(card, arrow, contentContainer, listIcon,
                    noTrainingToday, titleText, subtitleText, card);
        }
        // The message looks like Missing required view with ID: followed by package:id/entry, for
        // example android:id/text2 when the subtitle is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
