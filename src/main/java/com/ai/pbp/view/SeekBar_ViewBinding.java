/*
 * Fills SeekBar's seekBar and hint fields from the given view tree and clears them again on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.ai.pbp.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class SeekBar_ViewBinding implements Unbinder {
  private SeekBar target;

  public SeekBar_ViewBinding(SeekBar target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not of the named type.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.seek_bar_hint, "field 'hint'", SeekBarHint.class);
  }

  @Override
  public void unbind() {
    SeekBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.hint = null;
  }
}
