/*
 * Renders a labelled row with an arrow whose tap hands the item's stored Intent to the listener,
 * leaving any launching to the listener.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.feature.training.TrainingEvent;

import app.binding.PositionWithArrowBinding;
import app.context.ItemViewHolder;

public class PositionViewHolder extends ItemViewHolder<TrainingEvent.IntentEvent> {
    private final PositionWithArrowBinding binding;
    private final OnPositionClickListener listener;

    public PositionViewHolder(Context context, ViewGroup parent, OnPositionClickListener listener) {
        super(context, R.layout.item_position_with_arrow, parent);
        this.listener = listener;
        this.binding = PositionWithArrowBinding.bind(this.itemView);
    }

    @Override
    public void setItem(TrainingEvent.IntentEvent item) {
        super.setItem(item);
        binding.getRoot().textView.setText(item.getData().label);
        // The handler captures this bind's item, so a tap delivers the intent of the item
        // currently shown, and rebinding a recycled holder installs a new handler. It goes through
        // the root view's interaction handler rather than a debounced click listener.
        binding.getRoot().setInteractionHandler(() -> {
            listener.onPositionClicked(item.getData().intent);
        });
    }

    public interface OnPositionClickListener {
        void onPositionClicked(Intent intent);
    }
}
