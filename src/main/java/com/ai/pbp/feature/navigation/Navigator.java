/*
 * Starts behavior screens from a given activity, each through the target activity's own intent
 * factory.
 */
package com.ai.pbp.feature.navigation;

import android.app.Activity;

import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivity;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivity;

import java.util.Date;

public class Navigator {
    public void startChallengeAdd(Activity activity, Date forDay) {
        // Only the challenge screen is started for a result. It returns to the activity's
        // onActivityResult with request code 32423, which the caller must match.
        activity.startActivityForResult(ChallengeAddActivity.getStartIntent(activity, forDay), 32423);
    }
    public void startHabitsList(Activity activity) {
        activity.startActivity(HabitsListActivity.getStartIntent(activity));
    }
    public void startLesson(Activity activity, Date day) {
        activity.startActivity(LessonActivity.getStartIntentForDate(activity, day));
    }
    public void startLessonsList(Activity activity, Date day) {
        activity.startActivity(LessonsListActivity.createIntent(activity, day));
    }
}
