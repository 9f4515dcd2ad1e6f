package com.ai.pbp.database.`object`.progress

import java.util.Date

class ProgressRecord {
    var serverId: Int = 0

    var day: Int = 0

    var foodPercentage: Int = 0
    var food: Int = 0
    var stressLevel: Int = 0
    var habitId: Int = 0
    var stiffness: Int= 0
    var supplements: Int= 0
    var legacySleep: Int= 0
    var training: Int= 0
    var sleepQuality: Int= 0
    var sleepHours: Int= 0
    var trainingRating: Int= 0
    var trainingReason: String? = null
    var habitReason: String? = null
    var lessonNum: Int= 0
    var lesson: Int = 0

    /**
     * Every lesson value other than 3 counts as not skipped, including the default 0.
     */
    fun isNotSkipped(): Boolean = lesson != 3
    var date: Date? = null
    var hasChallengeImage: Boolean? = null
    var sleepStart: String? = null
    var challenge: String? = null
    var motivationReason: String? = null
    /**
     * heartRate is nullable, unlike the Int fields above that default to 0.
     */
    var heartRate: Int? = null
    var hasChanges: Boolean = false
    fun hasChanges(): Boolean = hasChanges
    var sleepEnd: String? = null
    var water: Int = 0
    var motivation: Int = 0

    /** The training day of the progress day (Progress.trainingDayN), null without trainings. */
    var trainingDayN: Int? = null
}
