/*
 * Binds the daily training status card: the status picks the icon's background, drawable and tint,
 * whether the card is clickable, which texts are visible and what the subtitle says. Clicks are
 * debounced and forwarded to the listener with no arguments.
 */
package com.ai.pbp.feature.training.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.feature.training.TrainingEvent;
import com.ai.pbp.feature.training.TrainingViewModel;
import com.ai.pbp.util.ObjectUtils;
import com.ai.pbp.util.ViewUtils;

import app.binding.NoTrainingCardBinding;
import app.context.ItemViewHolder;

public class TrainingViewHolder extends ItemViewHolder<TrainingEvent.StatusEvent> {
    private final NoTrainingCardBinding binding;
    private final OnTrainingClickListener listener;

    public TrainingViewHolder(Context context, ViewGroup parent, OnTrainingClickListener listener) {
        super(context, R.layout.item_training, parent);
        this.listener = listener;
        binding = NoTrainingCardBinding.bind(this.itemView);
    }

    @Override
    public void setItem(TrainingEvent.StatusEvent item) {
        super.setItem(item);
        // DONE gets the positive background, NOT_DONE the negative one, and NONE or any other
        // status the neutral one.
        int iconBackground = item.getData().status.equals(TrainingViewModel.TrainingStatus.DONE) ? R.drawable.positive_icon_background :
                item.getData().status.equals(TrainingViewModel.TrainingStatus.NOT_DONE) ? R.drawable.negative_icon_background_2 :
                        R.drawable.neutral_2_icon_background;
        // DONE and any status other than NOT_DONE or NONE keep the primary tint; NOT_DONE turns
        // negative and NONE regent gray.
        int iconTint = R.color.colorPrimary;
        if (item.getData().status.equals(TrainingViewModel.TrainingStatus.NOT_DONE)) {
            iconTint = R.color.negative;
        } else if (item.getData().status.equals(TrainingViewModel.TrainingStatus.NONE)) {
            iconTint = R.color.regent_gray;
        }
        binding.listIcon.setBg(iconBackground);
        binding.listIcon.setIconImageDrawable(item.getData().status.equals(TrainingViewModel.TrainingStatus.NOT_DONE) ? R.drawable.ic_times_regular : R.drawable.ic_dumbbell_solid);
        binding.listIcon.setIconTint(iconTint);

        // Passing null on non-training days removes a listener left by an earlier bind of this
        // recycled holder, so those cards ignore taps.
        binding.getRoot().setOnClickListener(item.getData().status.isTrainingDay() ? new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onTrainingClicked();
            }
        } : null);

        // The arrow is hidden only for NONE, while the subtitle and the no-training notice swap on
        // isTrainingDay.
        ViewUtils.setVisibleOrGone(binding.arrow, !item.getData().status.equals(TrainingViewModel.TrainingStatus.NONE));
        ViewUtils.setVisibleOrGone(binding.subtitleText, item.getData().status.isTrainingDay());
        ViewUtils.setVisibleOrGone(binding.noTrainingToday, !item.getData().status.isTrainingDay());

        if (item.getData().status.isTrainingDay()) {
            binding.titleText.setText(R.string.training_activity_title);
            // A present index wins over the status, so a NOT_DONE day with an index still shows
            // the rating. Without one, a null label falls back to empty and shows only the "Reden:
            // " prefix.
            if (item.getData().index != null) {
                binding.subtitleText.setText(getContext().getString(R.string.training_rating_value, item.getData().index));
            } else if (item.getData().status.equals(TrainingViewModel.TrainingStatus.NOT_DONE)) {
                binding.subtitleText.setText(String.format("Reden: %s", ObjectUtils.firstNonNull(item.getData().label, "")));
            } else {
                binding.subtitleText.setText(R.string.training_go_to_training);
            }
        }
    }

    public interface OnTrainingClickListener {
        void onTrainingClicked();
    }
}
