/*
 * Extends the base product binding with click wiring. After the parent binds the text and divider,
 * the same name view gets a debouncing click listener that calls the holder's onClick. unbind
 * detaches that listener, then hands over to the parent unbind for the shared fields.
 */
package com.ai.pbp.holders.nutrition.productscategorized;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ProductWithDescriptionViewHolder_ViewBinding extends ProductViewHolder_ViewBinding {

    private ProductWithDescriptionViewHolder holder2;
    private View clickedView;

    public ProductWithDescriptionViewHolder_ViewBinding(final ProductWithDescriptionViewHolder target, View view) {
        super(target, view);
        holder2 = target;
        clickedView = Utils.findRequiredView(view, R.id.item_nutrition_product_categorized, "method 'onClick'");
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Checked on this class's own reference, so a second unbind throws here, before it reaches
        // clickedView, which is null by then.
        if (holder2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            holder2 = null;
            clickedView.setOnClickListener(null);
            clickedView = null;
            // Runs last; the parent then clears the text and divider through its own holder
            // reference.
            super.unbind();
        }
    }

}
