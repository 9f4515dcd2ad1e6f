package com.ai.pbp.view;

import com.google.android.material.tabs.TabLayout;

/**
 * All three callbacks do nothing. Subclasses override only those they need.
 */
public class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {

  @Override
  public void onTabSelected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }
}
