/*
 * RecyclerView calls getItemOffsets for each row to reserve space, and calls onDraw before it
 * draws the rows. Both ask getDrawableForItem with the row's adapter position and the item count.
 * A subclass must give the same answer to both calls, or the reserved gaps and the drawn drawables
 * drift apart.
 */
package com.ai.pbp.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws, below each row, the drawable that getDrawableForItem chooses for it
 * (none when it returns null) and leaves room for it. Subclasses choose the drawable per row, or
 * set the row offsets themselves in getItemOffsetsForHolder.
 */
public class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable getDrawableForItem(RecyclerView.ViewHolder viewHolder, int position, int itemCount) {
        return null;
    }

    public void getItemOffsetsForHolder(Rect outRect, RecyclerView.ViewHolder holder, RecyclerView parent, int position, int itemCount) {
        Drawable drawable = getDrawableForItem(holder, position, itemCount);
        // Only the bottom offset is set. A negative intrinsic height, which a drawable without a
        // fixed size reports as -1, counts as 0.
        outRect.set(0, 0, 0, drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder.getAdapterPosition();
        // A row that is being removed or is not yet bound has no adapter position, so it gets no
        // room instead of a drawable chosen for a wrong position.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        getItemOffsetsForHolder(outRect, holder, parent, position, state.getItemCount());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The drawable spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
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
            // The drawable starts below the row's bottom margin and follows its translationY, so
            // it moves with a row that is animating. For example, bottom 200, margin 8 and
            // translation -3.6 give a top of 204.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            // The height is clamped the same way as the offset, so the drawn area matches the
            // reserved gap.
            drawable.setBounds(left, top, right, top + Math.max(drawable.getIntrinsicHeight(), 0));
            drawable.draw(c);
        }
    }
}
