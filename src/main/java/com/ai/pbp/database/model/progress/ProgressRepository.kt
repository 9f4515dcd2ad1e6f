/*
 * Defines progress storage in terms of Date values and non-null items, leaving day-string
 * conversion to the implementation. graphqlProgress gathers all stored records and workouts into
 * daily upload inputs.
 */
package com.ai.pbp.database.model.progress

import com.ai.pbp.api.graphql.type.DailyLogInput
import com.ai.pbp.database.`object`.progress.ProgressEntry
import com.ai.pbp.database.`object`.progress.ProgressRecord
import com.ai.pbp.database.`object`.progress.ProgressRecordHolder
import com.ai.pbp.database.`object`.progress.ProgressWorkout
import java.util.Date

interface ProgressRepository {
    fun getNow(): ProgressEntry?
    fun insertNow(now: ProgressEntry)
    fun getProgressByDate(date: Date): ProgressRecord?
    fun insertProgress(progress: ProgressRecord)
    fun deleteProgressByDate(date: Date)
    /**
     * Built afresh on each read from everything stored.
     */
    val graphqlProgress: List<DailyLogInput>
    fun insertProgressData(progressDataItems: List<ProgressRecordHolder>)
    fun getProgressTrainingByDate(date: Date): ProgressWorkout?
    fun insertProgressTraining(progressTraining: ProgressWorkout)
    fun insertProgressTrainings(progressTrainings: List<ProgressWorkout>)
    fun getProgressByIndex(index: Int): ProgressRecord?
    var accessiblePillars: Schedule
}
