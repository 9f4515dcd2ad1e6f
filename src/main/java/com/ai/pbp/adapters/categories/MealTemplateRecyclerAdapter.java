/*
 * Lists meal templates in a RecyclerView, one MealTemplateRecyclerViewHolder per template, with a
 * full-width divider under every row. Each bind hands the holder both the template and the current
 * click listener.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.holders.nutrition.MealTemplateRecyclerViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;

import java.util.List;

public class MealTemplateRecyclerAdapter extends BaseListAdapter<MealTemplateDTO, MealTemplateRecyclerViewHolder> {

    /**
     * Null until setListener is called. Because it is handed to the holder on every bind, rows
     * bound before a change keep the old listener until they rebind.
     */
    private MealTemplateRecyclerViewHolder.MealTemplateClickListener listener;

    public MealTemplateRecyclerAdapter(Context context, List<MealTemplateDTO> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(MealTemplateRecyclerViewHolder holder, int position) {
        holder.bind(getItems().get(position));
        holder.setClickListener(listener);
    }

    @Override
    public MealTemplateRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single holder type, so viewType is ignored.
        return new MealTemplateRecyclerViewHolder(getContext(), parent);
    }

    @Override
    public DrawableItemDecoration getItemDecoration() {
        return new DrawableItemDecoration() {
            @Override
            public Drawable getDrawableForItem(RecyclerView.ViewHolder currentItem, int itemPos, int itemCount) {
                // Returns the same drawable for every position; itemPos and itemCount are not
                // used.
                return ContextCompat.getDrawable(getContext(), DividerType.DIVIDER_FULL.getDrawableRes());
            }
        };
    }

    public void setListener(MealTemplateRecyclerViewHolder.MealTemplateClickListener listener) {
        this.listener = listener;
    }
}
