/*
 * Looks up AllergyViewHolder's allergies TextView by id at construction and drops the reference on
 * unbind. The holder reference is cleared first, so a second unbind throws instead of clearing
 * again.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class AllergyViewHolder_ViewBinding implements Unbinder {

    private AllergyViewHolder holder;

    public AllergyViewHolder_ViewBinding(AllergyViewHolder holder, View view) {
        this.holder = holder;
        holder.allergiesTextView = Utils.findRequiredViewAsType(view, R.id.item_nutrition_recipe_allergies_text_view, "field 'allergiesTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AllergyViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.allergiesTextView = null;
    }

}
