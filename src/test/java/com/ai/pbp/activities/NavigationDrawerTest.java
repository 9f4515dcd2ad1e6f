/*
 * Logs in as the seeded member, picks the training item in the dashboard's navigation drawer and
 * checks that the training activity is started while the dashboard stays open.
 */
package com.ai.pbp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Host;

/** The dashboard's side drawer, reached by a login against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @Test
    public void drawerItemOpensItsScreenOnceClosedAndKeepsTheDashboard() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity dashboard = Member.login("member@example.com", "member-password");
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // The false argument skips the animation, so the drawer is open before the menu item is
        // performed.
        drawer.openDrawer(GravityCompat.START, false);

        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_training, 0);
        // The item's screen is expected once the drawer has closed, so the close comes before the
        // main thread is run.
        drawer.closeDrawer(GravityCompat.START, false);
        // Host.idle runs the pending main-thread work, so the activity start is recorded before it
        // is read.
        Host.idle();

        // Robolectric records the started intent instead of launching it; its component names the
        // screen.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.ai.pbp.feature.training.training.TrainingActivity", next.getComponent().getClassName());
        // The dashboard is not finishing, so it stays below the training screen.
        assertFalse(dashboard.isFinishing());
    }
}
