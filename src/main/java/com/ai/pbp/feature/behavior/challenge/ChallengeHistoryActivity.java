/*
 * Shows a past day's habit category, lesson title and challenge picture. The day arrives in the
 * intent as a day string; onCreate parses it and hands it to ChallengeHistoryViewModel.load
 * together with the wanted picture size. The views only follow the view model's LiveData.
 */
package com.ai.pbp.feature.behavior.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.util.DateUtils2;

import java.util.Date;

/**
 * The behaviour of a past day, opened from the history's behaviour tile.
 */
public class ChallengeHistoryActivity extends BaseNavigationActivity {

    /**
     * Filled by ChallengeHistoryActivityInjector before onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    public static Intent getStartIntent(Activity activity, Date day) {
        Intent intent = new Intent(activity, ChallengeHistoryActivity.class);
        intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(day));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_challenge_history);
        // Uses the same extra key and day format that getStartIntent writes.
        Date day = DateUtils2.parseDay(getIntent().getStringExtra("EXTRA_DATE"));
        TextView habitView = findViewById(R.id.habit_title);
        TextView lessonView = findViewById(R.id.lesson_title);
        ImageView imageView = findViewById(R.id.image);

        ChallengeHistoryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChallengeHistoryViewModel.class);
        observeViewModel(viewModel);
        viewModel.getHabit().observe(this, habit -> habitView.setText(habit != null ? habit.getCategory() : ""));
        viewModel.getLesson().observe(this, lesson -> lessonView.setText(lesson != null ? lesson.getTitle() : ""));
        // A null bitmap, when no picture loads, clears the image view.
        viewModel.getImage().observe(this, imageView::setImageBitmap);
        // The screen width is passed as both width and height, which asks for a square picture: on
        // a screen 1080 pixels wide, 1080 by 1080.
        int size = getResources().getDisplayMetrics().widthPixels;
        viewModel.load(day, size, size);
    }
}
