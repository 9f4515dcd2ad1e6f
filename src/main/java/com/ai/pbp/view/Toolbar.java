/*
 * Toolbar subclass built from XML attributes whose single-argument addView passes the child
 * straight to the base class.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Toolbar extends androidx.appcompat.widget.Toolbar {

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void addView(View child) {
    super.addView(child);
  }
}
