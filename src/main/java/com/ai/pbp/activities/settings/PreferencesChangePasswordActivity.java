/*
 * Lets the user change the password by filling the hooks of PreferencesBaseActivity. validateInput
 * requires all three fields to be filled and then requires the new password and its confirmation
 * to match. createSaveSubscription sends the old and new password to UserApiClient.changePassword
 * and reports success or failure with the password texts.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.retrofit.services.UserApiClient;

import app.network.Converter2;

import io.reactivex.disposables.Disposable;

public class PreferencesChangePasswordActivity extends PreferencesBaseActivity {

    @BindView(R.id.preferences_change_password_old_password)
    EditText oldPasswordEditText;

    @BindView(R.id.preferences_change_password_new_password)
    EditText newPasswordEditText;

    @BindView(R.id.preferences_change_password_new_password_confirm)
    EditText newPasswordConfirmEditText;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PreferencesChangePasswordActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_change_password);
    }

    @Override
    protected Disposable createSaveSubscription() {
        // Only the first new-password field is sent; the confirmation is used just by
        // validateInput.
        return UserApiClient.changePassword(oldPasswordEditText.getText().toString(), newPasswordEditText.getText().toString(), Converter2.DEFAULT,
                value -> showSaveSuccess(R.string.preferences_change_password_save_success),
                throwable -> showSaveError(throwable, R.string.preferences_change_password_save_failure));
    }

    @Override
    protected boolean validateInput() {
        // Every field is checked without stopping early, so each empty one is flagged in one pass.
        boolean result = true;
        if (newPasswordEditText.getText().toString().isEmpty()) {
            newPasswordEditText.setError(getString(R.string.preferences_change_password_cannot_be_empty));
            result = false;
        } else {
            newPasswordEditText.setError(null);
        }
        if (newPasswordConfirmEditText.getText().toString().isEmpty()) {
            newPasswordConfirmEditText.setError(getString(R.string.preferences_change_password_cannot_be_empty));
            result = false;
        } else {
            newPasswordConfirmEditText.setError(null);
        }
        if (oldPasswordEditText.getText().toString().isEmpty()) {
            oldPasswordEditText.setError(getString(R.string.preferences_change_password_cannot_be_empty));
            result = false;
        } else {
            oldPasswordEditText.setError(null);
        }
        // The match is compared only when no field is empty, so an empty-field error is never
        // replaced by a mismatch error. For example, "abc" and "abd" mark both new fields as
        // different, while "abc" twice clears both errors.
        if (result) {
            if (!newPasswordEditText.getText().toString().equals(newPasswordConfirmEditText.getText().toString())){
                result = false;
                newPasswordEditText.setError(getString(R.string.preferences_change_password_cannot_be_different));
                newPasswordConfirmEditText.setError(getString(R.string.preferences_change_password_cannot_be_different));
            }else{
                newPasswordEditText.setError(null);
                newPasswordConfirmEditText.setError(null);
            }
        }

        return result;
    }
}
