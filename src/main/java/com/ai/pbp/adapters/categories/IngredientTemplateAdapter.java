/*
 * Shows a list of ingredient templates in a RecyclerView, one product-style row per template, with
 * a full-width divider under every row. The list comes from the constructor and is read through
 * BaseListAdapter.getItems(). Each row receives whatever click listener is set at the moment it is
 * bound.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.holders.nutrition.ProductRecyclerViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;

import java.util.List;

public class IngredientTemplateAdapter extends BaseListAdapter<IngredientTemplate, ProductRecyclerViewHolder> {

    /**
     * Null until setListener is called. It is read on each bind, so a listener set later reaches a
     * row only when that row is bound again.
     */
    private ProductRecyclerViewHolder.ProductClickListener listener;

    public IngredientTemplateAdapter(Context context, List<IngredientTemplate> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(ProductRecyclerViewHolder holder, int position) {
        holder.bind(getItems().get(position));
        holder.setClickListener(listener);
    }

    @Override
    public ProductRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is not consulted.
        return new ProductRecyclerViewHolder(getContext(), parent);
    }

    @Override
    public DrawableItemDecoration getItemDecoration() {
        return new DrawableItemDecoration() {
            @Override
            public Drawable getDrawableForItem(RecyclerView.ViewHolder currentItem, int itemPos, int itemCount) {
                // The same divider is returned for every position, including the last row.
                return ContextCompat.getDrawable(getContext(), DividerType.DIVIDER_FULL.getDrawableRes());
            }
        };
    }

    public void setListener(ProductRecyclerViewHolder.ProductClickListener listener) {
        this.listener = listener;
    }
}
