/*
 * Loads the header journal entry for a day from BehaviourRepository and, once it arrives, loads
 * the lessons using that entry's title. Results reach the UI through two MutableLiveData fields
 * that are exposed as LiveData.
 */
package com.ai.pbp.feature.behavior.lessonslist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;

import java.util.Date;
import java.util.List;

public class LessonsListViewModel extends BaseViewModel {
    private final BehaviourRepository repository;
    private final MutableLiveData<List<HabitEntry>> lessonsLiveData = new MutableLiveData<>();
    private final MutableLiveData<JournalEntry> lessonLiveData = new MutableLiveData<>();

    public LessonsListViewModel(BehaviourRepository repository) {
        this.repository = repository;
    }

    private void loadLessons(String category) {
        subscribeSafely(repository.getLessonsByDate(category),
                lessonsLiveData::setValue);
    }

    LiveData<List<HabitEntry>> getLessons() {
        return lessonsLiveData;
    }

    public LiveData<JournalEntry> loadHeader(Date date) {
        subscribeSafely(repository.getHabitForDate(date), lessonOpt -> {
            // An empty result leaves both LiveData unchanged, so the screen keeps its previous
            // title and list.
            if (!lessonOpt.isPresent()) {
                return;
            }
            // postValue, unlike the setValue used for lessons, can be called from a thread other
            // than the main thread.
            lessonLiveData.postValue(lessonOpt.get());

            // The entry's title is passed as the category argument of getLessonsByDate.
            loadLessons(((JournalEntry) lessonOpt.get()).getTitle());
        });
        return lessonLiveData;
    }
}
