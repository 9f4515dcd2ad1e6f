/*
 * Edits the amount of one recipe ingredient. setItem fills a labeled field with the name as
 * prefix, the current amount as text and the unit abbreviation as suffix. Each text change is
 * parsed to an int and passed, together with this holder, to the AmountChangeListener.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.util.TextViewUtils;
import com.ai.pbp.view.common.LabeledEditText;

import app.context.ItemViewHolder;

public class RecipeIngredientEditViewHolder extends ItemViewHolder<IngredientDTO> {

    @BindView(R.id.edit_text)
    protected LabeledEditText amountEditText;
    private AmountChangeListener amountListener;

    public RecipeIngredientEditViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_recipe_ingredient_edit, LayoutInflater.from(context), parent);

        // Registered once, in the constructor. It reads amountListener on every change, so a
        // listener set or replaced later takes effect without re-registering.
        amountEditText.addTextChangedListener(new TextViewUtils.TextChangeWatcher(s -> {
            if (amountListener != null) {
                // Text that is not a whole int yields 0: "12" gives 12, while an empty field,
                // "1.5" or a value past the int range all give 0.
                int value = 0;
                try {
                    value = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    // ignore
                }

                amountListener.onAmountChanged(this, value);
            }
        }));
    }

    @Override
    public void setItem(IngredientDTO dto) {
        super.setItem(dto);
        amountEditText.setPrefix(dto.getName());

        String amount = String.valueOf(dto.getAmount());
        amountEditText.setText(amount);
        // Puts the cursor after the last character of the amount, so typing appends to it.
        amountEditText.setSelection(amountEditText.getText().length());
        amountEditText.setSuffix(" " + getContext().getString(ResourceUtils.unitAbbrLabel(dto.getUnit())));
    }

    public void setAmountListener(AmountChangeListener listener) {
        this.amountListener = listener;
    }

    public interface AmountChangeListener {
        void onAmountChanged(RecipeIngredientEditViewHolder holder, int amount);
    }

}
