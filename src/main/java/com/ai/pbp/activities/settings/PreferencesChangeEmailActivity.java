/*
 * Lets the user change the account e-mail address by filling the hooks of PreferencesBaseActivity.
 * validateInput checks the new address and the password and marks every bad field at once.
 * createSaveSubscription sends both to UserApiClient.changeEmail and, on success, writes the new
 * address into the locally stored profile before reporting success. Failures go to showSaveError
 * with the e-mail failure text.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.retrofit.services.UserApiClient;

import app.model2.UserProfile;
import app.network.Converter2;

import io.reactivex.disposables.Disposable;

public class PreferencesChangeEmailActivity extends PreferencesBaseActivity {

    @BindView(R.id.preferences_change_email_new_email)
    EditText newEmailEditText;

    @BindView(R.id.preferences_change_email_password)
    EditText passwordEditText;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PreferencesChangeEmailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_change_email);
    }

    @Override
    protected Disposable createSaveSubscription() {
        // Read once, so the success handler stores the address that was sent even if the field
        // changes in the meantime.
        String newEmail = newEmailEditText.getText().toString();
        return UserApiClient.changeEmail(newEmail, passwordEditText.getText().toString(), Converter2.DEFAULT,
                result -> {
                    // the stored profile keeps the e-mail address in phone (see UserModelImpl.toPersonalInfoDTO)
                    UserModelImpl user = new UserModelImpl(this);
                    // With no stored profile, a new one is created so the new address is still
                    // saved.
                    UserProfile status = user.getStatus() == null ? new UserProfile() : user.getStatus();
                    status.setPhone(newEmail);
                    user.setStatus(status);
                    showSaveSuccess(R.string.preferences_change_email_save_success);
                },
                throwable -> showSaveError(throwable, R.string.preferences_change_email_save_failure)
        );
    }

    @Override
    protected boolean validateInput() {
        // Both fields are checked without stopping early, so all errors show together. For
        // example, an empty address and an empty password mark both fields.
        boolean result = true;
        if (newEmailEditText.getText().toString().isEmpty()) {
            newEmailEditText.setError(getString(R.string.preferences_change_email_cannot_be_empty));
            result = false;
        } else {
            newEmailEditText.setError(null);
            // A non-empty value must also match Android's e-mail pattern; "abc" has no @ and
            // fails.
            if (Patterns.EMAIL_ADDRESS.matcher(newEmailEditText.getText().toString()).matches()) {
                newEmailEditText.setError(null);
            } else {
                newEmailEditText.setError(getString(R.string.preferences_change_email_invalid_email));
                result = false;
            }
        }
        // The password is only checked for being non-empty here.
        if (passwordEditText.getText().toString().isEmpty()) {
            passwordEditText.setError(getString(R.string.preferences_change_email_cannot_be_empty));
            result = false;
        } else {
            passwordEditText.setError(null);
        }

        return result;
    }
}
