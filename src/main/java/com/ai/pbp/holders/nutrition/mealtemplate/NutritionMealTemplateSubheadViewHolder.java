/*
 * Shows a section heading row by writing the row's title value into a text view found under the
 * platform's text1 id.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;

public class NutritionMealTemplateSubheadViewHolder extends ItemViewHolder<RowModel.TitleRow> {

    @BindView(android.R.id.text1)
    TextView textView;

    public NutritionMealTemplateSubheadViewHolder(Context context, ViewGroup viewGroup) {
        super(context, R.layout.item_common_subhead, LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void bind(RowModel.TitleRow rowModel) {
        super.bind(rowModel);
        // Runs on every bind, so a holder bound again always shows the current row's title.
        textView.setText(rowModel.getValue());
    }

}
