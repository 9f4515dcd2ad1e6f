/*
 * The release build of the application. It sends app logging to RemoteLogger and connects
 * AnalyticsTracker to the Analytics wrapper, Sentry and Firebase Analytics through one anonymous
 * listener that remembers the last screen it tracked. initExtras deliberately does nothing here.
 */
package com.ai.pbp.application;

import android.content.Context;

import com.ai.pbp.logger.RemoteLogger;
import com.ai.pbp.logger.AppLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.context.ApplicationContext;
import app.core.common.analytics.AnalyticsTracker;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.util.HashMap;
import java.util.Map;

public final class ReleaseApp extends BaseApp {

    @Override
    protected void initTracking() {
        AnalyticsTracker.initialize();

        Analytics.init(this);

        AnalyticsTracker.setListener(new AnalyticsTracker.AnalyticsListener() {
            // The screen last forwarded. It starts empty, so the first real screen name always
            // gets through.
            private String lastScreen = "";
            @Override
            public void logEvent(Context activity, String name) {
                Analytics.logEvent(activity, name);
            }

            @Override
            public void logEventWithValue(Context activity, String name, String valueName) {
                Analytics.logEventWithValue(activity, name, valueName);
            }

            @Override
            public void trackScreen(Context activity, String titleResId) {
                // This drops consecutive repeats only. For example, the screens "A", "A", "B", "A"
                // produce three trackScreen calls.
                if(!lastScreen.equals(titleResId)) {
                    lastScreen = titleResId;
                    Analytics.trackScreen(activity, titleResId);
                }
            }

            @Override
            public void flush() {

            }

            // Builds a Sentry user from the id and phone, keeping firstName under "first_name" in
            // its extra properties. The same phone and firstName are then given to Firebase
            // Analytics as the user id and a user property.
            @Override
            public void setUser(String userId, String phone, String firstName) {
                final User sentryUser = new User();
                sentryUser.setId(userId);
                sentryUser.setEmail(phone);
                Map<String, String> userProperties = new HashMap<String, String>() {{
                    put("first_name", firstName);
                }};
                sentryUser.setOthers(userProperties);

                Sentry.setUser(sentryUser);
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ApplicationContext.getInstance().getContext());
                analytics.setUserId(phone);
                analytics.setUserProperty("first_name", firstName);
            }

        });

    }

    @Override
    protected void initLogging() {
        AppLogger.setLogger(new RemoteLogger());
    }

    @Override
    protected void initExtras() {

    }
}
