package com.ai.pbp.database.`object`.training

/**
 * One exercise of a training day in the schedule, a row of the TrainingScheduleExercises table
 * that TrainingDatabase reads and writes.
 */
class TrainingScheduleExercise {
    var id: Int = 0
    var trainingDay: Int = 0
    var groupId: Int = 0
    var orderNumber: Int = 0
    var exerciseId: Int = 0
    var customExercise: String? = null
    var setName: String? = null
    var format: String? = null
    var reps: String? = null
    var repsSuffix: String? = null
    var series: Int = 0
    var seriesSuffix: String? = null
    var rest: String? = null
    var gender: String? = null
}
