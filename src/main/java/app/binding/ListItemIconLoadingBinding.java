/*
 * Binds a loading-state list row, whose root must be a ConstraintLayout, to typed references for
 * an icon, a LoadingView and a title. bind checks three IDs in order and throws a
 * NullPointerException naming the first absent one. The binding is built only when all three
 * resolve.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.ListItemIconView;
import com.ai.pbp.view.LoadingView;

public final class ListItemIconLoadingBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListItemIconView listIcon;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView titleText;

    private ListItemIconLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListItemIconView listIcon, @NonNull LoadingView loadingView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.listIcon = listIcon;
        this.loadingView = loadingView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemIconLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listIcon;
            ListItemIconView listIcon = rootView.findViewById(id);
            if (listIcon == null) {
                break missingId;
            }

            // The constant is spelled loading_View here, so the layout must declare exactly that
            // entry or bind fails at this step.
            id = R.id.loading_View;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // titleText comes from the framework ID android.R.id.text1 rather than an app ID, so
            // the layout has to use @android:id/text1 for this view.
            id = android.R.id.text1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new ListItemIconLoadingBinding((ConstraintLayout) rootView, listIcon,
                    loadingView, titleText);
        }
        // Only a break reaches this line, so id is the lookup that failed, for example
        // android:id/text1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
