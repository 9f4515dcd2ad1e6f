/*
 * Attaches ProductViewHolder's name TextView and divider to the row's views with matching ids, and
 * detaches both on unbind. The lookups fail at construction if a required view is absent, so a
 * layout that drops either id fails at once.
 */
package com.ai.pbp.holders.nutrition.productscategorized;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ProductViewHolder_ViewBinding implements Unbinder {

    private ProductViewHolder holder;

    public ProductViewHolder_ViewBinding(ProductViewHolder holder, View view) {
        this.holder = holder;
        holder.textView = Utils.findRequiredViewAsType(view, R.id.item_nutrition_product_categorized, "field 'textView'", TextView.class);
        holder.divider = Utils.findRequiredView(view, R.id.item_nutrition_product_categorized_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        ProductViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind throws instead of running twice.
        this.holder = null;

        holder.textView = null;
        holder.divider = null;
    }

}
