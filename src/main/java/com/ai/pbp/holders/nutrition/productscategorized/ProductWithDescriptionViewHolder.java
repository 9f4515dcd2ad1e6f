/*
 * Variant of the product row that adds a trailing chevron icon and reports taps on the name view
 * to a caller-supplied ClickListener, passing itself as the tapped holder.
 */
package com.ai.pbp.holders.nutrition.productscategorized;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.scaled.ToggleItem;

public class ProductWithDescriptionViewHolder extends ProductViewHolder {

    private ClickListener listener;

    public ProductWithDescriptionViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected Drawable getTrailingDrawable(ToggleItem item) {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_chevron_right_grayish_24dp);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.item_nutrition_product_categorized)
    protected void onClick() {
        // Taps that arrive before setListener is called, or after a null listener is set, are
        // dropped.
        if (listener != null) {
            listener.onClick(this);
        }
    }

}
