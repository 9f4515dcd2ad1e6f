/*
 * Records one exercise as done on one day: its date, exercise id and name, the sets with
 * repetitions and weight, a position, a note, and a string key built from day, exercise id and day
 * order. The main constructor builds it from an ExerciseProgression. The empty constructor plus
 * the setters fill it field by field. The nested DayExerciseSet holds each set.
 */
package com.ai.pbp.database.object.training;

import com.ai.pbp.util.DateUtils2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ExerciseDayProgressionEntity{

    @SerializedName("date")
    private Date date;

    private String exerciseName;

    private int exerciseId;

    private String key;

    private List<DayExerciseSet> sets;

    private int position;

    private String note;

    /**
     * Only the progression's exercise id is read, so progression must be non-null. dayOrder is
     * used only inside the key and is not stored.
     */
    public ExerciseDayProgressionEntity(ExerciseProgression progression, Date date, String exerciseName, List<DayExerciseSet> sets, int position, String note, int dayOrder) {
        this.exerciseId = progression.getExerciseId();
        // The parts are joined without separators, so with exerciseId 12 and dayOrder 3 the key is
        // the day string followed by "123".
        this.key = DateUtils2.toDayString(date) + (this.exerciseId + "") + dayOrder;
        this.date = date;
        this.exerciseName = exerciseName;
        // The caller's list is stored as is, and getSets returns that same list, so changes to it
        // show up in this entity.
        this.sets = sets;
        this.position = position;
        this.note = note;
    }

    public Date getDate() {
        return date;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public String getKey() {
        return key;
    }

    public String getNote() {
        return note;
    }

    public int getPosition() {
        return position;
    }

    public List<DayExerciseSet> getSets() {
        return sets;
    }

    /**
     * Leaves every field null or zero until the setters fill it.
     */
    public ExerciseDayProgressionEntity() {
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSets(List<DayExerciseSet> sets) {
        this.sets = sets;
    }

    /**
     * One set within the day: its number, repetitions and weight, under the JSON names no,
     * repetitions and weight.
     */
    public static class DayExerciseSet implements Serializable{
        @SerializedName("no")
        public int no;
        @SerializedName("repetitions")
        public int repetitions;
        @SerializedName("weight")
        public float weight;

        public DayExerciseSet(int no, int repetitions, float weight) {
            this.no = no;
            this.repetitions = repetitions;
            this.weight = weight;
        }

        public DayExerciseSet() {
        }

        public int getNo() {
            return no;
        }

        public int getRepetitions() {
            return repetitions;
        }

        public float getWeight() {
            return weight;
        }
    }
}
