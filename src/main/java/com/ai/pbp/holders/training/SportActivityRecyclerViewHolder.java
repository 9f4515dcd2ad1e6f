/*
 * Renders one sport activity type row: the title, an icon tint and background chosen by whether
 * the type is custom, a loading view shown from item.enabled, and a debounced click that reports
 * the type. The icon is loaded by Glide from the type's own icon URL into a CustomTarget. A
 * per-bind request id keeps a load started for an earlier item from replacing the icon after a
 * rebind.
 */
package com.ai.pbp.holders.training;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.pbp.R;
import com.ai.pbp.adapters.activity.TypedValue2;
import com.ai.pbp.dto.training.SportActivityType;
import com.ai.pbp.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.binding.ListItemIconLoadingBinding;
import app.context.ItemViewHolder;

import java.util.UUID;

public class SportActivityRecyclerViewHolder extends ItemViewHolder<TypedValue2<SportActivityType>> {

    private final SportActivityClickListener listener;
    /**
     * Id of the latest icon load; the Glide callback compares its captured id against this field.
     */
    private String currentRequestId;

    private final ListItemIconLoadingBinding binding;

    public SportActivityRecyclerViewHolder(Context context, ViewGroup container, SportActivityClickListener listener) {
        super(context, R.layout.item_sport_activity, LayoutInflater.from(context), container);
        this.listener = listener;
        binding = ListItemIconLoadingBinding.bind(itemView);
    }

    /**
     * Context.getDrawable is called directly instead of through a compat helper.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void setItem(TypedValue2<SportActivityType> item) {
        super.setItem(item);
        // The loading view is visible when enabled is true and gone otherwise.
        ViewUtils.setVisibleOrGone(binding.loadingView, item.enabled);

        // Custom types get a gray tint on a transparent background, and all others get the primary
        // color on a neutral background.
        binding.listIcon.setIconTint(item.getActivityType().isCustom() ? R.color.regent_gray : R.color.colorPrimary);

        binding.listIcon.setIconBackground(getContext().getDrawable(item.getActivityType().isCustom() ? R.drawable.transparent_icon_background : R.drawable.neutral_icon_background));

        binding.titleText.setText(item.getActivityType().getName());

        // The listener receives the SportActivityType itself, not the wrapping item.
        ViewUtils.setDebouncedClick(binding.getRoot(), () -> listener.onSportActivityClick(item.getActivityType()));

        // only the most recent load may set the icon, as the holder can be rebound before it finishes
        final var requestId = currentRequestId = UUID.randomUUID().toString();

        Glide.with(getContext())
                .load(item.getActivityType().getIconUrl())
                .into(new CustomTarget<>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only true if no newer setItem has overwritten currentRequestId.
                        if (requestId.equals(currentRequestId)) {
                            binding.listIcon.setIconImageDrawable(resource);
                        }
                    }
                });
    }

    public interface SportActivityClickListener {

        void onSportActivityClick(SportActivityType customActivityType);
    }
}
