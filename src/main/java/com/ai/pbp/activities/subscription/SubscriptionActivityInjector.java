/*
 * Assigns the view model to SubscriptionActivity's package-private field, which observeViewModel
 * reads in onCreate.
 */
package com.ai.pbp.activities.subscription;

import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel;

public final class SubscriptionActivityInjector {

	public static void injectViewModel(SubscriptionActivity target, SubscriptionExpirationViewModel viewModel) {
		target.viewModel = viewModel;
	}
}
