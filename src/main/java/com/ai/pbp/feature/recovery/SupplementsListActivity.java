/*
 * Lists supplements and opens the tapped one. The loaded links are kept in the supplements field
 * in the same order as the adapter's rows, so a row's position indexes its link. Each row shows
 * the link's URL, and a tap passes that link's title to the navigator as the id.
 */
package com.ai.pbp.feature.recovery;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;

import app.model.link.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * The supplements by name; a tap opens one of them.
 */
public class SupplementsListActivity extends BaseNavigationActivity {

    /**
     * navigator and viewModelFactory are written by SupplementsListActivityInjector; the factory
     * is read in onCreate and the navigator on each tap.
     */
    RecoveryNavigator navigator;

    ViewModelProvider.Factory viewModelFactory;

    private final List<Link> supplements = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_supplements_list);
        setTitle(R.string.recovery_supplements);
        ListView listView = findViewById(R.id.list_view);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                navigator.openSupplement(this, supplements.get(position).getTitle()));

        RecoveryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecoveryViewModel.class);
        observeViewModel(viewModel);
        viewModel.loadSupplements().observe(this, links -> {
            // The field list and the adapter are cleared and refilled from the same links on every
            // update, which keeps positions aligned; an empty result leaves both empty.
            supplements.clear();
            supplements.addAll(links);
            adapter.clear();
            for (Link link : links) {
                adapter.add(link.getUrl());
            }
        });
    }
}
