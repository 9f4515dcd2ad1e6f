/*
 * Inflates or binds the sport-activity form, a LinearLayout with name inputs, an exertion seek
 * bar, minutes and note fields, an icon, a LoadingView, a save control and containers for new,
 * existing and delete sections. inflate builds R.layout.activity_sport_activity_form and passes it
 * to bind. bind resolves fourteen IDs in a fixed order and throws a NullPointerException naming
 * the first missing one before casting the root and building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.ai.pbp.R;
import com.ai.pbp.view.ListItemIconView;
import com.ai.pbp.view.LoadingView;

public final class SportActivityFormBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityTypeName;

    @NonNull
    public final EditText activityTypeNameInput;

    /**
     * deleteContainer, existingContainer and newContainer are exposed as LinearLayouts so callers
     * can show or hide whole sections of the form.
     */
    @NonNull
    public final LinearLayout deleteContainer;

    @NonNull
    public final TextView exertionLabel;

    @NonNull
    public final AppCompatSeekBar exertionSeekBar;

    @NonNull
    public final LinearLayout existingContainer;

    @NonNull
    public final ListItemIconView icon;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final EditText minutesInput;

    @NonNull
    public final LinearLayout newContainer;

    @NonNull
    public final EditText note;

    @NonNull
    public final TextView saveButton;

    /**
     * actionDelete and toolbar are required by bind and passed in, but no field keeps them.
     */
    private SportActivityFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionDelete, @NonNull TextView activityTypeName,
            @NonNull EditText activityTypeNameInput, @NonNull LinearLayout deleteContainer,
            @NonNull TextView exertionLabel, @NonNull AppCompatSeekBar exertionSeekBar,
            @NonNull LinearLayout existingContainer, @NonNull ListItemIconView icon,
            @NonNull LoadingView loadingView, @NonNull EditText minutesInput,
            @NonNull LinearLayout newContainer, @NonNull EditText note, @NonNull TextView saveButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.activityTypeName = activityTypeName;
        this.activityTypeNameInput = activityTypeNameInput;
        this.deleteContainer = deleteContainer;
        this.exertionLabel = exertionLabel;
        this.exertionSeekBar = exertionSeekBar;
        this.existingContainer = existingContainer;
        this.icon = icon;
        this.loadingView = loadingView;
        this.minutesInput = minutesInput;
        this.newContainer = newContainer;
        this.note = note;
        this.saveButton = saveButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportActivityFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout is returned; attaching, if requested,
        // is done explicitly below.
        View root = inflater.inflate(R.layout.activity_sport_activity_form, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportActivityFormBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break lands at the throw with the ID that
        // returned null.
        missingId: {
            id = R.id.action_delete;
            TextView actionDelete = rootView.findViewById(id);
            if (actionDelete == null) {
                break missingId;
            }

            id = R.id.activity_type_name;
            TextView activityTypeName = rootView.findViewById(id);
            if (activityTypeName == null) {
                break missingId;
            }

            id = R.id.activity_type_name_input;
            EditText activityTypeNameInput = rootView.findViewById(id);
            if (activityTypeNameInput == null) {
                break missingId;
            }

            id = R.id.delete_container;
            LinearLayout deleteContainer = rootView.findViewById(id);
            if (deleteContainer == null) {
                break missingId;
            }

            id = R.id.exertion_label;
            TextView exertionLabel = rootView.findViewById(id);
            if (exertionLabel == null) {
                break missingId;
            }

            id = R.id.exertion_seek_bar;
            // The view with exertion_seek_bar must be an AppCompatSeekBar or a subclass, or this
            // assignment throws ClassCastException.
            AppCompatSeekBar exertionSeekBar = rootView.findViewById(id);
            if (exertionSeekBar == null) {
                break missingId;
            }

            id = R.id.existing_container;
            LinearLayout existingContainer = rootView.findViewById(id);
            if (existingContainer == null) {
                break missingId;
            }

            // This uses the app ID R.id.icon, not the framework android.R.id.icon used by
            // ListItemTwoLineBinding, and expects a ListItemIconView.
            id = R.id.icon;
            ListItemIconView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // This layout uses loading_view in lower case, while ListItemIconLoadingBinding looks
            // up loading_View; the two IDs are separate entries.
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.minutes_input;
            EditText minutesInput = rootView.findViewById(id);
            if (minutesInput == null) {
                break missingId;
            }

            id = R.id.new_container;
            LinearLayout newContainer = rootView.findViewById(id);
            if (newContainer == null) {
                break missingId;
            }

            id = R.id.note;
            EditText note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            // save_btn is bound as a TextView, so any TextView subclass, including Button,
            // satisfies this lookup.
            id = R.id.save_btn;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            // The toolbar is found directly as an androidx Toolbar rather than bound through
            // ToolbarBinding.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all fourteen lookups succeed; a wrong
            // root type raises ClassCastException here.
            return new SportActivityFormBinding((LinearLayout) rootView, actionDelete,
                    activityTypeName, activityTypeNameInput, deleteContainer, exertionLabel,
                    exertionSeekBar, existingContainer, icon, loadingView, minutesInput,
                    newContainer, note, saveButton, toolbar);
        }
        // The failed ID becomes package:type/entry text, for example an id/save_btn entry under
        // the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
