/*
 * Binds a two-line row rooted at a LinearLayout and exposes an icon, a title and a subtitle. All
 * four IDs it checks come from android.R.id. They are looked up in order, and the first missing
 * one is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ListItemTwoLineBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ListItemTwoLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout custom,
            @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTwoLineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The android.R.id.custom container is required: if it is absent, bind throws before
            // checking the icon or the text views, although the binding has no field for it.
            id = android.R.id.custom;
            LinearLayout custom = rootView.findViewById(id);
            if (custom == null) {
                break missingId;
            }

            id = android.R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // text1 feeds titleText and text2 feeds subtitleText; swapping these IDs in the layout
            // swaps which view each field points at.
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

            return new ListItemTwoLineBinding((LinearLayout) rootView, custom, icon, titleText,
                    subtitleText);
        }
        // Only a break reaches this line, so id is the framework ID that failed, reported for
        // example as android:id/icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
