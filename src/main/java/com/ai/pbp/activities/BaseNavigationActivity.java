/*
 * Base activity whose layout and back behaviour depend on getNavigationItemId. The default
 * nav_none gives a back-arrow toolbar over the plain layout. Any other id wraps the layout in the
 * drawer frame, builds a NavigationDrawerHelper and sends toolbar icon clicks through the options
 * menu. onCreate must run before setContentView because it creates the toolbar helper.
 * onBackPressed and onResume both allow a missing drawer helper for the back-arrow case.
 */
package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.ai.pbp.R;

public abstract class BaseNavigationActivity extends BaseDaggerActivity {

  public NavigationDrawerHelper navigationHelper;
  protected ToolbarHelper toolbarHelper;

  @Override
  public void onBackPressed() {
    // navigationHelper is null for nav_none or before setContentView, and the null check keeps
    // back presses working without a drawer.
    boolean wasDrawerOpen = navigationHelper != null && navigationHelper.closeDrawerIfOpen();
    if (!wasDrawerOpen) {
      // When getParentActivityIntent returns non-null, navigateUpFromSameTask handles the press instead of the default back behaviour.
      if (NavUtils.getParentActivityIntent(this) != null) {
        NavUtils.navigateUpFromSameTask(this);
      } else {
        super.onBackPressed();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Picks the toolbar style once, so overriding getNavigationItemId changes both this choice and
    // the layout path in setContentView.
    toolbarHelper = new ToolbarHelper(getNavigationType());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      // The toolbar home button acts like the system back key, so an open drawer is closed first.
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (navigationHelper != null) {
      // Sets a newly tinted drawer icon each time the activity comes back to the foreground.
      navigationHelper.refreshNavigationIcon();
    }
  }

  /**
   * Hook for subclasses; the default helper marks getNavigationItemId as the checked drawer item.
   */
  protected NavigationDrawerHelper createNavigationHelper() {
    return new NavigationDrawerHelper(getNavigationItemId());
  }

  protected ToolbarHelper.NavigationType getNavigationType() {
    // Example: the default nav_none gives BACK, and a subclass returning nav_home gets DRAWER.
    return getNavigationItemId() == R.id.nav_none ? ToolbarHelper.NavigationType.BACK : ToolbarHelper.NavigationType.DRAWER;
  }

  @Override
  public void setContentView(int layoutResID) {

    if (getNavigationItemId() != R.id.nav_none) {
      ViewGroup drawerView = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_drawer, null);
      ViewGroup content = (ViewGroup) drawerView.findViewById(R.id.activity_container);
      getLayoutInflater().inflate(layoutResID, content, true);
      super.setContentView(drawerView);
      toolbarHelper.attachTo(this);
      navigationHelper = createNavigationHelper();
      navigationHelper.attach(this, toolbarHelper.getToolbar());
      ActionBarDrawerToggle toggle = navigationHelper.getDrawerToggle();
      // The lambda given to toggle.setToolbarNavigationClickListener turns a click into a home item via onMenuItemSelected, which
      // for feature id 0 reaches onOptionsItemSelected and so onBackPressed.
      toggle.setToolbarNavigationClickListener((v) -> onMenuItemSelected(0, new HomeMenuItem(this)));
    } else {
      super.setContentView(layoutResID);
      toolbarHelper.attachTo(this);
    }

    // Subclasses that bind their views another way can return false from shouldBindButterKnife.
    if (shouldBindButterKnife()) {
      ButterKnife.bind(this);
    }
  }

  protected int getNavigationItemId() {
    return R.id.nav_none;
  }

  protected boolean shouldBindButterKnife() {
    return true;
  }
}
