/*
 * Static front end that forwards screen and event tracking to one AnalyticsTracker, which init()
 * sets to a FirebaseTracker. init() must run before any other method, because each of them
 * dereferences the tracker.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ai.pbp.application.BaseApp;
import com.ai.pbp.logger.AppLogger;

public class Analytics {

    private static AnalyticsTracker tracker;

    public static void logEvent(Context context, String eventName) {
        tracker.logEvent(context, eventName);
    }

    public static void logEventWithValue(Context context, String eventName, String value) {
        Bundle bundle = new Bundle();
        // The value travels under the fixed key "value" in the event's params.
        bundle.putString("value", value);
        tracker.logEventWithParams(context, eventName, bundle);
    }

    public static void init(BaseApp app) {
        tracker = new FirebaseTracker(app);
    }

    public static void trackScreen(Context context, String screenName) {
        Log.i("GTM","screenOpen: "+screenName);
        AppLogger.debug("GTM","screenOpen: "+screenName);
        tracker.trackScreen(context, screenName);
    }

}
