/*
 * Shows the list row that offers to create a custom sport activity from the user's text. setItem
 * puts the item's string into a formatted suggestion, tints the icon gray and loads one fixed
 * custom icon from the configured base URL through Glide into a CustomTarget. A request id stored
 * on the holder keeps a load started by an earlier bind from replacing the icon after a rebind.
 * Clicks on the row root are debounced and pass the item's string to the SuggestionListener given
 * at construction.
 */
package com.ai.pbp.holders.training;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.adapters.activity.TypedValue2;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.binding.ListItemIconBinding;
import app.context.ItemViewHolder;

import java.util.UUID;

public class AddCustomSportActivityRecyclerViewHolder extends ItemViewHolder<TypedValue2<String>> {

    private final SuggestionListener listener;
    /**
     * Id of the most recent icon load started by setItem; the Glide callback compares its own id
     * against this field.
     */
    private String currentRequestId;
    private final ListItemIconBinding binding;

    @BindView(android.R.id.text1)
    TextView textView;

    public AddCustomSportActivityRecyclerViewHolder(Context context, ViewGroup container, SuggestionListener listener) {
        super(context, R.layout.item_add_custom_sport_activity, LayoutInflater.from(context), container);
        this.listener = listener;
        // View binding over the same itemView that Butter Knife fills textView from; it supplies
        // the icon and the clickable root.
        binding = ListItemIconBinding.bind(itemView);
    }

    @Override
    public void setItem(TypedValue2<String> item) {
        super.setItem(item);

        // The string resource is a format pattern and receives the item's string value as its
        // single argument.
        textView.setText(getContext().getString(R.string.sport_activity_list_no_results_create_suggestion, item.getStringValue()));

        binding.listIcon.setIconTint(R.color.regent_gray);

        // only the most recent load may set the icon, as the holder can be rebound before it finishes
        final var requestId = currentRequestId = UUID.randomUUID().toString();

        Glide.with(getContext())
                .load(AppConfig.instance.getBaseUrl() + "/sport-activity-types-icons/custom.svg")
                .into(new CustomTarget<>() {
                    // Left empty, so the drawable already set on the icon stays when Glide clears
                    // this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The captured id matches the field only if no later setItem has run on
                        // this holder.
                        if (requestId.equals(currentRequestId)) {
                            binding.listIcon.setIconImageDrawable(resource);
                        }
                    }
                });

        // Set again on every bind so the lambda captures the item of this bind.
        ViewUtils.setDebouncedClick(binding.getRoot(), () -> listener.onSuggestionSelected(item.getStringValue()));
    }

    public interface SuggestionListener {

        void onSuggestionSelected(String value);
    }
}
