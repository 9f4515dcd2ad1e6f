/*
 * Card view that inflates its header layout into itself, binds two title views and a button with
 * ButterKnife, and forwards button clicks to a replaceable action.
 */
package com.ai.pbp.view.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;

import rx.functions.Action0;

public class LessonCard extends ConstraintLayout {

  @BindView(R.id.habit_title)
  TextView habitTitleView;

  @BindView(R.id.lesson_title)
  TextView lessonTitleView;

  /**
   * Starts as a no-op so a click before setActionListener does nothing; passing null makes the
   * next click throw.
   */
  private Action0 actionListener = () -> {};

  public LessonCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflation must come before binding, as the bound views live in this layout.
    ViewGroup.inflate(context, R.layout.item_behavior_lesson_header_row, this);

    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn)
  void onInteraction() {
    actionListener.call();
  }

  public void setTitles(String habitTitle, String lessonTitle) {
    habitTitleView.setText(habitTitle);
    lessonTitleView.setText(lessonTitle);
  }

  public void setActionListener(Action0 actionListener) {
    this.actionListener = actionListener;
  }

}
