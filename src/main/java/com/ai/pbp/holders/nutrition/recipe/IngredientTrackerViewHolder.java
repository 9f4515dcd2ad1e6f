/*
 * Shows one ingredient as a two-column row: the name goes in the first text of a DoubleTextView.
 * When both a count and a unit are present, the amount with its unit goes in the second.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextView;
import com.ai.pbp.viewmodel.item.selection.SummaryItem;

import app.context.ItemViewHolder;

public class IngredientTrackerViewHolder extends ItemViewHolder<SummaryItem> {

    @BindView(R.id.item_common_double_text)
    protected DoubleTextView doubleTextView;

    public IngredientTrackerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_common_text_2_horizontal, LayoutInflater.from(context), parent);
    }

    @Override
    public void setItem(SummaryItem item) {
        SummaryItem.Summary summary = item.getValue();
        doubleTextView.getTextView1().setText(summary.getName());

        // Count 200 with unit "g" passes both values to the format string. A null or empty unit,
        // or a null count, clears the second text instead.
        if (TextUtils.isEmpty(summary.getUnit()) || summary.getCount() == null) {
            doubleTextView.getTextView2().setText(null);
        } else {
            doubleTextView.getTextView2().setText(getContext().getString(R.string.nutrition_format_amount_with_unit, summary.getCount(), summary.getUnit()));
        }
    }

}
