/*
 * Looks up ProgressFragment's views in a source view, writes them into the fragment's fields and
 * wires the save and history buttons to debounced click handlers; unbind undoes all of it. The
 * constructor is the only place the fields are filled. unbind may run once, and after it the
 * fragment's view fields are null. The two button views are also kept here, so unbind can detach
 * their listeners even though the history button has no field on the fragment.
 */
package com.ai.pbp.feature.progress;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.EmptyView;

/**
 * Binds the sections, save button and state views of ProgressFragment and routes the save and
 * history buttons to their click methods.
 */
public class ProgressFragment_ViewBinding implements Unbinder {
  private ProgressFragment target;

  private View saveButtonView;

  private View historyButtonView;

  public ProgressFragment_ViewBinding(final ProgressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string goes
    // into that error.
    target.networkErrorView = Utils.findRequiredView(source, R.id.network_error, "field 'networkErrorView'");
    target.container = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'container'", ViewGroup.class);
    target.outerContainer = Utils.findRequiredView(source, R.id.outer_progress_container, "field 'outerContainer'");
    target.progressCompleted = Utils.findRequiredViewAsType(source, R.id.progress_completed, "field 'progressCompleted'", EmptyView.class);
    // One lookup serves both the field and the click method, so the description names both;
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSaveButtonClick'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // The debouncing listener ignores clicks that come too close after another, so a fast double
    // tap calls onSaveButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The history button is bound only for its click; holding it in historyButtonView lets unbind
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.history_button, "method 'onHistoryButtonClick'");
    historyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProgressFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing fields
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkErrorView = null;
    target.container = null;
    target.outerContainer = null;
    target.progressCompleted = null;
    target.saveButton = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners keeps the anonymous listeners, which hold the fragment, from
    // outliving the binding.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    historyButtonView.setOnClickListener(null);
    historyButtonView = null;
  }
}
