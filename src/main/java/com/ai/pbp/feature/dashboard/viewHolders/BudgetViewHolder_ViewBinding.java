/*
 * Butter Knife binding for BudgetViewHolder. It collects the four nutrient component views into
 * one list in carbohydrates, protein, fat, fiber order. unbind clears the list and works only
 * once.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.feature.dashboard.NutritionComponentView;

public final class BudgetViewHolder_ViewBinding implements Unbinder {
  private BudgetViewHolder target;

  public BudgetViewHolder_ViewBinding(BudgetViewHolder target, View source) {
    this.target = target;

    // listFilteringNull drops nulls, but every lookup here is required and throws when missing, so
    // a successful bind always yields four views.
    target.nutritionValuesComponents = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.carbohydrates_component, "field 'nutritionValuesComponents'", NutritionComponentView.class), 
        Utils.findRequiredViewAsType(source, R.id.protein_component, "field 'nutritionValuesComponents'", NutritionComponentView.class), 
        Utils.findRequiredViewAsType(source, R.id.fat_component, "field 'nutritionValuesComponents'", NutritionComponentView.class), 
        Utils.findRequiredViewAsType(source, R.id.fiber_component, "field 'nutritionValuesComponents'", NutritionComponentView.class));
  }

  @Override
  public void unbind() {
    BudgetViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nutritionValuesComponents = null;
  }
}
