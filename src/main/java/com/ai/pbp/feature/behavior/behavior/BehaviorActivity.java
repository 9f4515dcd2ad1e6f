/*
 * Shows the day's habit category and lesson title, and links to the lesson, the lesson and habit
 * lists and the challenge form. onCreate creates BehaviorViewModel through the injected factory
 * and attaches its observers before it calls load. Every button and every reload uses the same
 * day, fixed when the activity object is created. A successful return from the challenge form runs
 * load a second time, and that is what hides the challenge button.
 */
package com.ai.pbp.feature.behavior.behavior;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.feature.navigation.Navigator;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.ViewUtils;

import java.util.Date;

/**
 * The behaviour pillar of today: the habit and lesson of the day, with the lesson, the lessons and
 * habits lists and the day's challenge one tap away.
 */
public class BehaviorActivity extends BaseNavigationActivity {

    /**
     * Set by BehaviorActivityInjector; it must be in place before onCreate hands it to
     * ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Also set by BehaviorActivityInjector; only the click listeners use it.
     */
    Navigator navigator;

    /**
     * Taken once, when the activity object is built. A screen left open past midnight keeps
     * showing and linking to the earlier day until the activity is recreated.
     */
    private final Date today = Clock.startOfToday();

    private BehaviorViewModel viewModel;

    public static Intent getStartIntent(Activity activity) {
        return new Intent(activity, BehaviorActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_behavior);
        TextView habitView = findViewById(R.id.habit_title);
        TextView lessonView = findViewById(R.id.lesson_title);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BehaviorViewModel.class);
        observeViewModel(viewModel);
        // A null habit or lesson clears the text rather than leaving the previous value on screen.
        viewModel.getHabit().observe(this, habit -> habitView.setText(habit != null ? habit.getCategory() : ""));
        viewModel.getLesson().observe(this, lesson -> lessonView.setText(lesson != null ? lesson.getTitle() : ""));
        // Once the day's challenge is saved it cannot be added again.
        viewModel.getChallengeDone().observe(this, done -> ViewUtils.setVisibleOrGone(findViewById(R.id.challenge_button), !done));

        findViewById(R.id.lesson_button).setOnClickListener(v -> navigator.startLesson(this, today));
        findViewById(R.id.lessons_button).setOnClickListener(v -> navigator.startLessonsList(this, today));
        findViewById(R.id.habits_button).setOnClickListener(v -> navigator.startHabitsList(this));
        findViewById(R.id.challenge_button).setOnClickListener(v -> navigator.startChallengeAdd(this, today));
        viewModel.load(today);
    }

    /**
     * A challenge saved on Navigator.startChallengeAdd's screen (request 32423) hides the button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload re-reads the habit, the lesson and the progress. challengeDone turns true
        // once the saved record holds challenge text, which hides the button. Any other request
        // code or result leaves the screen as it was.
        if (requestCode == 32423 && resultCode == RESULT_OK) {
            viewModel.load(today);
        }
    }

    /**
     * The navigation entry this screen reports as its own.
     */
    @Override
    protected int getNavigationItemId() {
        return R.id.nav_behavior;
    }
}
