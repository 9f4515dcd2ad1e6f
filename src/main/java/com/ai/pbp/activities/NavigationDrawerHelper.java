/*
 * Connects a navigation drawer to a host activity and turns item taps into screen changes. attach
 * must be called first: it finds the drawer layout and the navigation view, installs the drawer
 * toggle and the tinted menu icon, checks the current item and registers this class as the item
 * listener. A tap closes the drawer. When closing finishes, the class logs an analytics event and
 * starts the matching screen, unless the tapped item is the current one. closeDrawerIfOpen and
 * refreshNavigationIcon rely on the state that attach stores.
 */
package com.ai.pbp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ai.pbp.R;
import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.activities.settings.PreferencesMainActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivity;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.feedback.FeedbackActivity;
import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.logger.AppLogger;
import com.google.android.material.navigation.NavigationView;

import app.core.common.analytics.AnalyticsTracker;

public class NavigationDrawerHelper implements NavigationView.OnNavigationItemSelectedListener {

  /**
   * Id of this screen's own drawer item; it is checked again after each tap, and tapping it starts
   * nothing.
   */
  private final int selectedItemId;
  private NavigationView navigationView;
  private DrawerLayout drawerLayout;
  private ActionBarDrawerToggle drawerToggle;
  private Toolbar toolbar;
  private Activity activity;
  /**
   * Colour resource used to tint the drawer icon; the two-argument constructor overrides it.
   */
  private int colorRes = R.color.ebonyClay;

  public NavigationDrawerHelper(int selectedItemId) {
    this.selectedItemId = selectedItemId;

  }

  public NavigationDrawerHelper(int selectedItemId, int colorRes) {
    this(selectedItemId);
    this.colorRes = colorRes;
  }

  private Intent createIntentForMenuItem(int selectedItemId, final int itemId) {

    // Tapping the current item returns null, so onDrawerClosed neither navigates nor finishes.
    // Tracking runs before the switch, so an id that has no case is still reported.
    if (selectedItemId != itemId) {
      trackNavigation(itemId);
      switch (itemId) {
        case R.id.nav_behavior:
          return BehaviorActivity.getStartIntent(activity);
        case R.id.nav_results:
          return ResultsActivityMain.createIntent(activity);
        case R.id.nav_progression:
          return new Intent(activity, ProgressActivity.class);
        case R.id.nav_history:
          return new Intent(activity, HistoryActivity.class);
        case R.id.nav_nutrition:
          return new NutritionActivityIntent.Builder()
              .build(activity)
              .setIgnoreDate();
        case R.id.nav_chat:
          return new Intent(activity, MessagesActivity.class);
        case R.id.nav_shop:
          return new WebViewActivity.IntentBuilder(activity).build();
        case R.id.nav_home:
          return DashboardActivity.createIntent(activity);
        case R.id.nav_logout:
          return LogoutActivity.createIntent(activity, "Logout button clicked");
        case R.id.nav_settings:
          return new Intent(activity, PreferencesMainActivity.class);
        case R.id.nav_feedback:
          return FeedbackActivity.createIntent(activity);
        case R.id.nav_recovery:
          return new Intent(activity, RecoveryActivity.class);
        case R.id.nav_training:
          return TrainingActivity.createIntent(activity);
        case R.id.nav_subscriptions:
          return SubscriptionActivity.createIntent(activity);
      }
    }

    // Also reached for ids with no case, after trackNavigation has logged an error for them.
    return null;
  }

  private Drawable createNavigationIcon(Context context) {
    Drawable icon = context.getDrawable(R.drawable.ic_bars_regular_wrapped);
    // The colour is read from activity, so attach must have run even when a different context is
    // passed in.
    icon.setTint(activity.getResources().getColor(colorRes));
    return icon;
  }

