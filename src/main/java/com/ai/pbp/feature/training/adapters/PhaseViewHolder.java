/*
 * Binds a phase row: the phase's start and end dates become a formatted range on the first
 * description line, and its name fills the second. A tap on the details view is debounced and
 * reported to the listener without any argument, so no phase data leaves this holder through the
 * click.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.dto.PhaseDTO;
import com.ai.pbp.feature.training.TrainingEvent;

import app.binding.PhaseDetailsBinding;
import app.context.ItemViewHolder;
import app.format.FormatUtils;

public class PhaseViewHolder extends ItemViewHolder<TrainingEvent.PhaseEvent> {
    private final PhaseDetailsBinding binding;
    private final OnPhaseClickListener listener;

    public PhaseViewHolder(Context context, ViewGroup parent, OnPhaseClickListener listener) {
        super(context, R.layout.item_phase, parent);
        this.listener = listener;
        binding = PhaseDetailsBinding.bind(this.itemView);
    }

    @Override
    public void setItem(TrainingEvent.PhaseEvent item) {
        super.setItem(item);
        // The event's data and its phase must be non-null, since both are dereferenced here before
        // any view is touched.
        final PhaseDTO phase = item.getData().phase;
        binding.phaseDetails.getDescription1().setText(FormatUtils.formatDateRange(phase.startDate, phase.endDate));
        binding.phaseDetails.getDescription2().setText(phase.name);

        // The listener is set again on each bind, so a recycled holder never keeps a stale one.
        binding.phaseDetails.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onPhaseClicked();
            }
        });
    }

    public interface OnPhaseClickListener {
        void onPhaseClicked();
    }
}
