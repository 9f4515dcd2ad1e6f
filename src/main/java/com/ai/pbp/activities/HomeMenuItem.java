/*
 * Menu item that reports android.R.id.home, so drawer toolbar clicks reach the home case of
 * onOptionsItemSelected.
 */
package com.ai.pbp.activities;

import com.ai.pbp.view.NavigationMenuItem;

class HomeMenuItem extends NavigationMenuItem {

  HomeMenuItem(BaseNavigationActivity activity) {

  }

  @Override
  public int getItemId() {
    return android.R.id.home;
  }
}
