/*
 * Shows one ingredient as an editable row: each bind writes the ingredient's name into the text
 * view, and a tap on the icon reports the row's adapter position to a caller-supplied callback.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;
import rx.functions.Action1;

public class NutritionMealTemplateIngredientEditViewHolder extends ItemViewHolder<RowModel.IngredientRow> {

    @BindView(android.R.id.text1)
    protected TextView textView;

    /**
     * May be null, in which case icon taps are ignored.
     */
    private Action1<Integer> iconClickAction;

    public NutritionMealTemplateIngredientEditViewHolder(Context context, ViewGroup viewGroup, Action1<Integer> iconClickAction) {
        super(context, R.layout.item_nutrition_meal_template_ingredient_edit, LayoutInflater.from(context), viewGroup);
        this.iconClickAction = iconClickAction;
    }

    @Override
    public void bind(RowModel.IngredientRow rowModel) {
        super.bind(rowModel);
        textView.setText(rowModel.getValue().getName());
    }

    @OnClick(android.R.id.icon1)
    public void onIconClick() {
        if (iconClickAction != null) {
            // Only the position is passed, not the ingredient, so the listener must look the row
            // up in its own list.
            iconClickAction.call(getAdapterPosition());
        }
    }

}
