/*
 * Shows one ingredient as a two-column row: the name goes in the first text, and in the second the
 * amount with its abbreviated unit, formatted through a string resource.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.view.common.DoubleTextView;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;

public class NutritionMealTemplateIngredientViewHolder extends ItemViewHolder<RowModel.IngredientRow> {

    @BindView(R.id.item_common_double_text)
    protected DoubleTextView doubleTextView;

    public NutritionMealTemplateIngredientViewHolder(Context context, ViewGroup viewGroup) {
        super(context, R.layout.item_common_text_2_horizontal, LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void bind(RowModel.IngredientRow rowModel) {
        IngredientDTO dto = rowModel.getValue();
        doubleTextView.getTextView1().setText(dto.getName());
        // With an amount set, ResourceUtils.unitAbbrLabel turns the unit into a string resource
        // id, and the amount and that label fill the format's two arguments; with a null amount
        // the unit is never looked up.
        if (dto.getAmount() != null) {
            doubleTextView.getTextView2().setText(getContext().getString(
                    R.string.nutrition_format_amount_with_unit,
                    dto.getAmount(),
                    getContext().getString(ResourceUtils.unitAbbrLabel(dto.getUnit()))));
        } else {
            // Clearing is needed because a holder bound again would otherwise keep the previous
            // row's amount text.
            doubleTextView.getTextView2().setText(null);
        }
    }

}
