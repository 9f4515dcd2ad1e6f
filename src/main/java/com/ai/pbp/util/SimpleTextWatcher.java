/*
 * A TextWatcher whose three callbacks do nothing, so a subclass overrides only the one it needs;
 * create builds such a watcher that passes each changed text to an action.
 */
package com.ai.pbp.util;

import android.text.Editable;
import android.text.TextWatcher;

import rx.functions.Action1;

public class SimpleTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * A watcher that hands every edited text to afterTextChanged.
   */
  public static SimpleTextWatcher create(final Action1<Editable> afterTextChanged) {
    return new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Called after each change, so the action sees the text as already edited.
        afterTextChanged.call(s);
      }
    };
  }
}
