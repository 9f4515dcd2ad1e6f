package app.core.common.analytics;

import android.app.Activity;
import android.content.Context;

import app.analytics.ActivityNamesProvider;

/**
 * Static entry point for screen and event tracking. Calls are handed to the listener that the
 * application sets (ReleaseApp forwards it to app.analytics.Analytics); without a listener they
 * are dropped.
 */
public final class AnalyticsTracker {

    private static AnalyticsListener listener;

    private AnalyticsTracker() {
    }

    /**
     * Starts without a listener, so nothing is sent until setListener.
     */
    public static void initialize() {
        listener = null;
    }

    /**
     * Loads the screen names of the activities, which track and trackResume report.
     */
    public static void init(Context context) {
        ActivityNamesProvider.getInstance().load(context.getApplicationContext());
    }

    public static void setListener(AnalyticsListener analyticsListener) {
        listener = analyticsListener;
    }

    public static void setUser(String userId, String phone, String firstName) {
        if (listener != null) {
            listener.setUser(userId, phone, firstName);
        }
    }

    public static void identify(String userId, String phone, String firstName) {
        setUser(userId, phone, firstName);
    }

    /**
     * Reports the activity's screen under its name from ActivityNamesProvider; an activity without
     * a name is not reported.
     */
    public static void track(Activity activity) {
        trackScreen(activity);
    }

    public static void trackResume(Activity activity) {
        trackScreen(activity);
    }

    public static void trackScreen(Context context) {
        String name = ActivityNamesProvider.getInstance().getActivityName(context.getClass());
        if (name != null) {
            trackScreen(context, name);
        }
    }

    public static void trackScreen(Context context, String screenName) {
        if (listener != null) {
            listener.trackScreen(context, screenName);
        }
    }

    public static void trackScreenView(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    public static void trackScreenName(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    public static void trackEvent(Context context, String eventName) {
        if (listener != null) {
            listener.logEvent(context, eventName);
        }
    }

    public static void logEvent(Context context, String eventName, String value) {
        if (listener != null) {
            listener.logEventWithValue(context, eventName, value);
        }
    }

    /**
     * Receives every call of the tracker.
     */
    public interface AnalyticsListener {
        void logEvent(Context context, String eventName);

        void logEventWithValue(Context context, String eventName, String value);

        void trackScreen(Context context, String screenName);

        void flush();

        void setUser(String userId, String phone, String firstName);
    }
}
