package com.ai.pbp.activities.nutrition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Host;

/**
 * The nutrition tracker as the drawer's Voeding opens it, after the seeded member has logged in
 * against the backend replacement: the app's own sync stored the day it opens on, and today's
 * page lists the day's meal types on the member's method (calorie counting, not the hand palm).
 * The screen is tall enough to show the whole day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NutritionTrackerTest {

    private Context context;

    @Before
    public void context() {
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void trackerOpensOnTodayWithTheDaysMealTypesOnTheMembersMethod() throws Exception {
        Activity dashboard = Member.login("member@example.com", "member-password");

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_nutrition, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        Activity tracker = Host.awaitNext(dashboard, 5000);
        assertTrue(String.valueOf(tracker), tracker instanceof NutritionActivity);
        Host.settle(3000);

        String screen = Host.screen(tracker);
        assertTrue(screen, screen.contains(context.getString(R.string.nutrition_tracker_day_today)));
        assertTrue(screen, screen.contains("Breakfast"));
        assertTrue(screen, screen.contains("Dinner"));
        assertFalse(screen, screen.contains("handpalmmethode"));
    }
}
