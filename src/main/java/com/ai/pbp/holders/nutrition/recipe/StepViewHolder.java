/*
 * Shows one recipe step as its number next to its description, both taken from the IndexedItem's
 * value.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.selection.IndexedItem;

import app.context.ItemViewHolder;

public class StepViewHolder extends ItemViewHolder<IndexedItem> {

    @BindView(R.id.item_nutrition_recipe_step_number_text_view)
    TextView orderTextView;

    @BindView(R.id.item_nutrition_recipe_step_description_text_view)
    TextView descriptionTextView;

    public StepViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_recipe_step, LayoutInflater.from(context), parent);
    }

    @Override
    public void setItem(IndexedItem item) {
        super.setItem(item);
        // Converting to a String keeps the number shown as digits; setText given an int would look
        // it up as a string resource id instead.
        orderTextView.setText(String.valueOf(item.getValue().getIndex()));
        descriptionTextView.setText(item.getValue().getLabel());
    }

}
