package com.ai.pbp.database.`object`.progress

import java.util.Date

class ProgressRecord {
    var serverId: Int = 0

    var sequence: Int = 0

    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    var hour: Int = 0
    var distance: Int= 0
    var energy: Int= 0
    var duration: Int= 0
    var score: Int= 0
    var steps: Int= 0
    var heartRate: Int= 0
    var pace: Int= 0
    var tag: String? = null
    var note: String? = null
    var priority: Int= 0
    var status: Int = 0

    /**
     * Every status other than 3 counts as not skipped, including the default 0.
     */
    fun isNotSkipped(): Boolean = status != 3
    var createdAt: Date? = null
    var favorite: Boolean? = null
    var device: String? = null
    var title: String? = null
    var comment: String? = null
    /**
     * calories is nullable, unlike the Int fields above that default to 0.
     */
    var calories: Int? = null
    var finished: Boolean = false
    fun isFinished(): Boolean = finished
    var location: String? = null
    var sortIndex: Int = 0
    var weight: Int = 0

    /** The training day of the progress day (Progress.trainingDayN), null without trainings. */
    var rank: Int? = null

    /** The sleep answer, kept in duration (Progress.sleep). */
    var legacySleep: Int get() = duration; set(v) { duration = v }
}
