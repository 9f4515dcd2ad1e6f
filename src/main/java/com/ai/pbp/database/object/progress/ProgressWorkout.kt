package com.ai.pbp.database.`object`.progress

import com.ai.pbp.util.ListUtils
import java.util.Arrays
import java.util.Date

class ProgressWorkout{

    var date: Date? = null

    var count: Int = 0

    var exercises: List<ProgressTrainingExercise>? = null

    var completed: Boolean = false

    var notes: String = ""

    var repetitions: Int = 0

    var warmupMinutes: Int = 0

    var cooldownMinutes: Int = 0

    /**
     * A null rating or note is rendered as the text "null".
     */
    private fun describeExercise(exercise: ProgressTrainingExercise): String {
        val repsString = Arrays.toString(exercise.repetitions)
        val loadsString = Arrays.toString(exercise.weights)
        return repsString + loadsString +
                "${exercise.rating}" +
                exercise.note
    }

    /**
     * Only warmup, cooldown and each exercise's repetitions, weights, rating and note shape this, so
     * count, notes, date and completed never change it.
     */
    fun signature(): String {
        val restPart = "${warmupMinutes}/${cooldownMinutes}"
        val exercisePart = ListUtils.map(exercises) { describeExercise(it) }.toString()
        return "${restPart}${exercisePart}"
    }

    fun isCompleted(): Boolean = completed
}
