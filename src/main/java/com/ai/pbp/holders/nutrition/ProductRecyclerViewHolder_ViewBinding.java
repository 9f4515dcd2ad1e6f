/*
 * Binds a ProductRecyclerViewHolder to its row. The name view, the user icon and the click target
 * are required lookups, and the click target forwards to the holder's onClick through a debouncing
 * listener. unbind releases these references and the listener once, and calling it again throws
 * IllegalStateException.
 */
package com.ai.pbp.holders.nutrition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ProductRecyclerViewHolder_ViewBinding implements Unbinder {
    private ProductRecyclerViewHolder target;

    /**
     * Kept so that unbind can detach the listener.
     */
    private View clickView;

    public ProductRecyclerViewHolder_ViewBinding(final ProductRecyclerViewHolder target, View source) {
        this.target = target;

        View view;
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_nutrition_product_name_text_view, "field 'nameTextView'", TextView.class);
        target.userIconImageView = Utils.findRequiredViewAsType(source, R.id.item_nutrition_product_user_icon, "field 'userIconImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.item_nutrition_product_click, "method 'onClick'");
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
        ProductRecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.userIconImageView = null;

        // Removing the listener stops taps on a view that is still attached from reaching the
        // holder after unbind.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
