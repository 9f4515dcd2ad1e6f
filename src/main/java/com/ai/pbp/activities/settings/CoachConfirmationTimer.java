package com.ai.pbp.activities.settings;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * Counts down to the moment a coach change is allowed again, then reloads the confirmation
 * screen so that it fetches the time anew and offers the change button.
 */
public class CoachConfirmationTimer extends CountDownTimer {

    private final Activity activity;

    public CoachConfirmationTimer(Activity activity, long millisInFuture, int countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
