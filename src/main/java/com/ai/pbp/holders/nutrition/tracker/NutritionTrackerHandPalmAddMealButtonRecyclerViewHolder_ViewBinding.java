/*
 * Connects the add-meal button's click to the holder's onClick through a debouncing listener. It
 * keeps the button in a field so that unbind can remove that listener again.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder target;

  private View viewAddProductButton;

  public NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder_ViewBinding(
      final NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.nutrition_meal_add_product_button, "method 'onClick'");
    viewAddProductButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The holder has no view fields to clear, so target is only checked and nulled. A second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAddProductButton.setOnClickListener(null);
    viewAddProductButton = null;
  }
}
