/*
 * Attaches a ProductCategoryRecyclerViewHolder to its row. The icon view, the name view and the
 * row click target are all looked up as required, so a layout missing any of them fails at binding
 * time. Taps on the row reach the holder's onClick through a debouncing listener. unbind clears
 * the holder's view fields and the click listener, and it may run only once.
 */
package com.ai.pbp.holders.nutrition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ProductCategoryRecyclerViewHolder_ViewBinding implements Unbinder {
    private ProductCategoryRecyclerViewHolder target;

    /**
     * Held so that unbind can remove the listener that was set on this view.
     */
    private View clickView;

    public ProductCategoryRecyclerViewHolder_ViewBinding(final ProductCategoryRecyclerViewHolder target, View source) {
        this.target = target;

        View view;
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_category_icon, "field 'iconImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_category_name, "field 'nameTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nutrition_product_category_item, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProductCategoryRecyclerViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.nameTextView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
