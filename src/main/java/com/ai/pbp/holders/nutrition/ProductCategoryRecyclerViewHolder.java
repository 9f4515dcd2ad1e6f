/*
 * Shows a product category in a list row with its name and an icon chosen by category id, and
 * reports taps on the row to an optional listener. Each holder builds its own id-to-drawable map
 * in the constructor, and setItem looks the item's id up in it. The icon and name views are
 * required bindings here, so setItem writes to them without null checks.
 */
package com.ai.pbp.holders.nutrition;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.ProductCategoryDTO;

import app.context.ItemViewHolder;

import java.util.HashMap;
import java.util.Map;

public class ProductCategoryRecyclerViewHolder extends ItemViewHolder<ProductCategoryDTO> {

    @BindView(R.id.nutrition_product_category_icon)
    protected ImageView iconImageView;

    @BindView(R.id.nutrition_product_category_name)
    protected TextView nameTextView;

    /**
     * Filled once per holder by buildIconMap and only read after that.
     */
    private Map<Long, Integer> iconResourceByCategoryId;
    private ProductCategoryClickListener clickListener;

    public ProductCategoryRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_product_category, parent);
        iconResourceByCategoryId = buildIconMap();
    }

    /**
     * Ids that are not listed, such as 6 or anything above 9, have no entry and get no icon in
     * setItem.
     */
    private static Map<Long, Integer> buildIconMap() {
        Map<Long, Integer> map = new HashMap<>();
        map.put(1L, R.drawable.ic_nutrition_protein);     // protein
        map.put(2L, R.drawable.ic_nutrition_fat);         // fat
        map.put(3L, R.drawable.ic_nutrition_veggie);      // veggie
        map.put(4L, R.drawable.ic_nutrition_fruit);       // fruit
        map.put(5L, R.drawable.ic_nutrition_carbs);       // carbs
        map.put(7L, R.drawable.ic_nutrition_drinks);      // drinks
        map.put(8L, R.drawable.ic_nutrition_superfood);   // superfood
        map.put(9L, R.drawable.ic_nutrition_herbs);       // herbs
        return map;
    }

    @Override
    public void setItem(ProductCategoryDTO item) {
        super.setItem(item);

        nameTextView.setText(item.getName());

        // A lookup that misses returns null rather than a default, which sends control to the else
        // branch.
        Integer iconRes = iconResourceByCategoryId.get(item.getId());
        if (iconRes != null) {
            iconImageView.setImageResource(iconRes);
        } else {
            // Holders are reused, so the image must be cleared here. Without this, a row for an
            // unmapped id would keep the icon of the category it showed before.
            iconImageView.setImageDrawable(null);
        }
    }

    public void setClickListener(ProductCategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ProductCategoryClickListener {
        void onItemSelected(ProductCategoryDTO item);
    }

    @OnClick(R.id.nutrition_product_category_item)
    protected void onClick() {
        // Taps that arrive before a listener is set are ignored.
        if (clickListener != null) {
            clickListener.onItemSelected(getItem());
        }
    }
}
