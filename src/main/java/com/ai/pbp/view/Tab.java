/*
 * Frame layout carrying an upper-cased title, read from its first styleable attribute at
 * construction or set later.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ai.pbp.R;

public class Tab extends FrameLayout {

  private String title = "";

  public Tab(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Tab(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Tab);
    String t = a.getString(0);
    // A missing attribute leaves the title as the empty string.
    if (t != null) setTitle(t);
    a.recycle();
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    // A null title throws NullPointerException; upper-casing uses the default locale.
    this.title = title.toUpperCase();
  }
}
