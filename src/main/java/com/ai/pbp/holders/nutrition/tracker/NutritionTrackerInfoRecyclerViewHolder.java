/*
 * Shows an info message row with an optional action button for a NutritionInfo value.
 * getButtonTextResId maps the value to a button label, with 0 meaning no button. bind hides or
 * labels the button from that result, then sets the message text. A tap on the button passes the
 * bound item to the listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutritionInfo;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.viewmodel.item.meal.NutritionInfoItem;

import app.context.ItemViewHolder;

public class NutritionTrackerInfoRecyclerViewHolder extends ItemViewHolder<NutritionInfoItem> {
    @BindView(R.id.item_nutrition_tracker_info_text_view)
    protected TextView infoTextView;

    @BindView(R.id.item_nutrition_tracker_info_button)
    protected Button button;

    private InfoListener listener;

    public NutritionTrackerInfoRecyclerViewHolder(Context context, ViewGroup parent) {
        // Uses the base constructor overload that takes no LayoutInflater.
        super(context, R.layout.item_nutrition_tracker_info, parent);
    }

    /**
     * MIXED_METHODS and HISTORICAL_DATA share the dismiss label, and ACTIVITY_LEVEL_FIX gets the
     * activity-level label. Any other value returns 0, which Android never uses as a resource id.
     */
    private int getButtonTextResId(NutritionInfo info) {
        switch (info) {
            case MIXED_METHODS:
            case HISTORICAL_DATA:
                return R.string.nutrition_tracker_info_button_dismiss;
            case ACTIVITY_LEVEL_FIX:
                return R.string.nutrition_tracker_info_button_activity_level;
            default:
                return 0;
        }
    }

    @Override
    public void bind(NutritionInfoItem item) {
        super.bind(item);
        int buttonTextResId = getButtonTextResId(item.getItem());
        // For example, a value outside the three cases leaves the button gone. Visibility is set
        // in both branches so that a reused holder does not keep the previous row's button.
        if (buttonTextResId == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonTextResId);
        }
        infoTextView.setText(ResourceUtils.nutritionInfoLabel(item.getItem()));
    }

    public void setListener(InfoListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.item_nutrition_tracker_info_button)
    protected void onClick() {
        // Taps that arrive before setListener are ignored.
        if (listener != null) {
            listener.onInfoClicked(getItem());
        }
    }

    public interface InfoListener {
        void onInfoClicked(NutritionInfoItem item);
    }
}
