/*
 * Fetches the date ranges in which the progress and nutrition pillars are accessible, converts
 * each entry to a DateRange, and saves both lists together as one Schedule through the progress
 * DAO. The redirection is never changed. The only effect is the local database write, which
 * happens before the previous redirection is passed on to the next check.
 */
package com.ai.pbp.feature.setup.redirect

import android.content.Context
import android.util.Range
import com.apollographql.apollo.api.Response
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.progress.DateRange
import com.ai.pbp.database.model.progress.ProgressDao
import com.ai.pbp.database.model.progress.Schedule
import com.ai.pbp.feature.setup.Redirection
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.ListUtils
import app.graphql.GraphQlClient
import app.graphql.operations.AccessiblePillarsQuery
import io.reactivex.Single

internal class AccessiblePillarsCheck(context: Context) : RedirectionCheck {
    private val pillarDao: ProgressDao = MainDatabase.getDatabase(context).progressDao()
    override fun check(prev: Redirection, data: Map<Class<*>, Any>?): Single<Redirection> {
        // The data map is not used. Because storing runs inside flatMap, it happens only once the
        // query emits, and a failed query propagates its error instead of the previous
        // redirection.
        return GraphQlClient.query(AccessiblePillarsQuery()).flatMap { response: Response<AccessiblePillarsQuery.Data> -> storePillars(prev, response) }
    }

    // Saves the accessible pillar ranges, then keeps the previous redirection.
    private fun storePillars(prev: Redirection, response: Response<AccessiblePillarsQuery.Data>): Single<Redirection> {
        val progressRanges = response.data?.pillarAccessibleRanges?.progress()
        val nutritionRanges = response.data?.pillarAccessibleRanges?.nutrition()
        val schedule = Schedule(
                ListUtils.map(progressRanges) { progress: AccessiblePillarsQuery.Progress -> toPillarRange(progress) },
                ListUtils.map(nutritionRanges) { nutrition: AccessiblePillarsQuery.Nutrition -> toPillarRangeEntry(nutrition) }
        )
        // This write completes before Single.just is built, so the schedule is stored by the time
        // later checks receive the redirection.
        pillarDao.setAccessiblePillars(schedule)
        return Single.just(prev)
    }

    private fun toPillarRange(progress: AccessiblePillarsQuery.Progress): DateRange {
        // The from and to values are forced non-null with !!. A null boundary throws inside the
        // flatMap mapper, so the Single ends in an error.
        return DateRange(progress.absoluteDayStart(), Range(DateUtils2.parseDay(progress.from()!!.iso8601()), DateUtils2.parseDay(progress.to()!!.iso8601())))
    }

    private fun toPillarRangeEntry(nutrition: AccessiblePillarsQuery.Nutrition): DateRange {
        // This is the same conversion as toPillarRange, applied to the nutrition entries.
        return DateRange(nutrition.absoluteDayStart(), Range(DateUtils2.parseDay(nutrition.from()!!.iso8601()), DateUtils2.parseDay(nutrition.to()!!.iso8601())))
    }
}
