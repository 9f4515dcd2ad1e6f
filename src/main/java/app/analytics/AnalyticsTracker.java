/*
 * Contract the Analytics facade forwards to: one screen hook and two event logs, one taking a
 * params Bundle.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Tracker for screens and events.
 */
public interface AnalyticsTracker {

    void trackScreen(Context context, String screenName);

    void logEvent(Context context, String eventName);

    void logEventWithParams(Context context, String eventName, Bundle params);
}
