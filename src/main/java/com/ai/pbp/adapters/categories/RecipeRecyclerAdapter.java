/*
 * Lists recipes in a RecyclerView using one holder type, whose display mode is fixed when the
 * adapter is constructed. The DIVIDER_16 divider is drawn under every row. The current click
 * listener is handed to the holder on each bind.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.holders.nutrition.RecipeRecyclerViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;

import java.util.List;

public class RecipeRecyclerAdapter extends BaseListAdapter<RecipeDTO, RecipeRecyclerViewHolder> {

    /**
     * Passed unchanged to every holder created, so all rows share one display mode.
     */
    private final int displayMode;
    /**
     * Null until setListener is called; it reaches a row only when that row is next bound.
     */
    private RecipeRecyclerViewHolder.RecipeClickListener listener;

    public RecipeRecyclerAdapter(Context context, int displayMode, List<RecipeDTO> items) {
        super(context, items);
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(RecipeRecyclerViewHolder holder, int position) {
        holder.bind(getItems().get(position));
        holder.setClickListener(listener);
    }

    @Override
    public RecipeRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeRecyclerViewHolder(getContext(), displayMode, parent);
    }

    @Override
    public DrawableItemDecoration getItemDecoration() {
        return new DrawableItemDecoration() {
            @Override
            public Drawable getDrawableForItem(RecyclerView.ViewHolder currentItem, int itemPos, int itemCount) {
                // Returns the same drawable for every position, including the last.
                return ContextCompat.getDrawable(getContext(), DividerType.DIVIDER_16.getDrawableRes());
            }
        };
    }

    public void setListener(RecipeRecyclerViewHolder.RecipeClickListener listener) {
        this.listener = listener;
    }
}
