/*
 * Binds a HabitViewHolder to its row view. The constructor finds the two text views and the
 * touchable area by id in source, stores them on the holder, and routes clicks on the touchable
 * area to the holder's onClick. unbind reverses this once; a second call throws because the first
 * call already set target to null.
 */
package com.ai.pbp.feature.behavior.habitslist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class HabitsListActivity$HabitViewHolder_ViewBinding implements Unbinder {
  private HabitsListActivity.HabitViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View touchableAreaView;

  public HabitsListActivity$HabitViewHolder_ViewBinding(final HabitsListActivity.HabitViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.habitTitleView = Utils.findRequiredViewAsType(source, R.id.line1, "field 'habitTitleView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.line2, "field 'countView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touchable_area, "method 'onClick'");
    touchableAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HabitsListActivity.HabitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.habitTitleView = null;
    target.countView = null;

    touchableAreaView.setOnClickListener(null);
    touchableAreaView = null;
  }
}
