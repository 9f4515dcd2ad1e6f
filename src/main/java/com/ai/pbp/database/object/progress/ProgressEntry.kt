package com.ai.pbp.database.`object`.progress

import com.ai.pbp.util.Clock
import java.util.Date

/**
 * date is fixed at construction and is Clock.now() unless one is passed in.
 */
class ProgressEntry(val date: Date = Clock.now()) {

    var type: String? = null
    var weekday: Int = 0
    var week: Int = 0
    var trainingDay: Int = 0
    var absoluteDay: Int = 0
    var n: Int = 0

    var dbId: Int = 1
    var programOver: Boolean? = null

    /** The absolute day number of the program (the Now table's absoluteDay), kept in absoluteDay. */
    val day: Int get() = absoluteDay
}
