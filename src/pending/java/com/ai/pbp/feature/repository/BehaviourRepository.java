package com.ai.pbp.feature.repository;

import android.graphics.Bitmap;

import com.ai.pbp.util.Optional;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import io.reactivex.r;

import java.util.Date;
import java.util.List;

/**
 * Behaviour data streams; saveChallenge accepts a null imagePath and then saves the challenge
 * without an image.
 */
public interface BehaviourRepository {
    r<List<JournalEntry>> getHabits();

    r<List<HabitEntry>> getLessons();

    io.reactivex.a saveChallenge(Date date, String username, String imagePath);

    /**
     * Empty when no lesson is stored for that day, even after any refresh.
     */
    r<Optional<HabitEntry>> getLessonForDate(Date date);

    r<Optional<Bitmap>> loadChallengeImage(int width, int height);

    r<List<HabitEntry>> getLessonsByDate(String date);

    r<Optional<JournalEntry>> getHabitForDate(Date date);
}