  /**
   * Maps drawer ids to analytics names, and null marks an unknown id; its id list matches the
   * switch in createIntentForMenuItem and must be kept in step with it.
   */
  private String getMenuItemName(final int itemId) {
    switch (itemId) {
      case R.id.nav_behavior:
        return "Behavior";
      case R.id.nav_results:
        return "Results";
      case R.id.nav_progression:
        return "Progress";
      case R.id.nav_history:
        return "History";
      case R.id.nav_nutrition:
        return "Nutrition";
      case R.id.nav_chat:
        return "Messages";
      case R.id.nav_shop:
        return "Shop";
      case R.id.nav_home:
        return "Dashboard";
      case R.id.nav_logout:
        return "Logout";
      case R.id.nav_settings:
        return "Preferences";
      case R.id.nav_feedback:
        return "Feedback";
      case R.id.nav_recovery:
        return "Recovery";
      case R.id.nav_training:
        return "Training";
      case R.id.nav_subscriptions:
        return "Abonament";
    }

    return null;
  }

  private void trackNavigation(final int itemId) {
    String name = getMenuItemName(itemId);
    if (name == null) {
      // An id without a name is logged as an error and is not sent to analytics.
      AppLogger.error(new IndexOutOfBoundsException());
    } else {
      // Uses the drawer layout's context, so this needs attach to have run.
      AnalyticsTracker.logEvent(drawerLayout.getContext(), "SideNavigationTap", name);
    }
  }

  /**
   * Navigation waits for the listener's onDrawerClosed callback rather than starting here; the listener passes
   * itself to drawer.removeDrawerListener at the end of onDrawerClosed. Returns true for every item.
   */
  @Override
  public boolean onNavigationItemSelected(final MenuItem item) {

    final DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

    drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

      @Override
      public void onDrawerClosed(View drawerView) {
        // Select the current item, otherwise it might visually stay selected while the new
        // screen loads
        navigationView.setCheckedItem(selectedItemId);
        super.onDrawerClosed(drawerView);
        // Compares against the field, so the check is against this screen's item; example: on the
        // home screen, tapping Home gives null and nothing starts.
        Intent intent = createIntentForMenuItem(selectedItemId, item.getItemId());
        if (intent != null) {
          activity.startActivity(intent);

          // Every screen except home is finished after it navigates, so home stays in the back
          // stack below the new screen and other screens are replaced.
          if (selectedItemId != R.id.nav_home) {
            activity.finish();
          }
        }

        // Removing the listener stops a later, unrelated close from navigating again.
        drawer.removeDrawerListener(this);
      }
    });

    drawer.closeDrawer(Gravity.START);
    return true;
  }

  public ActionBarDrawerToggle getDrawerToggle() {
    // Null until attach has run.
    return drawerToggle;
  }

  public void attach(Activity activity, Toolbar toolbar) {
    this.activity = activity;
    this.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    this.toolbar = toolbar;

    // The two string resources are the toggle's accessibility descriptions for the open and closed
    // states.
    drawerToggle = new ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close
    );

    // As a drawer listener, the toggle follows the drawer's slide; syncState matches the toggle to
    // the drawer's current open state.
    drawerLayout.addDrawerListener(drawerToggle);
    drawerToggle.syncState();

    Drawable icon = createNavigationIcon(activity);
    toolbar.setNavigationIcon(icon);

    navigationView = (NavigationView) activity.findViewById(R.id.nav_view);
    // Marks this screen's item so it is highlighted when the drawer opens.
    navigationView.setCheckedItem(selectedItemId);
    navigationView.setNavigationItemSelectedListener(this);

  }

  public boolean closeDrawerIfOpen() {
    // Only the start-edge drawer is checked; true tells the caller that the back press was used.
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
      return true;
    }

    return false;
  }

  public void refreshNavigationIcon() {
    // Needs attach first, because both activity and toolbar are set there.
    Drawable icon = createNavigationIcon(activity);
    toolbar.setNavigationIcon(icon);
  }
}
