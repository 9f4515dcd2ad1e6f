/*
 * Shows long toasts for plain messages or string resources, using the context returned by
 * getContext, which a subclass may override.
 */
package com.ai.pbp.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
  private final Context context;

  public ToastHelper(Context context) {
    this.context = context;
  }

  private void showToast(String message, int toastLength) {
    Toast.makeText(this.getContext(), message, toastLength).show();
  }

  protected Context getContext() {
    return context;
  }

  /**
   * Resolves the string through getContext, so an overriding context also supplies the text.
   */
  public void showResource(int stringResId) {
    showMessage(getContext().getString(stringResId));
  }

  public void showMessage(String message) {
    this.showToast(message, Toast.LENGTH_LONG);
  }
}
