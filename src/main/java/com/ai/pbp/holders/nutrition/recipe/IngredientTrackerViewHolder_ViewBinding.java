/*
 * Finds the DoubleTextView that IngredientTrackerViewHolder writes into, by id, at construction,
 * and nulls it on unbind. The lookup also checks the view's type, so the layout must place a
 * DoubleTextView under that id.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextView;

public class IngredientTrackerViewHolder_ViewBinding implements Unbinder {

    private IngredientTrackerViewHolder holder;

    public IngredientTrackerViewHolder_ViewBinding(IngredientTrackerViewHolder holder, View view) {
        this.holder = holder;
        holder.doubleTextView = Utils.findRequiredViewAsType(view, R.id.item_common_double_text, "field 'doubleTextView'", DoubleTextView.class);
    }

    @Override
    public void unbind() {
        IngredientTrackerViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.doubleTextView = null;
    }

}
