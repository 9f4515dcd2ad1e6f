/*
 * Inflates or wraps the sport-activities list layout, whose root must be a LinearLayout. bind
 * looks up no children; it only checks for null and casts, so getRoot() is the only access to the
 * view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.pbp.R;

public final class SportActivitiesListBinding {

    @NonNull
    private final LinearLayout rootView;

    private SportActivitiesListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view tree comes from R.layout.activity_sport_activities_list; attachToRoot is false
        // so the inflated root, not the parent, is returned.
        View root = inflater.inflate(R.layout.activity_sport_activities_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportActivitiesListBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SportActivitiesListBinding((LinearLayout) rootView);
    }
}
