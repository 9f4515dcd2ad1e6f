/*
 * Binds RecipeIngredientEditViewHolder's LabeledEditText by id at construction and nulls it on
 * unbind. The lookup fails if the view is missing or of another type. Clearing the holder
 * reference first makes a second unbind throw.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.common.LabeledEditText;

public class RecipeIngredientEditViewHolder_ViewBinding implements Unbinder {

    private RecipeIngredientEditViewHolder holder;

    public RecipeIngredientEditViewHolder_ViewBinding(RecipeIngredientEditViewHolder holder, View view) {
        this.holder = holder;
        holder.amountEditText = Utils.findRequiredViewAsType(view, R.id.edit_text, "field 'amountEditText'", LabeledEditText.class);
    }

    @Override
    public void unbind() {
        RecipeIngredientEditViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.amountEditText = null;
    }

}
