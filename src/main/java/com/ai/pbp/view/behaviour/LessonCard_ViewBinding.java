/*
 * Assigns LessonCard's two title fields and routes clicks on the button to onInteraction. On
 * unbind it nulls the fields and removes that click listener; a second unbind throws
 * IllegalStateException.
 */
package com.ai.pbp.view.behaviour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class LessonCard_ViewBinding implements Unbinder {
  private LessonCard target;

  private View buttonView;

  public LessonCard_ViewBinding(final LessonCard target, View source) {
    this.target = target;

    View view;
    target.habitTitleView = Utils.findRequiredViewAsType(source, R.id.habit_title, "field 'habitTitleView'", TextView.class);
    target.lessonTitleView = Utils.findRequiredViewAsType(source, R.id.lesson_title, "field 'lessonTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onInteraction'");
    // The button is kept so unbind can detach its listener, as the target has no field for it.
    buttonView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInteraction();
      }
    });
  }

  @Override
  public void unbind() {
    LessonCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.habitTitleView = null;
    target.lessonTitleView = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
