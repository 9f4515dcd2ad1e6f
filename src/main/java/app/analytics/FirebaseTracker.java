/*
 * Sends screen views and events to Firebase Analytics. A screen view carries the screen name and
 * the context's simple class name. When the session holds a start date, it also carries the days
 * between today and that date, and a label saying whether today is before, on or after it. These
 * params also become Firebase's default event parameters, so events logged afterwards carry them
 * too.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.ai.pbp.application.BaseApp;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.session.AppSession;

import java.util.Date;

public class FirebaseTracker implements AnalyticsTracker {

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(BaseApp app) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app);
    }

    /**
     * Zero from DateUtils2.compareDays gives "on_start"; otherwise the sign of the result picks
     * between the other two labels.
     */
    private String describeOpenTime(Date startDate, Date endDate) {
        int comparison = DateUtils2.compareDays(startDate, endDate);

        if (comparison == 0) {
            return "on_start";
        } else if (comparison > 0) {
            return "after_start";
        } else {
            return "before_start";
        }
    }

    @Override
    public void trackScreen(Context context, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", context.getClass().getSimpleName());

        String startDateStr = AppSession.getInstance().getStartDate();
        if (startDateStr != null) {
            Date startDate = DateUtils2.parseDay(startDateStr);
            // Today is cut to its start of day before both comparisons with the parsed start date.
            Date todayDate = DateUtils2.startOfDay(Clock.now());
            params.putString("days_to_start", String.valueOf(CalendarUtils.daysBetween(todayDate, startDate, true)));
            params.putString("when_opened", describeOpenTime(todayDate, startDate));
        }

        // The Firebase instance is fetched again from the given context before each screen view.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setDefaultEventParameters(params);
        firebaseAnalytics.logEvent("screen_view", params);
    }

    @Override
    public void logEvent(Context context, String eventName) {
        logEventWithParams(context, eventName, new Bundle());
    }

    @Override
    public void logEventWithParams(Context context, String eventName, Bundle params) {
        // Params go to Firebase as given; logEvent passes an empty Bundle here.
        firebaseAnalytics.logEvent(eventName, params);
    }

}
