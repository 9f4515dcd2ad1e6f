/*
 * Inflates or binds a retry-error panel rooted at a ConstraintLayout, with an action Button, a
 * dismiss image and a title. inflate builds R.layout.activity_retry_error and passes the result to
 * bind. bind checks three IDs in order and throws a NullPointerException naming the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.pbp.R;

public final class RetryErrorBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button action;

    @NonNull
    public final ImageView dismiss;

    @NonNull
    public final TextView titleText;

    private RetryErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
            @NonNull ImageView dismiss, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.action = action;
        this.dismiss = dismiss;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetryErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the panel is neither attached nor given layout params by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetryErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the panel itself; a non-null parent is
        // still used to produce layout params.
        View root = inflater.inflate(R.layout.activity_retry_error, parent, false);
        // A true attachToParent requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetryErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action;
            Button action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            id = R.id.dismiss;
            ImageView dismiss = rootView.findViewById(id);
            if (dismiss == null) {
                break missingId;
            }

            // The title uses the framework ID android.R.id.text1, so the layout must declare
            // @android:id/text1 for it.
            id = android.R.id.text1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three lookups succeed.
            return new RetryErrorBinding((ConstraintLayout) rootView, action, dismiss, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
