/*
 * Attaches the tile container of a history pillars row to its HistoryTilesViewHolder, failing at
 * construction if it is missing or not a ViewGroup. unbind clears it again and may only be called
 * once.
 */
package com.ai.pbp.feature.history;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class HistoryViewHolder$HistoryTilesViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder.HistoryTilesViewHolder target;

  public HistoryViewHolder$HistoryTilesViewHolder_ViewBinding(
      HistoryViewHolder.HistoryTilesViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HistoryViewHolder.HistoryTilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
