package com.ai.pbp.database.`object`.progress

import com.ai.pbp.util.ListUtils
import java.util.Arrays
import java.util.Date

class ProgressWorkout{

    var date: Date? = null

    var day: Int = 0

    var exercises: List<ProgressTrainingExercise>? = null

    var hasChanges: Boolean = false

    var currentHash: String = ""

    var id: Int = 0

    var progressStatus: Int = 0

    var rating: Int = 0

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
     * Only progressStatus, rating and each exercise's repetitions, weights, rating and note shape this, so
     * day, currentHash, date and hasChanges never change it.
     */
    fun signature(): String {
        val restPart = "${progressStatus}/${rating}"
        val exercisePart = ListUtils.map(exercises) { describeExercise(it) }.toString()
        return "${restPart}${exercisePart}"
    }

    fun hasChanges(): Boolean = hasChanges
}
