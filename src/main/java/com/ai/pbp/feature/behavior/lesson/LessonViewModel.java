/*
 * Holds the lesson for one day as LiveData and loads it from BehaviourRepository on request.
 * LessonActivity observes getLesson and calls loadLesson with the day from its intent.
 */
package com.ai.pbp.feature.behavior.lesson;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.journal.HabitEntry;

import com.ai.pbp.R;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.DateUtils2;

import java.util.Date;

public class LessonViewModel extends BaseViewModel {

    /**
     * Created once in the constructor, so getLesson returns the same instance for the whole life
     * of the view model. Observers attached before a load still receive its result.
     */
    private final MutableLiveData<HabitEntry> lessonLiveData;
    private final BehaviourRepository repository;

    public LessonViewModel(BehaviourRepository repository) {
        this.lessonLiveData = new MutableLiveData<>();
        this.repository = repository;
    }

    public LiveData<HabitEntry> getLesson() {
        return lessonLiveData;
    }

    /**
     * Each call starts a new request. When r.isPresent() is false, the day is logged, a generic error is
     * shown, and the live data keeps its previous lesson.
     */
    public void loadLesson(Date date) {
        subscribeSafely(
                repository.getLessonForDate(date),
                r -> {
                    if (r.isPresent()) {
                        // postValue lets the result arrive from any thread; observers receive it
                        // on the main thread.
                        lessonLiveData.postValue(r.get());
                    }
                    else {
                        AppLogger.error(new UnexpectedData(String.format(
                                "Could not get lesson for date: %s",
                                DateUtils2.toDayString(date))));
                        System.out.println(r.isPresent());
                        showMessage(R.string.common_error_label);
                    }
                });
    }
}
