/*
 * Assigns the summary view model to SubscriptionTypesActivity's package-private field, which
 * setupTypesList reads.
 */
package com.ai.pbp.activities.subscription;

import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel;

public final class SubscriptionTypesActivityInjector {

	public static void injectViewModel(SubscriptionTypesActivity target, SubscriptionHistoryViewModel viewModel) {
		target.viewModel = viewModel;
	}
}
