/*
 * Shows the available subscriptions as rows and highlights the one matching the current plan name.
 * The plan name is handed to each view holder when it is created.
 */
package com.ai.pbp.adapters.subscription;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.database.model.subscription.AvailableSubscription;

import java.util.Collection;
import java.util.List;

public class SubscriptionTypeAdapter extends BaseListAdapter<AvailableSubscription, SubscriptionTypeViewHolder> {
    private String currentPlan;

    public SubscriptionTypeAdapter(Context context, List<AvailableSubscription> subscriptions, String currentPlan) {
        super(context, subscriptions);
        this.currentPlan = currentPlan;
    }

    @Override
    public void onBindViewHolder(SubscriptionTypeViewHolder holder, int position) {
        holder.setItem(getItem(position));
    }

    @Override
    public SubscriptionTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscriptionTypeViewHolder(getContext(), parent, currentPlan);
    }

    /**
     * Stores the plan name before replacing the items. The name is read only in
     * onCreateViewHolder, so it reaches only holders built after this point; existing holders keep
     * theirs in a final field.
     */
    public void replaceSubscriptions(Collection<AvailableSubscription> subscriptions, String currentPlan) {
        this.currentPlan = currentPlan;
        super.replaceItems(subscriptions);
    }
}
