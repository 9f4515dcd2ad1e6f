/*
 * Contract for adding, removing and stepping through ClassUsage entries.
 */
package com.ai.pbp.database.model.task

interface UsageIterator {

    fun addUsage(usage: ClassUsage)
    fun removeUsage(usage: ClassUsage)
    /**
     * Returns null when no entry is available.
     */
    operator fun next(): ClassUsage?
}
