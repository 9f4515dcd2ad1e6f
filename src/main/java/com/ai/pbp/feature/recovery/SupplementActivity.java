/*
 * Shows one supplement, chosen by the id that createIntent puts in the intent. onCreate gets the
 * view model through the injected factory and hands it to the base activity's observer. It then
 * loads the supplement for that id and writes the link's URL and note into the two text views.
 */
package com.ai.pbp.feature.recovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;

/**
 * One supplement: its name and its description.
 */
public class SupplementActivity extends BaseNavigationActivity {

    ViewModelProvider.Factory viewModelFactory;

    public static Intent createIntent(Activity activity, String id) {
        // The same "EXTRA_ID" key is read back in onCreate; if the extra is absent, getStringExtra
        // gives null and that null reaches loadSupplement.
        return new Intent(activity, SupplementActivity.class).putExtra("EXTRA_ID", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_supplement);
        TextView titleView = findViewById(R.id.title);
        TextView descriptionView = findViewById(R.id.text1);

        // viewModelFactory is read here, so SupplementActivityInjector has to set it before
        // onCreate runs.
        RecoveryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecoveryViewModel.class);
        observeViewModel(viewModel);
        viewModel.loadSupplement(getIntent().getStringExtra("EXTRA_ID")).observe(this, link -> {
            titleView.setText(link.getUrl());
            descriptionView.setText(link.getNote());
        });
    }
}
