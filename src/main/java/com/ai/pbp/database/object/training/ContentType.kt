package com.ai.pbp.database.`object`.training

/**
 * Whether a training item is a single exercise or a workout; value is stored in the
 * TrainingExercise table's contentType column.
 */
enum class ContentType(val value: String) {
    EXERCISE("exercise"),
    WORKOUT("workout")
}
