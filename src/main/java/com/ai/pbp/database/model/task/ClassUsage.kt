/*
 * Tracks how many times a named class was used on a date.
 */
package com.ai.pbp.database.model.task

import java.util.Date

class ClassUsage(val className: String, val date: Date) {

    var total: Int = 0
    var count: Int = 0
    
    /**
     * Only count changes here; total is set by callers.
     */
    fun increment() {
        count++
    }
}
