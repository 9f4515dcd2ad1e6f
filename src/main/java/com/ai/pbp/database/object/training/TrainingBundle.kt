/*
 * Groups a list of exercises, a list of callbacks and one schedule settings object, each created
 * fresh per instance.
 */
package com.ai.pbp.database.`object`.training

class TrainingBundle {
    val exercises: MutableList<TrainingScheduleExercise> = mutableListOf()
    val callbacks: MutableList<TrainingCallbacks> = mutableListOf()
    val settings: TrainingSchedule = TrainingSchedule()
}
