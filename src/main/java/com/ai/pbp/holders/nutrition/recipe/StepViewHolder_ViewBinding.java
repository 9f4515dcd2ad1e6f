/*
 * Connects StepViewHolder's number and description TextViews to the row's views by id, checking
 * that each is a TextView, and releases both on unbind. The holder reference is cleared before the
 * fields, so unbind works once and a second call throws.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class StepViewHolder_ViewBinding implements Unbinder {

    private StepViewHolder holder;

    public StepViewHolder_ViewBinding(StepViewHolder holder, View view) {
        this.holder = holder;
        holder.orderTextView = Utils.findRequiredViewAsType(view, R.id.item_nutrition_recipe_step_number_text_view, "field 'orderTextView'", TextView.class);
        holder.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.item_nutrition_recipe_step_description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        StepViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.orderTextView = null;
        holder.descriptionTextView = null;
    }

}
