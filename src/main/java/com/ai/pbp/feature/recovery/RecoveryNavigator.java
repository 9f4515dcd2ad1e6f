package com.ai.pbp.feature.recovery;

import android.app.Activity;

import java.util.Date;

/**
 * Where the recovery screen leads: the recovery values of a day.
 */
public class RecoveryNavigator {

    public void openHistory(Activity activity, Date day) {
        activity.startActivity(RecoveryHistoryActivity.createIntent(activity, day));
    }
}
