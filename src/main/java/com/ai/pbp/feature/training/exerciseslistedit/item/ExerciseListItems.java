/*
 * Wraps each kind of row in the exercise and progress lists as a value paired with an integer view
 * type, both handed to ValueHolder, so a list can pick a layout by the type and read the value
 * through getData. The types in use are 0 for both plain exercise rows, 1 progress exercise, 2
 * set, 3 integer, 4 rating, 5 phase, 6 note, 7 separator and 8 empty. Several subclasses wrap the
 * same ProgressTrainingExercise, so one exercise can yield a header, set, note and separator row
 * that differ only in view type.
 */
package com.ai.pbp.feature.training.exerciseslistedit.item;

import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressTrainingExercise;
import com.ai.pbp.database.object.progress.ProgressWorkout;
import com.ai.pbp.viewmodel.ValueHolder;

import app.holder.Singleton;

/**
 * The constructor is package-private, so only classes in this package, such as the nested ones
 * below, can create rows.
 */
public abstract class ExerciseListItems<T> extends ValueHolder<T> {
    // viewType tells the list which layout the item uses
    ExerciseListItems(T value, int viewType) {
        super(value, viewType);
    }

    /** The item's value under the name the progress rows read it by. */
    public T getData() {
        return getValue();
    }

    /**
     * A schedule or session exercise row: image, name, series and rest; a tap reports the group
     * and exercise indices. It shares view type 0 with ExerciseDetailItem, which no list shows
     * beside it.
     */
    public static class ExerciseItem extends ExerciseListItems<ExerciseItem.ExerciseData> {
        public ExerciseItem(ExerciseData exercise) {
            super(exercise, 0);
        }

        /**
         * Immutable holder; series and rest are plain strings, so any formatting is done before
         * the row is built, and the two indices locate the exercise inside its group.
         */
        public static class ExerciseData {
            public final int groupIndex;
            public final int exerciseIndex;
            public final String name;
            public final String imageUrl;
            public final String series;
            public final String rest;

            public ExerciseData(int groupIndex, int exerciseIndex, String name, String imageUrl, String series, String rest) {
                this.groupIndex = groupIndex;
                this.exerciseIndex = exerciseIndex;
                this.name = name;
                this.imageUrl = imageUrl;
                this.series = series;
                this.rest = rest;
            }
        }
    }

    public static class ExerciseDetailItem extends ExerciseListItems<ExerciseDetailItem.ExerciseDetail> {
        public ExerciseDetailItem(ExerciseDetail exercise) {
            super(exercise, 0);
        }

        /**
         * Holds index and sets as ints and both URLs as strings; nothing here checks the URLs, so
         * a row may receive null for either.
         */
        public static class ExerciseDetail {
            public final int index;
            public final int sets;
            public final String name;
            public final String description;
            public final String imageUrl;
            public final String videoUrl;

            public ExerciseDetail(int index, int sets, String name, String description, String imageUrl, String videoUrl) {
                this.index = index;
                this.sets = sets;
                this.name = name;
                this.description = description;
                this.imageUrl = imageUrl;
                this.videoUrl = videoUrl;
            }
        }
    }

    public static class ProgressExerciseItem extends ExerciseListItems<ProgressTrainingExercise> {
        public ProgressExerciseItem(ProgressTrainingExercise exercise) {
            super(exercise, 1);
        }
    }

    public static class ExerciseSetItem extends SetPropertyItem {
        public ExerciseSetItem(ProgressTrainingExercise exercise) {
            super(exercise, 2);
        }
    }

    public static class ExerciseNoteItem extends SetPropertyItem {
        public ExerciseNoteItem(ProgressTrainingExercise exercise) {
            super(exercise, 6);
        }
    }

    /**
     * Shared parent of the set and note rows; unlike the other subclasses it takes its view type
     * from the caller, 2 for ExerciseSetItem and 6 for ExerciseNoteItem.
     */
    public static abstract class SetPropertyItem extends ExerciseListItems<ProgressTrainingExercise> {
        public SetPropertyItem(ProgressTrainingExercise exercise, int itemType) {
            super(exercise, itemType);
        }
    }

    public static class SeparatorItem extends ExerciseListItems<ProgressTrainingExercise> {
        public SeparatorItem(ProgressTrainingExercise exercise) {
            super(exercise, 7);
        }
    }

    public static class IntegerListItem extends ExerciseListItems<Integer> {

        public IntegerListItem(Integer value) {
            super(value, 3);
        }
    }

    public static class RatingItem extends ExerciseListItems<ProgressWorkout> {

        public RatingItem(ProgressWorkout workout) {
            super(workout, 4);
        }
    }

    public static class PhaseListItem extends ExerciseListItems<ProgressRecord> {

        public PhaseListItem(ProgressRecord record) {
            super(record, 5);
        }
    }

    /**
     * Carries Singleton.INSTANCE because the row has no data of its own, so the value passed to
     * ValueHolder is not null.
     */
    public static class EmptyListItem extends ExerciseListItems<Singleton> {
        public EmptyListItem() {
            super(Singleton.INSTANCE, 8);
        }
    }
}
