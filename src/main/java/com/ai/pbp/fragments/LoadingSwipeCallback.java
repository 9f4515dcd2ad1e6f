/*
 * A swipe-to-delete handler that acts only on items of view type 0. Other rows neither draw the
 * swipe nor trigger onSwipe, and onSwipe receives the swiped BaseItem.
 */
package com.ai.pbp.fragments;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.util.SwipeToDeleteCallback;
import com.ai.pbp.viewmodel.item.meal.BaseItem;

import app.context.ItemViewHolder;
import rx.functions.Action1;

public class LoadingSwipeCallback extends SwipeToDeleteCallback {

    private final Action1<BaseItem> onSwipe;

    public LoadingSwipeCallback(Context context, Action1<BaseItem> onSwipe) {
        super(context);
        this.onSwipe = onSwipe;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder must be an ItemViewHolder holding a BaseItem, or these casts throw
        // ClassCastException.
        BaseItem item = (BaseItem) ((ItemViewHolder) viewHolder).getItem();
        if (item.getViewType() != 0) {
            return;
        }
        onSwipe.call(item);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // An ArrayIndexOutOfBoundsException from the item lookup or from the base drawing is
        // swallowed, and nothing is drawn for that row in that frame.
        try {
            if (((BaseItem) itemHolder.getItem()).getViewType() == 0) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        } catch (ArrayIndexOutOfBoundsException exc) {
            // ignored
        }
    }
}
