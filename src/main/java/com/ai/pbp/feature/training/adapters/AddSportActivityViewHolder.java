/*
 * Binds a toggle row holding a pair of add buttons whose visibility follows the item's visible
 * flag. Either button forwards a tap to the single OnAddClickListener given at construction, so
 * the holder itself keeps no click state.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.feature.training.TrainingEvent;
import com.ai.pbp.util.ViewUtils;

import app.binding.ButtonPairBinding;
import app.context.ItemViewHolder;

public class AddSportActivityViewHolder extends ItemViewHolder<TrainingEvent.ToggleEvent> {
    private final ButtonPairBinding binding;
    private final OnAddClickListener listener;

    public AddSportActivityViewHolder(Context context, ViewGroup parent, OnAddClickListener listener) {
        super(context, R.layout.item_add_sport_activity, parent);
        this.listener = listener;
        this.binding = ButtonPairBinding.bind(this.itemView);
    }

    @Override
    public void setItem(TrainingEvent.ToggleEvent item) {
        super.setItem(item);
        // The flag is applied to both views on every bind, because a recycled holder still shows
        // the previous row's state.
        ViewUtils.setVisibilityPair(binding.btnFirst, binding.btnText, item.isVisible());
        // Both listeners are debounced and call the same callback, so tapping the text or the
        // first button has the same effect; each bind replaces them.
        binding.btnText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onAddClicked();
            }
        });
        binding.btnFirst.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onAddClicked();
            }
        });
    }

    public interface OnAddClickListener {
        void onAddClicked();
    }
}
