/*
 * Displays a section label row: it inflates item_sport_activity_label and on each bind sets the
 * text1 view to the item's string value.
 */
package com.ai.pbp.holders.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.adapters.activity.TypedValue2;

import app.context.ItemViewHolder;

public class LabelRecyclerViewHolder extends ItemViewHolder<TypedValue2<String>> {

    @BindView(android.R.id.text1)
    TextView textView;

    public LabelRecyclerViewHolder(Context context, ViewGroup container) {
        super(context, R.layout.item_sport_activity_label, LayoutInflater.from(context), container);
    }

    @Override
    public void setItem(TypedValue2<String> item) {
        super.setItem(item);

        // Replaced on every bind, so a recycled holder never keeps an earlier label.
        textView.setText(item.getStringValue());
    }
}
