/*
 * Forced-logout screen. createIntent stores a reason; onCreate logs it as a LogoutException,
 * invalidates the user session and restarts the app at its launch activity, without showing any UI
 * of its own.
 */
package com.ai.pbp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.pbp.exception.LogoutException;
import com.ai.pbp.logger.AppLogger;

import app.network.auth.UserSession;

public class LogoutActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, String reason) {
        Intent i = new Intent(context, LogoutActivity.class);
        i.putExtra("EXTRA_LOGOUT_REASON", reason);
        return i;
    }

    protected void restartApp() {
        PackageManager packageManager = getBaseContext().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(getBaseContext().getPackageName());
        // Clearing the task removes the existing activities, so the restarted app starts fresh
        // from its launcher entry with no logged-in screens behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String reason = getIntent().getStringExtra("EXTRA_LOGOUT_REASON");
        AppLogger.error(new LogoutException(reason));
        UserSession.getInstance().invalidate();
        restartApp();
    }
}
