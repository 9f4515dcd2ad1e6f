/*
 * Connects CategoryViewHolder's label field to its view and later disconnects it: the constructor
 * looks the TextView up by id in the inflated row, and unbind clears the reference so the holder
 * no longer holds the view.
 */
package com.ai.pbp.holders.nutrition.productscategorized;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {

    private CategoryViewHolder holder;

    public CategoryViewHolder_ViewBinding(CategoryViewHolder holder, View view) {
        this.holder = holder;
        holder.textView = Utils.findRequiredViewAsType(view, R.id.item_nutrition_product_category_name, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field, so a second unbind hits the null check above and throws.
        this.holder = null;

        holder.textView = null;
    }

}
