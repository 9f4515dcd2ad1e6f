/*
 * Pairs a subscription with its management address. The address is unwrapped from the Optional
 * into a field that ManageSubscriptionClickListener and SubscriptionActivity check for null.
 */
package com.ai.pbp.activities.subscription;

import com.ai.pbp.database.model.Address;
import com.ai.pbp.database.model.subscription.Subscription;
import com.ai.pbp.util.Optional;

public class SubscriptionInfo {

	final Subscription subscription;
	final Address address;

	public SubscriptionInfo(Subscription subscription, Optional<Address> address) {
		this.subscription = subscription;
		this.address = address.getValue();
	}
}
