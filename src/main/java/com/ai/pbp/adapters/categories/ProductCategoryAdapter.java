/*
 * Lists product categories and reports a tap on one, as its ProductCategoryDTO, to an optional
 * listener. The adapter starts with an empty list that is filled through BaseListAdapter. Click
 * handling is wired once per holder at creation, not on each bind.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.api.dto.nutrition.ProductCategoryDTO;
import com.ai.pbp.holders.nutrition.ProductCategoryRecyclerViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;

import app.context.ApplicationContext;

import java.util.ArrayList;

public class ProductCategoryAdapter extends BaseListAdapter<ProductCategoryDTO, ProductCategoryRecyclerViewHolder> {

	private ProductCategoryListener listener;

	public ProductCategoryAdapter(Context context) {
		// Starts empty; items are supplied later through the base class.
		super(context, new ArrayList<>());
	}

	@Override
	public void onBindViewHolder(ProductCategoryRecyclerViewHolder holder, int position) {
		holder.bind(getItem(position));
	}

	@Override
	public ProductCategoryRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ProductCategoryRecyclerViewHolder categoryRecyclerViewHolder = new ProductCategoryRecyclerViewHolder(getContext(), parent);
		// The lambda reads the listener field at click time. So setListener also works for holders
		// created earlier, and with a null listener a tap does nothing.
		categoryRecyclerViewHolder.setClickListener(holder -> {
			if (listener != null) {
				listener.onCategorySelected(holder);
			}
		});
		return categoryRecyclerViewHolder;
	}

	public void setListener(ProductCategoryListener listener) {
		this.listener = listener;
	}

	@FunctionalInterface
	public interface ProductCategoryListener {

		void onCategorySelected(ProductCategoryDTO product);
	}

	/**
	 * Static, so it cannot use the adapter's context and takes the application-wide one instead.
	 */
	public static class ProductCategoryDividerDecoration extends DrawableItemDecoration {

		@Override
		public Drawable getDrawableForItem(RecyclerView.ViewHolder currentItem, int itemPos, int itemCount) {
			// Only the last row gets a full-width divider. With 5 items, position 4 gets
			// DIVIDER_FULL and positions 0 to 3 get DIVIDER_56.
			if (itemCount - 1 == itemPos) {
				return ContextCompat.getDrawable(ApplicationContext.getInstance().getContext(), DividerType.DIVIDER_FULL.getDrawableRes());
			}
			return ContextCompat.getDrawable(ApplicationContext.getInstance().getContext(), DividerType.DIVIDER_56.getDrawableRes());
		}
	}
}
