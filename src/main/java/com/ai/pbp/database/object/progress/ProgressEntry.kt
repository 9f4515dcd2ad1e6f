package com.ai.pbp.database.`object`.progress

import com.ai.pbp.util.Clock
import java.util.Date

/**
 * date is fixed at construction and is Clock.now() unless one is passed in.
 */
class ProgressEntry(val date: Date = Clock.now()) {

    var label: String? = null
    var seconds: Int = 0
    var minutes: Int = 0
    var duration: Int = 0
    var total: Int = 0
    var count: Int = 0

    var state: Int = 1
    var synced: Boolean? = null

    /** The absolute day number of the program (the Now table's absoluteDay), kept in total. */
    val day: Int get() = total
}
