/*
 * Shows a title row: each bind copies the item's title into the one text view.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.feature.training.TrainingEvent;

import app.binding.TextRowBinding;
import app.context.ItemViewHolder;

public class PlainTextViewHolder extends ItemViewHolder<TrainingEvent.TitleEvent> {
    private final TextRowBinding binding;

    public PlainTextViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_plain_text, parent);
        this.binding = TextRowBinding.bind(this.itemView);
    }

    @Override
    public void setItem(TrainingEvent.TitleEvent item) {
        super.setItem(item);
        // Set on every bind rather than once in the constructor, because holders are reused across
        // items.
        this.binding.text.setText(item.getTitle());
    }
}
