/*
 * Binds the meal header's views to a NutritionTrackerMealRecyclerViewHolder and connects taps on
 * the header to its onClick. The constructor fills the holder's fields by id. unbind nulls those
 * fields and removes the listener, and it may be called only once.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerMealRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerMealRecyclerViewHolder target;

  /**
   * Kept here so unbind can reach the view after target.clickableView has been set to null.
   */
  private View clickView;

  public NutritionTrackerMealRecyclerViewHolder_ViewBinding(
      final NutritionTrackerMealRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    target.caloriesTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_header_calories, "field 'caloriesTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_header_title, "field 'nameTextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_header_checkbox, "field 'checkBox'", CheckBox.class);
    // The header view is both a bound field and the source of taps, so the lookup is done once and
    // reused.
    view = Utils.findRequiredView(source, R.id.nutrition_meal_header, "field 'clickableView' and method 'onClick'");
    target.clickableView = view;
    clickView = view;
    // The debouncing listener ignores a second tap that follows too quickly, so onItemSelected or
    // onItemOpened fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionTrackerMealRecyclerViewHolder target = this.target;
    // After the first unbind target is null, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caloriesTextView = null;
    target.nameTextView = null;
    target.checkBox = null;
    target.clickableView = null;

    // Clearing the listener drops the view's reference to the holder captured by the anonymous
    // class.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
