/*
 * Opens the subscription's management address in an external viewer when the prolongation button
 * is tapped, with repeated taps filtered out by Butter Knife's debouncing base class. An address
 * that needs a token is first resolved through ServiceLocator.fetchWithToken, and the resolved URI
 * is opened in the success callback; on failure the error is logged and a no-connection toast is
 * shown.
 */
package com.ai.pbp.activities.subscription;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.logger.AppLogger;

import app.network.ServiceLocator;

class ManageSubscriptionClickListener extends DebouncingOnClickListener {

	final SubscriptionActivity activity;
	final SubscriptionInfo info;

	ManageSubscriptionClickListener(SubscriptionActivity activity, SubscriptionInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void doClick(View view) {
		var address = info.address;

		// A state without an address has nothing to open, so the tap is ignored.
		if (address == null) {
			return;
		}

		if (!address.requiresToken) {
			var intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.address.url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			return;
		}

		// The address has to be resolved before it can be opened
		ServiceLocator.fetchWithToken(address.url, uri -> {
			var intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}, error -> {
			AppLogger.error(error);
			Toast.makeText(activity, R.string.common_no_internet_connection, Toast.LENGTH_SHORT)
				.show();
		});
	}
}
