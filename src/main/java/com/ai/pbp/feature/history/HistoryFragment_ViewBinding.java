/*
 * Attaches the recycler, loading, empty and network error views to a HistoryFragment, failing at
 * construction if any is missing. Clicks on the empty view go to onEmptyViewButtonClick through a
 * listener that ignores rapid repeat clicks. unbind clears every field and the listener, and
 * throws if called twice.
 */
package com.ai.pbp.feature.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View emptyView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.empty, "field 'emptyView' and method 'onEmptyViewButtonClick'");
    target.emptyView = view;
    // Also kept here, because unbind clears the fragment's field before it removes the listener
    // from this view.
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyViewButtonClick();
      }
    });
    target.networkErrorView = Utils.findRequiredView(source, R.id.network_error, "field 'networkErrorView'");
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.emptyView = null;
    target.networkErrorView = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
