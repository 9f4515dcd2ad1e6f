package com.ai.pbp.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list decoration that draws, under each row, the drawable that getDrawableForItem picks for it
 * (null draws nothing) and reserves its height; getItemOffsetsForHolder may set other offsets.
 */
public abstract class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable getDrawableForItem(RecyclerView.ViewHolder viewHolder, int position, int itemCount) {
        return null;
    }

    public void getItemOffsetsForHolder(Rect outRect, RecyclerView.ViewHolder holder, RecyclerView parent, int position, int itemCount) {
        Drawable drawable = getDrawableForItem(holder, position, itemCount);
        outRect.set(0, 0, 0, drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        getItemOffsetsForHolder(outRect, holder, parent, position, state.getItemCount());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Drawable drawable = getDrawableForItem(holder, position, state.getItemCount());
            if (drawable == null) {
                continue;
            }
            int top = child.getBottom() + Math.round(child.getTranslationY());
            drawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + Math.max(drawable.getIntrinsicHeight(), 0));
            drawable.draw(c);
        }
    }
}
