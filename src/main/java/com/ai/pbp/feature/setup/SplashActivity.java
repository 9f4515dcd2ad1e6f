/*
 * Entry screen that sets app-wide defaults and then waits for SplashViewModel to pick the first
 * real destination. onCreate sets night mode, locale, time zone and the API base URL, gets the
 * view model through the injected factory, and calls proceed. proceed observes the redirection
 * once per instance and schedules it with a five-second delay. LOGIN, DASHBOARD and ONBOARDING
 * each map to a Navigator call; other values do nothing.
 */
package com.ai.pbp.feature.setup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.application.AppConfig;

import java.util.Locale;
import java.util.TimeZone;

public class SplashActivity extends BaseDaggerActivity {

	public ViewModelProvider.Factory viewModelFactory;
	public Navigator navigator;

	private SplashViewModel viewModel;
	/**
	 * Ensures the observer and the delayed request are set up at most once per activity instance,
	 * even when onActivityResult calls proceed again.
	 */
	private boolean proceeding;

	private void proceed() {
		if (proceeding) {
			return;
		}
		proceeding = true;
		viewModel.getRedirection().observe(this, redirection -> {
            if (redirection != null) {
                switch (redirection) {
                    case LOGIN:
                        navigator.startLogin(SplashActivity.this);
                        break;
                    case DASHBOARD:
                        navigator.startDashboard(SplashActivity.this);
                        break;
                    case ONBOARDING:
                        navigator.proceedToOnboarding(this);
                        break;
                }
            }
        });

		// The 5000 ms delay is applied inside the view model after the online check and resolution
		// finish.
		viewModel.scheduleRedirection(5000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A second entry point to proceed; after onCreate has already run it does nothing.
		proceed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_activity);

		// These defaults are process-wide and affect every later screen, not just this one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Locale.setDefault(new Locale("nl", "NL"));
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));

		// viewModelFactory must already be set by this point; it is assigned from outside through
		// SplashActivityInjector.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
		AppConfig.instance.setBaseUrl(AppConfig.hostOr("https://api.service.example"));

		proceed();
	}
}
