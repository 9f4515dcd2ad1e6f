/*
 * Supplies a blank full-width row 50 dp high. It is built on a bare LinearLayout instead of an
 * inflated layout, and the item's value is never read.
 */
package com.ai.pbp.holders.training;

import android.content.Context;
import android.widget.LinearLayout;

import com.ai.pbp.adapters.activity.TypedValue2;
import com.ai.pbp.util.TextViewUtils;

import app.context.ItemViewHolder;

public class SpacerRecyclerViewHolder extends ItemViewHolder<TypedValue2<Integer>> {

    public SpacerRecyclerViewHolder(Context context) {
        super(context, new LinearLayout(context));
    }

    @Override
    public void setItem(TypedValue2<Integer> item) {
        super.setItem(item);

        // The height is converted from 50 dp to pixels for the current context and applied again
        // on each bind.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TextViewUtils.dpToPx(50, getContext())));
    }
}
