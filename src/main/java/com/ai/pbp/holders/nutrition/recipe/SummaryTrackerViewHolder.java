/*
 * Shows a recipe summary card with its nutrients, title, subtitle and brand, and runs a
 * caller-supplied action when the add button is tapped. setItem fills the four views from the
 * NutrientItem's value. setAddAction installs the action that the click handler calls.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.util.RxFunctions;
import com.ai.pbp.view.nutrition.AbstractNutritionNutrientsSummaryView;
import com.ai.pbp.viewmodel.item.selection.NutrientItem;

import app.context.ItemViewHolder;

import rx.functions.Action0;

public class SummaryTrackerViewHolder extends ItemViewHolder<NutrientItem> {

    @BindView(R.id.nutrition_recipe_description_text_view)
    TextView descriptionTextView;

    @BindView(R.id.nutrition_recipe_nutrients_summary_view)
    AbstractNutritionNutrientsSummaryView nutrientsSummaryView;

    @BindView(R.id.nutrition_recipe_time_text_view)
    TextView timeTextView;

    @BindView(R.id.name)
    TextView nameTextView;

    /**
     * Starts as a no-op, so a tap before setAddAction does nothing instead of failing.
     */
    private Action0 addAction = RxFunctions.noOpAction;

    public SummaryTrackerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_recipe_summary_tracker, LayoutInflater.from(context), parent);
    }

    @Override
    public void setItem(NutrientItem item) {
        super.setItem(item);
        nutrientsSummaryView.setNutrients(item.getValue().getNutrients());
        // The view names differ from the getters: the title goes to the description view, the
        // subtitle to the time view and the brand to the name view.
        descriptionTextView.setText(item.getValue().getTitle());
        timeTextView.setText(item.getValue().getSubtitle());
        nameTextView.setText(item.getValue().getBrand());
    }

    public void setAddAction(Action0 addAction) {
        // A null is replaced by the no-op, so addAction is never null and onAddButtonClick needs
        // no check.
        this.addAction = addAction == null ? RxFunctions.noOpAction : addAction;
    }

    @OnClick(android.R.id.button1)
    void onAddButtonClick() {
        addAction.call();
    }

}
