/*
 * Binds the views of an ingredient row layout to the fields of a
 * NutritionTrackerIngredientRecyclerViewHolder and sends taps on its clickable view to the
 * holder's onClick. The constructor looks up each view by id and stores it on the holder. unbind
 * clears those fields and removes the tap listener, and it may run only once per binding.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerIngredientRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerIngredientRecyclerViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the listener after it has nulled
   * clickableView on the holder.
   */
  private View clickView;

  public NutritionTrackerIngredientRecyclerViewHolder_ViewBinding(
      final NutritionTrackerIngredientRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_product_amount, "field 'amountTextView'", TextView.class);
    target.caloriesTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_product_calories, "field 'caloriesTextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_product_checkbox, "field 'checkBox'", CheckBox.class);
    // The one view is stored both as target.clickableView and as clickView, and it carries the
    // click handler.
    view = Utils.findRequiredView(source, R.id.nutrition_meal_product_click, "field 'clickableView' and method 'onClick'");
    target.clickableView = view;
    clickView = view;
    // The debouncing listener drops a tap that arrives right after another, so onClick does not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.loadingView = Utils.findRequiredView(source, R.id.nutrition_meal_loading_view, "field 'loadingView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_meal_product_name, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NutritionTrackerIngredientRecyclerViewHolder target = this.target;
    // Nulling target first makes a second unbind call fail here rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.caloriesTextView = null;
    target.checkBox = null;
    target.clickableView = null;
    target.loadingView = null;
    target.nameTextView = null;

    // Removing the listener stops the view from holding the holder alive through the anonymous
    // class.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
