/*
 * Shows a nutrition budget row by handing both halves of the item's pair to a
 * NutritionNutrientsBudgetView. The generated binding class fills macroNutrientsBudgetView before
 * setItem is called.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo;
import com.ai.pbp.view.nutrition.NutritionNutrientsBudgetView;
import com.ai.pbp.viewmodel.item.meal.NutritionFactsPairItem;

import app.context.ItemViewHolder;

public class NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder extends ItemViewHolder<NutritionFactsPairItem> {
    @BindView(R.id.nutrition_budget_view)
    protected NutritionNutrientsBudgetView macroNutrientsBudgetView;

    public NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_tracker_budget, parent);
    }

    @Override
    public void setItem(NutritionFactsPairItem item) {
        super.setItem(item);

        // The pair's first value is the facts info and its second is the DTO, and bindFacts
        // receives them in that order. A null pair from getItem would throw here.
        final Pair<NutritionFactsInfo, NutritionFactsDTO> data = item.getItem();
        macroNutrientsBudgetView.bindFacts(data.first, data.second);
    }
}
