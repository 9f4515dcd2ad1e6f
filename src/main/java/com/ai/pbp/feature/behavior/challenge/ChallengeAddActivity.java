package com.ai.pbp.feature.behavior.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.util.DateUtils2;

import java.util.Date;

/**
 * Writes the challenge of a lesson's day; on a successful save the screen closes with RESULT_OK,
 * which LessonActivity answers with its "saved" message.
 */
public class ChallengeAddActivity extends BaseNavigationActivity {

    ViewModelProvider.Factory viewModelFactory;

    public static Intent getStartIntent(Activity activity, Date day) {
        Intent intent = new Intent(activity, ChallengeAddActivity.class);
        intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(day));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_challenge_add);
        Date day = DateUtils2.parseDay(getIntent().getStringExtra("EXTRA_DATE"));
        EditText textView = findViewById(R.id.edit_text);

        ChallengeAddViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChallengeAddViewModel.class);
        observeViewModel(viewModel);
        viewModel.loadSavedText(day).observe(this, text -> {
            if (text != null && textView.getText().length() == 0) {
                textView.setText(text);
            }
        });
        viewModel.getSaved().observe(this, saved -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        findViewById(R.id.save_btn).setOnClickListener(v -> viewModel.save(day, textView.getText().toString(), null));
    }
}
