package com.ai.pbp.feature.behavior.behavior;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.ProgressRepository;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import java.util.Date;

/**
 * The behaviour overview of one day: the day's habit and lesson, and whether its challenge is
 * already saved (the day's progress record holds its text once it is).
 */
public class BehaviorViewModel extends BaseViewModel {

    private final ProgressRepository progressRepository;
    private final BehaviourRepository behaviourRepository;

    private final MutableLiveData<JournalEntry> habit = new MutableLiveData<>();
    private final MutableLiveData<HabitEntry> lesson = new MutableLiveData<>();
    private final MutableLiveData<Boolean> challengeDone = new MutableLiveData<>();

    public BehaviorViewModel(ProgressRepository progressRepository, BehaviourRepository behaviourRepository) {
        this.progressRepository = progressRepository;
        this.behaviourRepository = behaviourRepository;
    }

    /**
     * One read after the other: a refresh stores the habits and lessons through the database the
     * timestamps close after each read, so two at once fail.
     */
    public void load(Date day) {
        loading.setValue(true);
        subscribeSafely(behaviourRepository.getHabitForDate(day), result -> {
            habit.setValue(result.orNull());
            subscribeSafely(behaviourRepository.getLessonForDate(day), lessonResult -> {
                loading.setValue(false);
                lesson.setValue(lessonResult.orNull());
                subscribeSafely(progressRepository.getProgressForDate(day), progress -> {
                    ProgressRecord record = progress.orNull();
                    challengeDone.setValue(record != null && record.getChallenge() != null);
                });
            });
        });
    }

    public LiveData<JournalEntry> getHabit() {
        return habit;
    }

    public LiveData<HabitEntry> getLesson() {
        return lesson;
    }

    public LiveData<Boolean> getChallengeDone() {
        return challengeDone;
    }
}
