/*
 * Declares reads and writes for pillars and pillar items: bulk inserts, reads of all rows, and
 * lookups by a nullable name.
 */
package com.ai.pbp.database.model.dao

import app.model.journal.HabitEntry
import app.model.journal.JournalEntry

interface PillarDao {
    fun insertPillars(list: List<JournalEntry>)

    val allPillars: List<HabitEntry>

    fun getPillarByName(name: String?): JournalEntry?

    fun insertPillarItems(list: List<HabitEntry>)

    val allPillarItems: List<JournalEntry>

    fun getPillarItemsByName(name: String?): List<HabitEntry>

    fun getPillarItemByName(name: String?): HabitEntry?
}
