/*
 * Interface for anything that can take a Drawable through setIcon.
 */
package com.ai.pbp.activities;

import android.graphics.drawable.Drawable;

public interface IconSettable {
  void setIcon(Drawable icon);
}
