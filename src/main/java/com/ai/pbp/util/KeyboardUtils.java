package com.ai.pbp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard through the window of the given view.
 */
public class KeyboardUtils {
  public static void hideKeyboard(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null && view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Takes the view's own window token, which also works for a view inside a dialog.
   */
  public static void hideKeyboardForDialogs(Activity activity, View view) {
    hideKeyboard(activity, view);
  }

  public static void hide(Activity activity, View view) {
    hideKeyboard(activity, view);
  }
}
