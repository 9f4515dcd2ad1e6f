/*
 * Base activity that places a subclass's layout inside a shared drawer frame, then attaches a
 * drawer-style toolbar and a NavigationDrawerHelper to it. onCreate builds the helper and
 * setContentView inflates the frame and attaches both helpers, so subclasses must call
 * setContentView after super.onCreate. onBackPressed closes an open drawer first, then navigates
 * up to a parent activity or falls back to the default back behaviour.
 */
package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.ai.pbp.R;

public abstract class BaseDrawerActivity extends BaseActivityAppCompact {

  public NavigationDrawerHelper navigationHelper;
  protected final ToolbarHelper toolbarHelper = new ToolbarHelper(ToolbarHelper.NavigationType.DRAWER);

  @Override
  public void onBackPressed() {
    // Closing an open drawer uses up the press; this needs attach to have run, because the helper
    // gets its drawer layout there.
    if (!navigationHelper.closeDrawerIfOpen()) {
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
    // The value of getLayoutResId() is passed as the helper's selected item id; setContentView
    // calls attach on this helper, so it must exist first.
    navigationHelper = new NavigationDrawerHelper(getLayoutResId());
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void setContentView(int layoutResID) {
    ViewGroup drawerView = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_drawer, null);
    ViewGroup content = (ViewGroup) drawerView.findViewById(R.id.activity_container);
    // With attachToRoot set to true, the subclass layout goes directly inside the container view
    // with id activity_container.
    getLayoutInflater().inflate(layoutResID, content, true);
    super.setContentView(drawerView);
    toolbarHelper.attachTo(this);
    navigationHelper.attach(this, toolbarHelper.getToolbar());

    ButterKnife.bind(this);
  }

  protected abstract int getLayoutResId();
}
