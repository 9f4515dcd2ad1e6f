/*
 * Shows the meal template's name as read-only text, writing the row's value straight into the name
 * view on each bind.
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

public class NutritionMealTemplateNameViewHolder extends ItemViewHolder<RowModel.SubtitleRow> {

    @BindView(R.id.nutrition_meal_template_name_text_view)
    TextView nameTextView;

    public NutritionMealTemplateNameViewHolder(Context context, ViewGroup viewGroup) {
        super(context, R.layout.item_nutrition_meal_template_name, LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void bind(RowModel.SubtitleRow rowModel) {
        // Unlike the edit variant, no listener is attached, so nothing needs detaching when the
        // holder is bound again.
        nameTextView.setText(rowModel.getValue());
    }

}
