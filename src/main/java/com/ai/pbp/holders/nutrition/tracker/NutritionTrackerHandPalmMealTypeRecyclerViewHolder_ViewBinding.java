/*
 * Binds the meal type holder's checkbox, icon and name views by id and type. It sends clicks on
 * the row's click area through a debouncing listener to the holder's onClick. unbind may be called
 * once; it clears the three fields and detaches that listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerHandPalmMealTypeRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerHandPalmMealTypeRecyclerViewHolder target;

  private View viewClick;

  public NutritionTrackerHandPalmMealTypeRecyclerViewHolder_ViewBinding(
      final NutritionTrackerHandPalmMealTypeRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_type_check_box, "field 'checkBox'", CheckBox.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_type_icon, "field 'iconView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_tracker_hand_palm_meal_type_name, "field 'nameTextView'", TextView.class);
    // The click area is bound only for its listener and gets no holder field; it is kept here so
    // that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.nutrition_tracker_hand_palm_meal_type_click, "method 'onClick'");
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionTrackerHandPalmMealTypeRecyclerViewHolder target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.iconView = null;
    target.nameTextView = null;

    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
