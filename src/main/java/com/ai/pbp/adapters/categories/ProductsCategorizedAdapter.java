/*
 * Shows products grouped under category headers in a RecyclerView laid out by the SuperSlim
 * section LayoutManager. buildItems flattens an ordered map of subcategory to products into one
 * list of header and product items. It passes each item the adapter position of its section
 * header, and onBindViewHolder hands that value to SuperSlim as the section's first position. The
 * item kind chooses among the product, product-with-description and category holders. A tap on a
 * described product reaches the listener as its ToggleItem.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.api.dto.nutrition.ProductListDTO;
import com.ai.pbp.api.dto.nutrition.ProductSubCategoryDTO;
import com.ai.pbp.holders.nutrition.productscategorized.CategoryViewHolder;
import com.ai.pbp.holders.nutrition.productscategorized.ProductViewHolder;
import com.ai.pbp.holders.nutrition.productscategorized.ProductWithDescriptionViewHolder;
import com.ai.pbp.viewmodel.item.scaled.ScaledItem;
import com.ai.pbp.viewmodel.item.scaled.ServingItem;
import com.ai.pbp.viewmodel.item.scaled.ToggleItem;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import app.context.ItemViewHolder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import rx.functions.Action1;

public class ProductsCategorizedAdapter extends BaseListAdapter<ScaledItem, ItemViewHolder<? extends ScaledItem>> {

    /**
     * Null until setListener is called. It is read when a tap happens, not when the row is bound.
     */
    private Action1<ToggleItem> listener;

    public ProductsCategorizedAdapter(Context context, List<ScaledItem> items) {
        super(context, items);
    }

    private void bindCategory(CategoryViewHolder viewHolder, ServingItem viewModel) {
        viewHolder.bind(viewModel);
    }

    private void bindProduct(ProductViewHolder viewHolder, ToggleItem viewModel) {
        viewHolder.bind(viewModel);
        // Only described products get a tap callback; plain ProductViewHolder rows do not.
        if (viewHolder instanceof ProductWithDescriptionViewHolder) {
            ((ProductWithDescriptionViewHolder) viewHolder).setListener(holder -> {
                if (listener != null) {
                    listener.call(holder.getItem());
                }
            });
        }
    }

    /**
     * The map's iteration order becomes the row order; a LinkedHashMap keeps categories in
     * insertion order.
     */
    public static List<ScaledItem> buildItems(LinkedHashMap<ProductSubCategoryDTO, List<ProductListDTO>> items) {
        List<ScaledItem> models = new LinkedList<>();
        ToggleItem toggleItem;
        int count = 0;
        for (ProductSubCategoryDTO category : items.keySet()) {
            String name = category.getName();
            ServingItem.Label label = new ServingItem.Label(name);
            ServingItem servingItem = new ServingItem(label, count);
            models.add(servingItem);
            List<ProductListDTO> products = items.get(category);
            int section = count;
            toggleItem = null;
            for (ProductListDTO product : products) {
                ToggleItem.Details details = new ToggleItem.Details(product.getId(), product.getName(), product.getLevel(), product.hasDescription());
                toggleItem = new ToggleItem(details, section);
                models.add(toggleItem);
            }
            // Marks the last product of each category as selected. A category with no products
            // leaves toggleItem null, so nothing is marked.
            if (toggleItem != null) {
                toggleItem.setSelected(true);
            }
            // Moves past the header and its products: a header at 0 with 2 products puts the next
            // header at 3.
            count += products.size() + 1;
        }
        // Clears the mark on the very last product. With A (2 products) and B (1 product), A's
        // product at 2 stays selected and B's at 4 does not. If the last category is empty, the
        // final item is a header and nothing changes.
        if (!models.isEmpty()) {
            ScaledItem lastItem = models.get(models.size() - 1);
            if (lastItem instanceof ToggleItem) {
                ((ToggleItem) lastItem).setSelected(false);
            }
        }
        return models;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? extends ScaledItem> holder, int position) {
        ScaledItem item = getItem(position);
        if (holder instanceof ProductViewHolder) {
            bindProduct((ProductViewHolder) holder, (ToggleItem) item);
        } else if (holder instanceof CategoryViewHolder) {
            bindCategory((CategoryViewHolder) holder, (ServingItem) item);
        }

        // SuperSlim section parameters for the item
        LayoutManager.LayoutParams layoutParams = (LayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // All items of a section carry their header's position, for example 3 for the header at 3
        // and each of its products.
        layoutParams.setFirstPosition(item.getCount());

        // Every section uses SuperSlim's linear section layout.
        layoutParams.setSlm(LinearSLM.ID);

        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemViewType(int position) {
        ScaledItem item = getItem(position);
        return item.getKind();
    }

    @Override
    public ItemViewHolder<? extends ScaledItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: // product
                return new ProductViewHolder(getContext(), parent);
            case 3: // product with description
                return new ProductWithDescriptionViewHolder(getContext(), parent);
            case 2: // category
                return new CategoryViewHolder(getContext(), parent);
        }
        return null;
    }

    public void setListener(Action1<ToggleItem> listener) {
        this.listener = listener;
    }
}
