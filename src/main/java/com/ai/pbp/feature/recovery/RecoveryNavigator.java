package com.ai.pbp.feature.recovery;

import android.app.Activity;
import android.content.Intent;

import java.util.Date;

/**
 * Where the recovery screens lead: the recovery values of a day, the supplements and one of them.
 */
public class RecoveryNavigator {

    public void openSupplements(Activity activity) {
        activity.startActivity(new Intent(activity, SupplementsListActivity.class));
    }

    public void openSupplement(Activity activity, String id) {
        activity.startActivity(SupplementActivity.createIntent(activity, id));
    }

    public void openHistory(Activity activity, Date day) {
        activity.startActivity(RecoveryHistoryActivity.createIntent(activity, day));
    }
}
