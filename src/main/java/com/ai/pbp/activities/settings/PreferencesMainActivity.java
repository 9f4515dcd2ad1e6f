/*
 * Builds the settings menu: after the layout is inflated it binds the coordinator, wires each row
 * to start its own screen with a plain intent, and fills the version row from the package manager.
 * This screen gets no result back from any screen it opens.
 */
package com.ai.pbp.activities.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.activities.EnvironmentSwitcherActivity;

import app.binding.PreferencesMainBinding;

/**
 * The settings menu of the drawer: each row opens its settings screen, and the app's version
 * stands at the bottom.
 */
public class PreferencesMainActivity extends BaseNavigationActivity {

    private PreferencesMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_main);
        // bind needs the inflated layout, so it must come after setContentView.
        binding = PreferencesMainBinding.bind(findViewById(R.id.coordinator_layout));

        binding.myProfileButton.setOnClickListener(v -> startActivity(PreferencesUserProfileActivity.createIntent(this)));
        binding.changePasswordButton.setOnClickListener(v -> startActivity(PreferencesChangePasswordActivity.createIntent(this)));
        binding.paymentsButton.setOnClickListener(v -> startActivity(PreferencesPaymentsActivity.createIntent(this)));
        binding.personalPreferencesButton.setOnClickListener(v -> startActivity(PreferencesUsersPreferencesActivity.newIntent(this)));
        binding.releaseNotesButton.setOnClickListener(v -> startActivity(PreferencesReleaseNotesActivity.createIntent(this)));
        binding.developerOptions.setOnClickListener(v -> startActivity(new Intent(this, EnvironmentSwitcherActivity.class)));

        binding.appVersion.getTextView1().setText(R.string.preferences_main_application_version);
        binding.appVersion.getTextView2().setText(getVersionName());
    }

    private String getVersionName() {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version text is left empty instead of crashing the screen.
            return "";
        }
    }

    @Override
    protected int getNavigationItemId() {
        // Reports nav_settings to the navigation base as this screen's item.
        return R.id.nav_settings;
    }
}
