/*
 * Attaches the title, value and click-icon views of a history text row to its
 * HistoryTextViewHolder. Construction fails if any view is missing or if either text view is not a
 * TextView. unbind clears all three and throws if the bindings were already cleared.
 */
package com.ai.pbp.feature.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryViewHolder$HistoryTextViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder.HistoryTextViewHolder target;

  public HistoryViewHolder$HistoryTextViewHolder_ViewBinding(
      HistoryViewHolder.HistoryTextViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'titleTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'valueTextView'", TextView.class);
    // Bound as a plain View because the holder only toggles its visibility.
    target.clickIcon = Utils.findRequiredView(source, android.R.id.icon, "field 'clickIcon'");
  }

  @Override
  public void unbind() {
    HistoryViewHolder.HistoryTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.valueTextView = null;
    target.clickIcon = null;
  }
}
