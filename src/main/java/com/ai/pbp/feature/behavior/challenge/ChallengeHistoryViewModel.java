/*
 * Loads how a past day went for the behaviour pillar and publishes it as three LiveData values.
 * load starts two independent reads. One fetches the habit and then, inside its callback, the
 * lesson; the other fetches the challenge picture. Each value is set as its read finishes, and an
 * empty result becomes null.
 */
package com.ai.pbp.feature.behavior.challenge;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import java.util.Date;

/**
 * A past day's behaviour: its habit, its lesson and the challenge picture.
 */
public class ChallengeHistoryViewModel extends BaseViewModel {

    /**
     * This one repository provides both the day's entries and the picture.
     */
    private final BehaviourRepository repository;

    private final MutableLiveData<JournalEntry> habit = new MutableLiveData<>();
    private final MutableLiveData<HabitEntry> lesson = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> image = new MutableLiveData<>();

    public ChallengeHistoryViewModel(BehaviourRepository repository) {
        this.repository = repository;
    }

    public void load(Date day, int imageWidth, int imageHeight) {
        // one after the other, as in BehaviorViewModel.load
        subscribeSafely(repository.getHabitForDate(day), result -> {
            habit.setValue(result.orNull());
            subscribeSafely(repository.getLessonForDate(day), lessonResult -> lesson.setValue(lessonResult.orNull()));
        });
        // Starts at once, beside the habit-and-lesson chain rather than after it. It asks only for
        // the target size; the day is not passed to this read.
        subscribeSafely(repository.loadChallengeImage(imageWidth, imageHeight), result -> image.setValue(result.orNull()));
    }

    /**
     * Null when the day has no habit.
     */
    public LiveData<JournalEntry> getHabit() {
        return habit;
    }

    public LiveData<HabitEntry> getLesson() {
        return lesson;
    }

    public LiveData<Bitmap> getImage() {
        return image;
    }
}
