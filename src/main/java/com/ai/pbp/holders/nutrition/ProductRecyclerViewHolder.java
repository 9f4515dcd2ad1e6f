/*
 * Displays an ingredient template as a list row with its trimmed name and a user icon, and passes
 * taps on the row to an optional listener. The icon is shown only for custom ingredients. Both
 * views are required bindings, so setItem uses them directly.
 */
package com.ai.pbp.holders.nutrition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.logger.AppLogger;

import app.context.ItemViewHolder;

public class ProductRecyclerViewHolder extends ItemViewHolder<IngredientTemplate> {
    @BindView(R.id.item_nutrition_product_name_text_view)
    TextView nameTextView;
    @BindView(R.id.item_nutrition_product_user_icon)
    ImageView userIconImageView;

    ProductClickListener clickListener;

    public ProductRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_product, LayoutInflater.from(context), parent);
    }

    @Override
    public void setItem(IngredientTemplate item) {
        super.setItem(item);

        // A null name is logged instead of thrown, and the name is then shown empty.
        if (item.getName() == null) {
            AppLogger.error(new Exception("Ingredient has no name" + item.toString()));
            nameTextView.setText("");
        } else {
            // Trimming drops leading and trailing whitespace, so "  Rice " shows as "Rice".
            nameTextView.setText(item.getName().trim());
        }
        // Any type other than CUSTOM, including null, hides the icon with GONE so that it takes no
        // space. The visibility is set both ways on every bind, so a reused row does not keep the
        // previous item's setting.
        userIconImageView.setVisibility(item.getType() == IngredientType.CUSTOM ? View.VISIBLE : View.GONE);
    }

    public void setClickListener(ProductClickListener listener) {
        this.clickListener = listener;
    }

    public interface ProductClickListener {
        void onItemSelected(IngredientTemplate item);
    }

    @OnClick(R.id.item_nutrition_product_click)
    void onClick() {
        // Taps that arrive before a listener is set are dropped.
        if (clickListener != null) {
            clickListener.onItemSelected(getItem());
        }
    }
}
