/*
 * Names each divider style and maps it to the drawable resource passed to its constructor, which
 * getDrawableRes returns.
 */
package com.ai.pbp.view;

import com.ai.pbp.R;

/**
 * Divider type for use with dividers
 */
public enum DividerType {
  DIVIDER_FULL(R.drawable.divider), DIVIDER_FULL_V2(R.drawable.divider_light_gray), DIVIDER_FULL_HINT(R.drawable.divider_hint), DIVIDER_16(R.drawable.divider_16dp_left_margin),
  DIVIDER_56(R.drawable.divider_56dp_left_margin);

  private final int layoutResId;

  private DividerType(int layoutResId) {
    this.layoutResId = layoutResId;
  }

  public int getDrawableRes() {
    return layoutResId;
  }
}
