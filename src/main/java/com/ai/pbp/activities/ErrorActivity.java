/*
 * Crash screen, opened with the crash details in its intent. It gives the crash a random error ID,
 * shows that ID, and reports an exception that carries the ID and the full error details. The
 * logout button clears the cache directory and the user session. It then restarts the app with the
 * crash configuration, or just closes the screen when no configuration is present.
 */
package com.ai.pbp.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import app.binding.ActivityErrorBinding;
import com.ai.pbp.R;
import com.ai.pbp.logger.AppLogger;
import com.google.android.material.snackbar.Snackbar;

import app.network.auth.UserSession;

import java.util.UUID;

import kotlin.io.FilesKt;

public class ErrorActivity extends AppCompatActivity {

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityErrorBinding binding = ActivityErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String errorId = UUID.randomUUID().toString();
        binding.errorId.setText("Error ID: " + errorId);
        binding.logoutButton.setOnClickListener(v -> {
            // A failure to delete the cache is ignored, so that session invalidation still runs.
            try {
                FilesKt.deleteRecursively(getCacheDir());
            } catch (Throwable t) {
            }
            try {
                UserSession.getInstance().invalidate();
                CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
                if (config == null) {
                    finish();
                } else {
                    CustomActivityOnCrash.restartApplication(this, config);
                }
            } catch (Throwable t) {
                // Any failure while invalidating the session or restarting shows a generic error
                // and closes the screen; -1 is Snackbar's short duration.
                Snackbar.make(binding.logoutButton, R.string.common_error_label, -1).show();
                finish();
            }
        });
        AppLogger.reportException(new RuntimeException("App Crashed error_id: " + errorId, new RuntimeException(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))));
    }
}
