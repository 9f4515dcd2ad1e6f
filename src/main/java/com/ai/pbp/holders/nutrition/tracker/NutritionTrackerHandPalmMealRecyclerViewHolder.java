/*
 * Renders one meal card: its time, description, photo, a selection checkbox and a loading
 * indicator, all driven by the bound MealCardItem. The owner switches selection mode through
 * setSelectionMode, which changes checkbox visibility at once; bind sets only the checked state. A
 * tap goes to the listener's select or item callback, depending on that mode.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.util.ImageUrlHelper;
import com.ai.pbp.viewmodel.item.meal.MealCardItem;
import com.bumptech.glide.Glide;

import app.context.ItemViewHolder;

public class NutritionTrackerHandPalmMealRecyclerViewHolder extends ItemViewHolder<MealCardItem> {
    @BindView(R.id.nutrition_tracker_hand_palm_meal_checkbox)
    CheckBox checkBox;

    @BindView(R.id.nutrition_tracker_hand_palm_meal_click)
    View clickableView;

    @BindView(R.id.nutrition_tracker_hand_palm_meal_description)
    TextView descriptionTextView;

    @BindView(R.id.nutrition_tracker_hand_palm_meal_image)
    ImageView imageView;

    @BindView(R.id.nutrition_tracker_hand_palm_meal_time)
    TextView timeTextView;

    @BindView(R.id.nutrition_meal_loading_view)
    protected View loadingView;

    /**
     * Fixed at construction. When false, the card can never be tapped, whatever the item says.
     */
    private final boolean clickable;

    /**
     * bind never resets this, so it persists across rebinds of this reused holder.
     */
    private boolean selectionMode;
    private HandPalmMealListener listener;

    public NutritionTrackerHandPalmMealRecyclerViewHolder(Context context,
                                                          ViewGroup parent, boolean clickable) {
        super(context, R.layout.item_nutrition_tracker_hand_palm_meal, LayoutInflater.from(context), parent);
        this.clickable = clickable;
    }

    @Override
    public void bind(MealCardItem item) {
        super.bind(item);
        // Pinned items show the loading indicator and, further down, are not tappable.
        loadingView.setVisibility(item.isPinned() ? View.VISIBLE : View.GONE);

        timeTextView.setText(String.valueOf(item.getItem().getTime()));
        descriptionTextView.setText(item.getItem().getDescription());
        String imageUrl = ImageUrlHelper.buildImageUrl(item.getItem().getImage(), getContext());
        // An empty or null URL counts as no image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(imageView);
        } else {
            // Loading null through Glide replaces any earlier request on this reused view, so a
            // late result cannot land on it. The drawable is then set to null to blank the view.
            Glide.with(getContext())
                    .load((String) null)
                    .into(imageView);
            imageView.setImageDrawable(null);
        }
        checkBox.setChecked(item.isHighlighted());
        // For example, clickable=true and pinned=false enables the card; pinned=true disables it
        // regardless of the clickable flag.
        clickableView.setEnabled(!item.isPinned() && clickable);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    public void setListener(HandPalmMealListener listener) {
        this.listener = listener;
    }


    @OnClick(R.id.nutrition_tracker_hand_palm_meal_click)
    void onClick() {
        if (listener != null) {
            // Selection mode sends the tap to onSelectClicked; otherwise it goes to onItemClicked.
            if (selectionMode) {
                listener.onSelectClicked(getItem());
            } else {
                listener.onItemClicked(getItem());
            }
        }
    }

    public interface HandPalmMealListener {
        void onSelectClicked(MealCardItem item);
        void onItemClicked(MealCardItem item);
    }
}
