/*
 * Shows one text that RecoveryHistoryViewModel builds for a day passed in the intent. createIntent
 * writes the day as a string under EXTRA_DATE; onCreate parses it back and binds the view model's
 * summary to a single TextView. viewModelFactory must be injected before onCreate.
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
import com.ai.pbp.util.DateUtils2;

import java.util.Date;

/**
 * The recovery values of one day, opened from the history's recovery tile.
 */
public class RecoveryHistoryActivity extends BaseNavigationActivity {

    ViewModelProvider.Factory viewModelFactory;

    public static Intent createIntent(Activity activity, Date day) {
        Intent intent = new Intent(activity, RecoveryHistoryActivity.class);
        // onCreate reads this with DateUtils2.parseDay under the same key, so the key and the
        // day-string format must match on both sides.
        intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(day));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_recovery_history);
        TextView textView = findViewById(R.id.text1);
        RecoveryHistoryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecoveryHistoryViewModel.class);
        observeViewModel(viewModel);
        viewModel.load(DateUtils2.parseDay(getIntent().getStringExtra("EXTRA_DATE"))).observe(this, textView::setText);
    }
}
