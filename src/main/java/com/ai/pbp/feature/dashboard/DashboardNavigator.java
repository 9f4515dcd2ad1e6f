/*
 * Opens the app's other screens from a caller-supplied Activity, keeping no reference to it
 * between calls. The only stored state is the user data source, which just the no-intake alert
 * reads. Two paths invalidate or leave the current screen: the login restart clears the session
 * and stacks a dialog over the login screen, and the alert replaces the current screen with a
 * dialog.
 */
package com.ai.pbp.feature.dashboard;

import android.app.Activity;
import android.content.Intent;

import com.ai.pbp.R;
import com.ai.pbp.activities.DialogActivity;
import com.ai.pbp.activities.PaymentActivity;
import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.setup.LoginActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.logger.AppLogger;

import app.rx.RxHelper;
import app.network.auth.UserSession;

import java.util.NoSuchElementException;

public class DashboardNavigator {
    /**
     * Read only by showNoIntakeAlert to fetch the member action; the other methods ignore it.
     */
    private UserDataSource user;

    public DashboardNavigator(UserDataSource user) {
        this.user = user;
    }

    void openLesson(Activity activity) {
        activity.startActivity(LessonActivity.getStartIntent(activity));
    }

    void openMessages(Activity activity) {
        activity.startActivity(MessagesActivity.createIntent(activity, false));
    }

    /**
     * Differs from openMessages only in passing true instead of false to the same intent factory.
     */
    void openMessagesWithFlag(Activity activity) {
        activity.startActivity(MessagesActivity.createIntent(activity, true));
    }

    void showErrorAndRestartLogin(Activity activity, int title, int body) {
        // The session is cleared before any screen starts, so the login screen launched next never
        // sees the old session.
        UserSession.getInstance().invalidate();
        Intent intent = DialogActivity.createIntent(activity,
                activity.getString(title),
                activity.getString(body));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Login is started before the dialog so the dialog lands on top of it; closing the dialog
        // leaves the user on login. Finishing the caller removes it from the back stack.
        activity.startActivity(LoginActivity.createIntent(activity));
        activity.startActivity(intent);
        activity.finish();
    }

    void openMeasurements(Activity activity) {
        // 131 is the request code for the measurements result
        activity.startActivityForResult(MeasurementsActivity.createIntent(activity),
                131);
    }

    void openNutrition(Activity activity) {
        activity.startActivity(new NutritionActivityIntent.Builder()
                .build(activity)
                .getIntent());
    }

    void openPayment(Activity activity) {
        activity.startActivity(PaymentActivity.createIntent(activity));
    }

    void showNoIntakeAlert(Activity activity) {
        // Errors from the source go to AppLogger; an empty result is logged and shows nothing.
        RxHelper.subscribeSingle(user.getMemberActions(), action -> {
            if (action.isPresent()) {
                DialogActivity.Builder builder = new DialogActivity.Builder(activity);
                builder.setTitleRes(R.string.subscription_alert_no_intake_title);
                builder.setBodyRes(R.string.subscription_alert_no_intake_body);
                builder.setButtonRes(R.string.subscription_alert_no_intake_button,
                        action.get());
                Intent intent = builder.build();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            } else {
                AppLogger.error(new NoSuchElementException("There is no lifestyle ID url"));
            }
        }, AppLogger::error);
    }

    void openProgress(Activity activity) {
        activity.startActivity(ProgressActivity.createIntent(activity));
    }

    void openProgressTraining(Activity activity) {
        activity.startActivity(ProgressTrainingActivity.createIntent(activity));
    }

    void openRecovery(Activity activity) {
        // Uses a plain explicit Intent, since no factory method is used for this screen.
        activity.startActivity(new Intent(activity, RecoveryActivity.class));
    }
}
