/*
 * Shows one category row in a categorized product list: the holder inflates the subcategory layout
 * and, on each bind, writes the text of the ServingItem's value into its single bound TextView.
 */
package com.ai.pbp.holders.nutrition.productscategorized;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.scaled.ServingItem;

import app.context.ItemViewHolder;

public class CategoryViewHolder extends ItemViewHolder<ServingItem> {

    @BindView(R.id.item_nutrition_product_category_name)
    protected TextView textView;

    public CategoryViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_product_subcategory, LayoutInflater.from(context), parent);
    }

    @Override
    public void setItem(ServingItem item) {
        super.setItem(item);
        // Assumes the item and its value are non-null; a null at either step throws here.
        textView.setText(item.getValue().getText());
    }

}
