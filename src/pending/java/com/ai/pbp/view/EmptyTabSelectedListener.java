package com.ai.pbp.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Both callbacks do nothing. Subclasses override only those they need.
 */
public class EmptyTabSelectedListener implements TabLayout.d_2 {

  @Override
  public void a(TabLayout.g_2 tab) {

  }

  @Override
  public void b(TabLayout.g_2 tab) {

  }
}
