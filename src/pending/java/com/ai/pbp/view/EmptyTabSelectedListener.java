package com.ai.pbp.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Both callbacks do nothing. Subclasses override only those they need.
 */
public class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }
}
