/*
 * Wires the feedback and bug report views of a FeedbackActivity to its feedback and bugReport
 * methods, using listeners that ignore rapid repeat clicks. Construction fails if either view is
 * missing. The views are kept only so unbind can remove their listeners.
 */
package com.ai.pbp.feature.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View feedbackView;
  private View bugReportView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback, "method 'feedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.bug_report, "method 'bugReport'");
    bugReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bugReport();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the check above instead of touching
    // the released views.
    target = null;

    feedbackView.setOnClickListener(null);
    feedbackView = null;
    bugReportView.setOnClickListener(null);
    bugReportView = null;
  }
}
