/*
 * Declares the asynchronous behaviour data contract. Each read returns an RxJava Single, with
 * Optional where a date may have no entry, and saving a challenge returns a Completable.
 */
package com.ai.pbp.feature.repository;

import android.graphics.Bitmap;

import com.ai.pbp.util.Optional;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface BehaviourRepository {
    Single<List<JournalEntry>> getHabits();

    Single<List<HabitEntry>> getLessons();

    io.reactivex.Completable saveChallenge(Date date, String username, String imagePath);

    Single<Optional<HabitEntry>> getLessonForDate(Date date);

    Single<Optional<Bitmap>> loadChallengeImage(int width, int height);

    /**
     * Takes the day as a String, unlike the Date-based lookups beside it.
     */
    Single<List<HabitEntry>> getLessonsByDate(String date);

    Single<Optional<JournalEntry>> getHabitForDate(Date date);
}
