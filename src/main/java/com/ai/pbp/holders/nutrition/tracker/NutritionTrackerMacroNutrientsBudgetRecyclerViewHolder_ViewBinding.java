/*
 * Fills the budget holder's one view field from the inflated row and clears it again on unbind.
 * The row has no click handling, so there is no listener to detach.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.nutrition.NutritionNutrientsBudgetView;

public class NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder target;

  public NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder_ViewBinding(
      NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder target, View source) {
    this.target = target;

    target.macroNutrientsBudgetView = Utils.findRequiredViewAsType(source, R.id.nutrition_budget_view, "field 'macroNutrientsBudgetView'", NutritionNutrientsBudgetView.class);
  }

  @Override
  public void unbind() {
    NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.macroNutrientsBudgetView = null;
  }
}
