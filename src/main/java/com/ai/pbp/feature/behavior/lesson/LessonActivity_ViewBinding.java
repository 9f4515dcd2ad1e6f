/*
 * Extends the base activity binding for LessonActivity: finds webView and addButton by id in
 * source and routes clicks on addButton to onAddChallengeButtonClick. unbind clears both fields
 * and the click listener and throws on a second call, because target is set to null the first
 * time. It then releases the base class bindings.
 */
package com.ai.pbp.feature.behavior.lesson;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class LessonActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private LessonActivity target;

  /**
   * A separate reference to the add button, so unbind can remove its listener after addButton on
   * the activity has been cleared.
   */
  private View addButtonListenerView;

  public LessonActivity_ViewBinding(final LessonActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onAddChallengeButtonClick'");
    target.addButton = view;
    addButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChallengeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.addButton = null;

    addButtonListenerView.setOnClickListener(null);
    addButtonListenerView = null;

    super.unbind();
  }
}
