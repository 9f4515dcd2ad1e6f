/*
 * Collects the screen transitions of the setup flow; each method takes the calling Activity and
 * starts the next screen from it. Some methods also finish the caller, and proceedToOnboarding
 * ends the caller along with the activities below it through finishAffinity. The dialog and
 * no-intake paths invalidate the user session before showing their dialog. The two injected
 * sources back the asynchronous choices: member actions supply the no-intake dialog's button, and
 * the latest measurement picks the onboarding entry screen.
 */
package com.ai.pbp.feature.setup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ai.pbp.R;
import com.ai.pbp.activities.DialogActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;
import com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.logger.AppLogger;

import app.network.auth.UserSession;
import app.rx.RxHelper;
import app.session.AppSession;
import app.updates.ReleaseNotes;

import java.util.NoSuchElementException;

public class Navigator {

	private final MeasurementRepository intakeRepository;
	private final UserDataSource userPreferences;

	public Navigator(MeasurementRepository intakeRepository, UserDataSource userPreferences) {
		this.intakeRepository = intakeRepository;
		this.userPreferences = userPreferences;
	}

	void startDashboard(Activity activity) {
		activity.startActivity(DashboardActivity.createIntent(activity));
		// Finishing the caller keeps Back from returning to it.
		activity.finish();
	}

	void openForgotPasswordPage(Activity activity) {
		// Opens the forgot-password address from string resources in whatever app handles
		// ACTION_VIEW; the caller stays open underneath.
		activity.startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.web_page_forgot_password))));
	}

	void showDialog(Activity activity, int title, int body) {
		// The session is invalidated before the dialog starts, whatever the user then picks.
		UserSession.getInstance().invalidate();
		Intent intent = DialogActivity.createIntent(activity,
				activity.getString(title),
				activity.getString(body));

		activity.startActivity(intent);
	}

	public void showNoIntakeAlert(Activity activity) {
		// The dialog opens only after getMemberActions emits, and only if that emission holds a
		// value.
		RxHelper.subscribeSingle(
				userPreferences.getMemberActions(),
				optional -> {
					if (!optional.isPresent()) {
						// With no value, only an error is logged: no dialog is shown and the
						// session is kept.
						AppLogger.error(new NoSuchElementException("There is no lifestyle ID url"));
					} else {
						UserSession.getInstance().invalidate();
						DialogActivity.Builder b = new DialogActivity.Builder(activity);
						b.setTitle(activity.getString(R.string.subscription_alert_no_intake_title));
						b.setBody(activity.getString(R.string.subscription_alert_no_intake_body));
						// The member-actions value is handed to the dialog button together with
						// its label.
						b.setButton(activity.getString(R.string.subscription_alert_no_intake_button), optional.get());
						activity.startActivity(b.build());
					}
				},
				AppLogger::error);
	}

	void startLogin(Activity activity) {
		Intent intent = LoginActivity.createIntent(activity);
		activity.startActivity(intent);
		activity.finish();
	}

	void proceedToOnboarding(Activity activity) {
		// Marking the release note as seen is best effort; any throwable is logged and navigation
		// continues.
		try {
			new UserModelImpl(MainDatabase.getDatabase(activity).userDao())
				.markReleaseNoteSeen(ReleaseNotes.getSecondReleaseItem(activity));
		} catch (Throwable throwable) {
			AppLogger.error(throwable);
		}

		RxHelper.subscribeSingle(
				intakeRepository.getLatestMeasurement(),
				latestMeasurement -> {
					// The welcome screen shows only when the user has neither seen it nor recorded
					// a measurement. For example, a user who has seen the welcome but has no
					// measurement still goes to the overview.
					if (!AppSession.getInstance().hasSeenWelcome() && !latestMeasurement.isPresent()) {
						activity.startActivity(OnboardingWelcomeActivity.createIntent(activity));
					} else {
						activity.startActivity(OnboardingOverviewActivity.newIntent(activity));
					}
					// finishAffinity runs after the next screen is started, in both branches.
					activity.finishAffinity();
				},
				error -> {
					// A failed lookup falls back to the overview screen, so onboarding is never
					// blocked.
					activity.startActivity(OnboardingOverviewActivity.newIntent(activity));
					activity.finishAffinity();
					AppLogger.error(error);
				}
		);
	}

	void startRegistrationTip(Activity activity) {
		activity.startActivity(RegistrationTipActivity.createIntent(activity));
	}

	void openMainWebPage(Activity activity) {
		activity.startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.web_page_main))));
	}
}
