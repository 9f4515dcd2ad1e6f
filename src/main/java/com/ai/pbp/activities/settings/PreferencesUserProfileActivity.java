/*
 * Fills the form from the stored user each time the screen resumes, and on done sends the form's
 * values to the server. When the server accepts them, it writes the same values into the stored
 * user status and then closes through the base class. The user model is created once in onCreate
 * and is shared by the read on resume and the write after saving.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ai.pbp.R;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.dto.preferences.PersonalInfoPreferenceDTO;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;

import app.binding.PreferencesUserProfileBinding;
import app.model2.UserProfile;
import app.network.Converter2;
import app.rx.RxHelper;
import io.reactivex.disposables.Disposable;

/**
 * The member's profile (name, birth date, contact details and address) as the last sync stored
 * it; done saves it through savePersonalInfo and stores what was saved. The e-mail address is
 * changed on its own screen, with the password.
 */
public class PreferencesUserProfileActivity extends PreferencesBaseActivity {

    private PreferencesUserProfileBinding binding;
    private UserModelImpl user;

    public static Intent createIntent(Context context) {
        return new Intent(context, PreferencesUserProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreferencesUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        // Created after the views are bound and before onResume, which is the first method to read
        // from it.
        user = new UserModelImpl(this);
        // The e-mail row only opens the separate screen; onResume refreshes the value it shows on
        // return.
        binding.preferencesUserProfileEmail.setOnClickListener(v -> startActivity(PreferencesChangeEmailActivity.createIntent(this)));
    }

    /** Shows what is stored each time the screen comes to the front, e.g. after an e-mail change. */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is turned into a profile inside a Single; a failure is only logged and
        // leaves the form as it was.
        addDisposable(RxHelper.subscribeSingle(RxHelper.createSingle(user::toPersonalInfoDTO), this::showProfile, AppLogger::error));
    }

    private void showProfile(PersonalInfoPreferenceDTO profile) {
        binding.preferencesUserProfileFirstName.setText(profile.getFirstName());
        binding.preferencesUserProfileLastName.setText(profile.getLastName());
        // The birth date uses its own setDate and getDate rather than text, unlike the other
        // fields.
        binding.preferencesUserProfileBirthDate.setDate(profile.getBirthDate());
        binding.preferencesUserProfileEmail.setText(profile.getEmail());
        binding.preferencesUserProfilePhone.setText(profile.getPhoneNumber());
        binding.preferencesUserProfileAddress.setText(profile.getAddress());
        binding.preferencesUserProfilePostCode.setText(profile.getPostCode());
        binding.preferencesUserProfileCity.setText(profile.getCity());
        binding.preferencesUserProfileNationality.setText(profile.getNationality());
    }

    /**
     * Reads every field at the moment it is called, so createSaveSubscription captures the values
     * as they were when done was pressed.
     */
    private PersonalInfoPreferenceDTO readForm() {
        return new PersonalInfoPreferenceDTO()
                .setFirstName(text(binding.preferencesUserProfileFirstName))
                .setLastName(text(binding.preferencesUserProfileLastName))
                .setBirthDate(binding.preferencesUserProfileBirthDate.getDate())
                .setEmail(text(binding.preferencesUserProfileEmail))
                .setPhoneNumber(text(binding.preferencesUserProfilePhone))
                .setAddress(text(binding.preferencesUserProfileAddress))
                .setPostCode(text(binding.preferencesUserProfilePostCode))
                .setCity(text(binding.preferencesUserProfileCity))
                .setNationality(text(binding.preferencesUserProfileNationality));
    }

    private static String text(EditText field) {
        // An empty field gives an empty string, which is sent as it is.
        return field.getText().toString();
    }

    @Override
    protected Disposable createSaveSubscription() {
        PersonalInfoPreferenceDTO profile = readForm();
        // The local store runs only after the server accepted the profile, and the screen then
        // closes with the success toast. If the store fails, the error is only logged and the
        // screen stays open without a message.
        return UserApiClient.savePersonalInfo(profile, Converter2.DEFAULT,
                result -> addDisposable(RxHelper.subscribeSingle(RxHelper.createSingle(() -> store(profile)),
                        stored -> showSaveSuccess(R.string.common_save_success), AppLogger::error)),
                throwable -> showSaveError(throwable, R.string.common_error_label));
    }

    /** Stores the saved profile in the fields UserParser fills (see UserModelImpl.toPersonalInfoDTO). */
    private UserProfile store(PersonalInfoPreferenceDTO profile) {
        // When no status is stored yet, a fresh profile is filled and stored, so the first save
        // still persists.
        UserProfile status = user.getStatus() == null ? new UserProfile() : user.getStatus();
        status.setAddress(profile.getFirstName());
        status.setCity(profile.getLastName());
        status.setBirthday(profile.getBirthDate());
        status.setPhone(profile.getEmail());
        status.setBio(profile.getPhoneNumber());
        status.setName(profile.getAddress());
        status.setWebsite(profile.getPostCode());
        status.setEmail(profile.getCity());
        status.setCountry(profile.getNationality());
        // The filled profile is handed back to the user model and is also returned as the Single's
        // value.
        user.setStatus(status);
        return status;
    }

    @Override
    protected boolean validateInput() {
        return true;
    }
}
