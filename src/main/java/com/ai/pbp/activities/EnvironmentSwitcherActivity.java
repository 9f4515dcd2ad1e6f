/*
 * Lists the available environments and switches to the one the user taps. onCreate sets the layout
 * and a vertical list manager, then load() asks the view model for entries. The reload button
 * calls load() again through its click binding. Tapping an entry hands it to the view model and
 * closes the screen.
 */
package com.ai.pbp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.adapters.EnvironmentRecyclerViewAdapter;
import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel;

import java.util.ArrayList;

public class EnvironmentSwitcherActivity extends BaseDaggerActivity {

    @BindView(R.id.envRecyclerView)
    RecyclerView envRecyclerView;

    @BindView(R.id.error)
    View error;

    @BindView(R.id.reloadBtn)
    Button reloadBtn;

    EnvironmentSwitcherViewModel viewModel;

    private EnvironmentRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enviroment_switcher);
        envRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    @OnClick(R.id.reloadBtn)
    void load() {
        adapter = new EnvironmentRecyclerViewAdapter(new ArrayList<>(), environment -> {
            viewModel.switchEnvironment(environment);
            finish();
        });
        envRecyclerView.setAdapter(adapter);
        // Reload stays disabled while the request runs and is enabled again only when a result
        // reports failure. A successful load leaves it disabled.
        reloadBtn.setEnabled(false);
        error.setVisibility(View.GONE);
        viewModel.getEnvironments().observe(this, result -> {
            if (!result.success) {
                reloadBtn.setEnabled(true);
                error.setVisibility(View.VISIBLE);
            }
            // The list is replaced on failure too, so any items a failed result carries are still
            // shown.
            adapter.replaceItems(result.items);
        });
    }
}
