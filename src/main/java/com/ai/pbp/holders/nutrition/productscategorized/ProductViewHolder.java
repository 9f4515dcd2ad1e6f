/*
 * Displays one product row: the product name as text, a thumb icon on the left chosen from the
 * product's quantity value, an optional trailing icon on the right, and a divider shown only for
 * selected items. setItem does all of this after the base bind. Subclasses change the trailing
 * icon by overriding getTrailingDrawable rather than setItem. ClickListener lets callers receive
 * the tapped holder.
 */
package com.ai.pbp.holders.nutrition.productscategorized;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.scaled.ToggleItem;

import app.context.ItemViewHolder;

public class ProductViewHolder extends ItemViewHolder<ToggleItem> {

    @BindView(R.id.item_nutrition_product_categorized)
    protected TextView textView;

    @BindView(R.id.item_nutrition_product_categorized_divider)
    protected View divider;

    public ProductViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_product_categorized, LayoutInflater.from(context), parent);
    }

    // Maps the product rating to its thumb icon; unknown ratings get no icon.
    private Drawable getRatingDrawable(int rating) {
        // For example, quantity 1 gives the warning thumb-up icon, while 3 or -1 fall to default
        // and leave the left slot empty.
        switch (rating) {
            case 0:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_thumb_down_24dp);
            case 1:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_thumb_up_warn_24dp);
            case 2:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_thumb_up_correct_24dp);
            default:
                return null;
        }
    }

    @Override
    public void setItem(ToggleItem item) {
        super.setItem(item);
        textView.setText(item.getValue().getName());

        Drawable ratingIcon = getRatingDrawable(item.getValue().getQuantity());
        Drawable trailingDrawable = getTrailingDrawable(item);
        // Null top and bottom leave those slots empty; this form sizes each icon to its own
        // intrinsic dimensions.
        textView.setCompoundDrawablesWithIntrinsicBounds(ratingIcon, null, trailingDrawable, null);
        divider.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hook for subclasses; the default null leaves the right slot empty.
     */
    protected Drawable getTrailingDrawable(ToggleItem item) {
        return null;
    }

    public interface ClickListener {
        void onClick(ProductViewHolder holder);
    }

}
