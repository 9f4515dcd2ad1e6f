/*
 * Shows a subtitle row: each bind writes the item's subtitle into the single label view, replacing
 * whatever text a recycled holder still showed.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.feature.training.TrainingEvent;

import app.binding.LabelItemBinding;
import app.context.ItemViewHolder;

public class LabelViewHolder extends ItemViewHolder<TrainingEvent.SubtitleEvent> {
    private final LabelItemBinding binding;

    public LabelViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_label, parent);
        this.binding = LabelItemBinding.bind(this.itemView);
    }

    @Override
    public void setItem(TrainingEvent.SubtitleEvent item) {
        super.setItem(item);
        // The text is taken straight from the event, with no formatting.
        this.binding.label.setText(item.getSubtitle());
    }
}
