/*
 * Binds the main preferences screen: bind finds seven views under a CoordinatorLayout root, one
 * DoubleTextViewVertical for the application version and six text views, and stores them in public
 * final fields. A missing id stops the lookup at that point and raises a NullPointerException
 * naming it, so a binding is only returned with every field set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextViewVertical;

public final class PreferencesMainBinding {
  @NonNull
  public final TextView developerOptions;

  /**
   * Typed as DoubleTextViewVertical, so the cast in bind throws ClassCastException if that id
   * belongs to a view of another type.
   */
  @NonNull
  public final DoubleTextViewVertical appVersion;

  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextView myProfileButton;

  @NonNull
  public final TextView paymentsButton;

  @NonNull
  public final TextView personalPreferencesButton;

  @NonNull
  public final TextView releaseNotesButton;

  private PreferencesMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView developerOptions, @NonNull DoubleTextViewVertical appVersion,
      @NonNull TextView changePasswordButton, @NonNull TextView myProfileButton,
      @NonNull TextView paymentsButton, @NonNull TextView personalPreferencesButton,
      @NonNull TextView releaseNotesButton, @NonNull CoordinatorLayout coordinatorLayout) {
    this.developerOptions = developerOptions;
    this.appVersion = appVersion;
    this.changePasswordButton = changePasswordButton;
    this.myProfileButton = myProfileButton;
    this.paymentsButton = paymentsButton;
    this.personalPreferencesButton = personalPreferencesButton;
    this.releaseNotesButton = releaseNotesButton;
  }

  @NonNull
  public static PreferencesMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The seven lookups run from developer_options to preferences_release_notes_button; a layout
    // lacking only the release notes entry still fails, at the last check, naming that id.
    missingId: {
      id = R.id.developer_options;
      TextView developerOptions = (TextView) rootView.findViewById(id);
      if (developerOptions == null) {
        break missingId;
      }

      id = R.id.preferences_main_application_version_text_view;
      DoubleTextViewVertical appVersion = (DoubleTextViewVertical) rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.preferences_main_change_password_button;
      TextView changePasswordButton = (TextView) rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.preferences_main_my_profile_button;
      TextView myProfileButton = (TextView) rootView.findViewById(id);
      if (myProfileButton == null) {
        break missingId;
      }

      id = R.id.preferences_main_payments_button;
      TextView paymentsButton = (TextView) rootView.findViewById(id);
      if (paymentsButton == null) {
        break missingId;
      }

      id = R.id.preferences_main_personal_preferences_button;
      TextView personalPreferencesButton = (TextView) rootView.findViewById(id);
      if (personalPreferencesButton == null) {
        break missingId;
      }

      id = R.id.preferences_release_notes_button;
      TextView releaseNotesButton = (TextView) rootView.findViewById(id);
      if (releaseNotesButton == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed, so missing views are reported ahead of a
      // wrong root type; the same reference fills both the rootView and coordinatorLayout
      // constructor parameters.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new PreferencesMainBinding(coordinatorLayout, developerOptions, appVersion,
          changePasswordButton, myProfileButton, paymentsButton, personalPreferencesButton,
          releaseNotesButton, coordinatorLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. for the first
    // check the message ends with id/developer_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
