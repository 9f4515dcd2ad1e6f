package com.ai.pbp.database.`object`.training

/**
 * The user's training schedule, the single row of the TrainingSchedule table that
 * TrainingDatabase.saveSchedule keeps.
 */
class TrainingSchedule {
    var id: Int = 0
    var weeks: String? = null
    var method: String? = null
    var methodDescr: String? = null
    var fase: String? = null
    var faseDescr: String? = null
    var modified: Int = 0
}
