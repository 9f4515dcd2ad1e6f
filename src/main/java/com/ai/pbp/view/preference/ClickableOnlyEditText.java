/*
 * An edit text that reacts to clicks but takes no typed input and no focus, so clicks can be
 * handled without the soft keyboard opening.
 */
package com.ai.pbp.view.preference;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ClickableOnlyEditText extends AppCompatEditText {

  public ClickableOnlyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    disableKeyboardInput();
  }

  private void disableKeyboardInput() {
    setInputType(InputType.TYPE_NULL);
    setFocusable(false);
  }
}
