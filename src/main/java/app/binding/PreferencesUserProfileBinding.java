/*
 * Inflates or binds the user-profile preferences screen, a CoordinatorLayout holding nine form
 * fields and a nested toolbar. inflate builds the view tree from
 * R.layout.activity_preferences_user_profile and passes it to bind. bind resolves every field in a
 * fixed order, binds the toolbar subtree through ToolbarBinding and returns a binding whose public
 * fields give direct access to the inputs. A missing view stops bind with a NullPointerException
 * naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.preference.ClickableOnlyEditText;
import com.ai.pbp.view.preference.DateEditText;

public final class PreferencesUserProfileBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EditText preferencesUserProfileAddress;

    /**
     * The birth date field is typed as DateEditText, so the view with this ID must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DateEditText preferencesUserProfileBirthDate;

    @NonNull
    public final EditText preferencesUserProfileCity;

    /**
     * The email field is a ClickableOnlyEditText rather than a plain EditText; the same type rule
     * as for the birth date applies.
     */
    @NonNull
    public final ClickableOnlyEditText preferencesUserProfileEmail;

    @NonNull
    public final EditText preferencesUserProfileFirstName;

    @NonNull
    public final EditText preferencesUserProfileLastName;

    @NonNull
    public final EditText preferencesUserProfileNationality;

    @NonNull
    public final EditText preferencesUserProfilePhone;

    @NonNull
    public final EditText preferencesUserProfilePostCode;

    /**
     * toolbarLayout is accepted so that bind can construct it, but no field holds it, so callers
     * cannot reach the toolbar through this binding.
     */
    private PreferencesUserProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull EditText preferencesUserProfileAddress,
            @NonNull DateEditText preferencesUserProfileBirthDate,
            @NonNull EditText preferencesUserProfileCity,
            @NonNull ClickableOnlyEditText preferencesUserProfileEmail,
            @NonNull EditText preferencesUserProfileFirstName,
            @NonNull EditText preferencesUserProfileLastName,
            @NonNull EditText preferencesUserProfileNationality,
            @NonNull EditText preferencesUserProfilePhone,
            @NonNull EditText preferencesUserProfilePostCode,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.preferencesUserProfileAddress = preferencesUserProfileAddress;
        this.preferencesUserProfileBirthDate = preferencesUserProfileBirthDate;
        this.preferencesUserProfileCity = preferencesUserProfileCity;
        this.preferencesUserProfileEmail = preferencesUserProfileEmail;
        this.preferencesUserProfileFirstName = preferencesUserProfileFirstName;
        this.preferencesUserProfileLastName = preferencesUserProfileLastName;
        this.preferencesUserProfileNationality = preferencesUserProfileNationality;
        this.preferencesUserProfilePhone = preferencesUserProfilePhone;
        this.preferencesUserProfilePostCode = preferencesUserProfilePostCode;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static PreferencesUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferencesUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // it makes inflate return the new view rather than the parent. Attaching is then done
        // explicitly below.
        View root = inflater.inflate(R.layout.activity_preferences_user_profile, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferencesUserProfileBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first; a break jumps past the return to the throw, so the message
        // names the view that was not found.
        missingId: {
            id = R.id.preferences_user_profile_address;
            EditText preferencesUserProfileAddress = rootView.findViewById(id);
            if (preferencesUserProfileAddress == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_birth_date;
            DateEditText preferencesUserProfileBirthDate = rootView.findViewById(id);
            if (preferencesUserProfileBirthDate == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_city;
            EditText preferencesUserProfileCity = rootView.findViewById(id);
            if (preferencesUserProfileCity == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_email;
            ClickableOnlyEditText preferencesUserProfileEmail = rootView.findViewById(id);
            if (preferencesUserProfileEmail == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_first_name;
            EditText preferencesUserProfileFirstName = rootView.findViewById(id);
            if (preferencesUserProfileFirstName == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_last_name;
            EditText preferencesUserProfileLastName = rootView.findViewById(id);
            if (preferencesUserProfileLastName == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_nationality;
            EditText preferencesUserProfileNationality = rootView.findViewById(id);
            if (preferencesUserProfileNationality == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_phone;
            EditText preferencesUserProfilePhone = rootView.findViewById(id);
            if (preferencesUserProfilePhone == null) {
                break missingId;
            }

            id = R.id.preferences_user_profile_post_code;
            EditText preferencesUserProfilePostCode = rootView.findViewById(id);
            if (preferencesUserProfilePostCode == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // The toolbar root is fetched as a plain View because ToolbarBinding.bind resolves its
            // contents; a missing toolbar_layout is reported like any other missing ID.
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The cast to CoordinatorLayout happens only after all ten lookups succeed, so a wrong
            // root type surfaces as ClassCastException, not as a missing-ID error.
            return new PreferencesUserProfileBinding((CoordinatorLayout) rootView,
                    preferencesUserProfileAddress, preferencesUserProfileBirthDate,
                    preferencesUserProfileCity, preferencesUserProfileEmail,
                    preferencesUserProfileFirstName, preferencesUserProfileLastName,
                    preferencesUserProfileNationality, preferencesUserProfilePhone,
                    preferencesUserProfilePostCode, binding_toolbarLayout);
        }
        // getResourceName turns the failed ID into package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
