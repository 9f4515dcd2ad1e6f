/*
 * Groups the day entries of one exercise under its id and name. The full constructor rejects any
 * day whose exercise id differs. The empty constructor and the setters store values without that
 * check. getId and getDailyProgressions return the same values as getExerciseId and getDays.
 */
package com.ai.pbp.database.object.training;

import java.util.List;

public class ExerciseProgression {

    private int exerciseId;

    private String name;

    private List<ExerciseDayProgressionEntity> days;



    public List<ExerciseDayProgressionEntity> getDays() {
        return days;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public String getName() {
        return name;
    }

    public ExerciseProgression(int exerciseId, String name, List<ExerciseDayProgressionEntity> days) {
        this.exerciseId = exerciseId;
        this.name = name;
        // The check runs before days is assigned. One mismatching entry throws RuntimeException
        // and no instance is returned. A null list throws NullPointerException from the loop, and
        // an empty list passes.
        for(ExerciseDayProgressionEntity day : days){
            if(day.getExerciseId() != exerciseId){
                throw new RuntimeException("Something went wrong. Exercise daily progression has invalid exerciseId");
            }
        }

        this.days = days;
    }

    public ExerciseProgression() {
    }

    public void setDays(List<ExerciseDayProgressionEntity> days) {
        this.days = days;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The same value as getExerciseId(), the key of the exercise_progressions row. */
    public int getId() {
        return exerciseId;
    }

    /** The same list as getDays(): the rows of exercise_daily_progressions for this exercise. */
    public List<ExerciseDayProgressionEntity> getDailyProgressions() {
        return days;
    }

    /**
     * Writes the same field as setDays, so either setter replaces the list that both getters
     * return.
     */
    public void setDailyProgressions(List<ExerciseDayProgressionEntity> days) {
        this.days = days;
    }
}
