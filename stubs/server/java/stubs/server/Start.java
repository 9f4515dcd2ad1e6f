package stubs.server;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: `mvn -q test -Dtest=Start`. Starts the backend replacement, points
 * the app's host setting at it, launches the application and the manifest's launcher activity
 * under Robolectric, follows the screens the app opens, and prints what the last one shows.
 * The user's input, optional: -Dlogin=user:password fills the login form and presses its button;
 * -Dnav=title picks that item of the navigation drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Host.pointAppAtBackend();
        Activity screen = follow(Host.launch(), 20000);

        String login = System.getProperty("login");
        if (login != null && login.contains(":")) {
            int colon = login.indexOf(':');
            ((EditText) find(screen, "loginEditText")).setText(login.substring(0, colon));
            ((EditText) find(screen, "passwordEditText")).setText(login.substring(colon + 1));
            find(screen, "loginButton").performClick();
            screen = follow(screen, 30000);
        }

        String nav = System.getProperty("nav");
        if (nav != null) {
            // without animation: Robolectric runs none, and the picked screen opens once the drawer closes
            DrawerLayout drawerLayout = (DrawerLayout) find(screen, "drawer_layout");
            drawerLayout.openDrawer(GravityCompat.START, false);
            Host.settle(1000);
            NavigationView drawer = (NavigationView) find(screen, "nav_view");
            for (int i = 0; i < drawer.getMenu().size(); i++) {
                MenuItem item = drawer.getMenu().getItem(i);
                if (nav.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                    drawer.getMenu().performIdentifierAction(item.getItemId(), 0);
                }
            }
            drawerLayout.closeDrawer(GravityCompat.START, false);
            screen = follow(screen, 20000);
        }

        Host.settle(3000);
        System.out.println(Host.screen(screen));
    }

    /** Follows the screens the app opens by itself until it stays on one. */
    private static Activity follow(Activity screen, long timeoutMs) throws Exception {
        System.out.println("-> " + screen.getClass().getSimpleName());
        Activity next;
        while ((next = Host.awaitNext(screen, timeoutMs)) != null) {
            screen = next;
            System.out.println("-> " + screen.getClass().getSimpleName());
            timeoutMs = 3000;
        }
        return screen;
    }

    private static View find(Activity screen, String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        View view = screen.findViewById(id);
        if (view == null) {
            throw new IllegalStateException(screen.getClass().getSimpleName() + " shows no " + idName);
        }
        return view;
    }
}
