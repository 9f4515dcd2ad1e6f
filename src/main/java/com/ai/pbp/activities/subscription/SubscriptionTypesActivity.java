/*
 * Lists the available subscription types in a RecyclerView. onCreate sets the layout and toolbar,
 * then setupTypesList installs an empty adapter and hides the list and guidelines until the view
 * model's summary arrives. A null or empty summary shows the network error view; otherwise the
 * entries and plan name go to the adapter.
 */
package com.ai.pbp.activities.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.adapters.subscription.SubscriptionTypeAdapter;
import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel;

import java.util.ArrayList;

public class SubscriptionTypesActivity extends BaseDaggerActivity {

	/**
	 * Assigned by SubscriptionTypesActivityInjector, and must be set before setupTypesList
	 * observes it.
	 */
	SubscriptionHistoryViewModel viewModel;

	@BindView(R.id.recycler_view) RecyclerView recyclerView;
	@BindView(R.id.scroll_view) View typesView;
	@BindView(R.id.guidelines) View guidelinesView;
	@BindView(R.id.network_error) View networkErrorView;

	public static Intent createIntent(Context context) {
		return new Intent(context, SubscriptionTypesActivity.class);
	}

	private void setupTypesList() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		var typeAdapter = new SubscriptionTypeAdapter(this, new ArrayList<>(), "premium");

		typesView.setVisibility(View.GONE);
		guidelinesView.setVisibility(View.GONE);

		recyclerView.setAdapter(typeAdapter);

		viewModel.loadSummary().observe(this, result -> {
			// A null result, null entries and an empty list are all treated as a network error.
			if (result == null || result.entries == null || result.entries.isEmpty()) {
				networkErrorView.setVisibility(View.VISIBLE);
			} else {
				typesView.setVisibility(View.VISIBLE);
				guidelinesView.setVisibility(View.VISIBLE);

				typeAdapter.replaceSubscriptions(result.entries, result.planName);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_subscription_types);

		ToolbarHelper.forActivity(this);

		setupTypesList();
	}
}
