/*
 * Binds one available subscription into a row. The title is the name lowercased and then
 * capitalized, the headline is the price and the description is the duration. If the name matches
 * the current plan, ignoring case, the row shows the current-plan label and a highlighted border.
 * The plan named "plus" gets its own label colour and border.
 */
package com.ai.pbp.adapters.subscription;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.database.model.subscription.AvailableSubscription;
import com.ai.pbp.util.StringUtils;

import app.context.ItemViewHolder;

public class SubscriptionTypeViewHolder extends ItemViewHolder<AvailableSubscription> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.headline)
    TextView headline;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.your_current_plan)
    TextView yourCurrentPlan;

    private final String currentPlan;
    private Drawable defaultBackground;
    private ColorStateList defaultPlanTextColors;

    public SubscriptionTypeViewHolder(Context context, ViewGroup parent, String currentPlan) {
        super(context, R.layout.item_subscription_type, parent);
        this.currentPlan = currentPlan;
    }

    @Override
    public void setItem(AvailableSubscription item) {
        super.setItem(item);
        // Views are looked up again on every setItem call, not once in the constructor.
        ButterKnife.bind(this, itemView);

        // A null defaultPlanTextColors means the defaults are not captured yet. The first bind
        // saves the layout's own background and label colours, and every bind restores them first.
        // This way a recycled row that once showed the current plan loses its highlight.
        if (defaultPlanTextColors == null) {
            defaultBackground = itemView.getBackground();
            defaultPlanTextColors = yourCurrentPlan.getTextColors();
        }
        yourCurrentPlan.setVisibility(View.GONE);
        yourCurrentPlan.setTextColor(defaultPlanTextColors);
        itemView.setBackground(defaultBackground);

        // Both currentPlan and the item name must be non-null, because toLowerCase is called on
        // each. For example, "Plus" matches "PLUS".
        if (currentPlan.toLowerCase().equals(item.getName().toLowerCase())) {
            yourCurrentPlan.setVisibility(View.VISIBLE);
            itemView.setBackground(getContext().getDrawable(R.drawable.primary_rounded_border));

            // For "plus", the bluish border replaces the primary border set just above, and the
            // label turns dark blue.
            if (currentPlan.toLowerCase().equals("plus")) {
                yourCurrentPlan.setTextColor(getContext().getColor(R.color.dark_blue));
                itemView.setBackground(getContext().getDrawable(R.drawable.bluish_rounded_border));
            }
        }

        title.setText(StringUtils.capitalize(item.getName().toLowerCase()));
        headline.setText(item.getPrice());
        description.setText(item.getDuration());
    }
}
