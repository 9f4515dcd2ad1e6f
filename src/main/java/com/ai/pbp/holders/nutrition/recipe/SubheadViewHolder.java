/*
 * Shows a section subheading by writing the TextItem's value into the row's text view.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.selection.TextItem;

import app.context.ItemViewHolder;

public class SubheadViewHolder extends ItemViewHolder<TextItem> {

    /**
     * Uses the platform id android.R.id.text1, so the subhead layout must declare its TextView
     * under that id.
     */
    @BindView(android.R.id.text1)
    TextView textView;

    public SubheadViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_common_subhead, LayoutInflater.from(context), parent);
    }

    @Override
    public void setItem(TextItem item) {
        super.setItem(item);
        textView.setText(item.getValue());
    }

}
