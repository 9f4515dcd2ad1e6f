/*
 * Talks to the GraphQL backend for sport activities, wrapping each query or mutation in an RxJava
 * Single. A private checker maps each Apollo response and throws on GraphQL errors, which the
 * Single then delivers as an error. Activity type lists are cached in memory: the first
 * loadActivityLists call queries the server and stores the result, later calls reuse it until
 * clearCache, and a newly added custom type is appended to that cache. Logging and editing an
 * activity share one method, which picks the mutation by whether a stored activity is passed.
 */
package com.ai.pbp.feature.training.sportactivity

import app.graphql.operations.AddCustomSportActivityMutation
import app.graphql.operations.DeleteCustomSportActivityMutation
import app.graphql.operations.DeleteSportActivityMutation
import app.graphql.operations.EditSportActivityMutation
import app.graphql.operations.LogSportActivityMutation
import app.graphql.operations.SportActivityTypesQuery
import app.graphql.operations.fragment.SportActivityType2
import app.holder.Singleton
import app.graphql.GraphQlClient
import com.ai.pbp.dto.training.SportActivity
import com.ai.pbp.dto.training.SportActivityType
import com.ai.pbp.exception.UnexpectedData
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.toZone
import com.apollographql.apollo.api.Response
import io.reactivex.Single
import java.util.Date
import java.util.TimeZone
import java.util.stream.Collectors

class SportActivityRepositoryImpl : SportActivityRepository {
    /**
     * Null until a type query succeeds; a query that returns errors leaves it null, so the next
     * load asks the server again.
     */
    private var cache: SportActivityLists? = null
    /**
     * Creates a custom activity type with the given name on the server, then returns it and
     * appends it to the cached types if a cache exists.
     */
    override fun findActivityType(name: String): Single<SportActivityType> {
        return GraphQlClient
            .mutate(AddCustomSportActivityMutation(name))
            .map { extractCustomType(it) }
            .map { addCustomType(it) }
    }

    override fun clearCache() {
        cache = null
    }

    /**
     * With no stored activity, this logs sportActivity as a new entry and fills in its server id;
     * otherwise it edits the stored activity by id and sends only the changed fields. Either
     * branch emits sportActivity itself.
     */
    override fun rescheduleActivity(sportActivity: SportActivity, activity: SportActivity?, date: Date)
    : Single<SportActivity> {
        return if (activity == null) {
            val builder = LogSportActivityMutation.builder()
            builder.setActivityTypeId(sportActivity.type.id!!)
            // The server takes seconds, so 45 minutes becomes 2700.
            builder.setDurationInSeconds(sportActivity.minutes * 60)
            builder.setNote(sportActivity.note)
            // The date is moved into the Europe/Amsterdam zone with toZone and then written by
            // DateUtils2 as an ISO string in UTC.
            builder.setDateTime(
                DateUtils2.toIsoStringInZone(
                    date.toZone(TimeZone.getTimeZone("Europe/Amsterdam")),
                    TimeZone.getTimeZone("UTC")
                )
            )
            builder.setExertionPercentage(sportActivity.requireExertion().percentage)
            GraphQlClient
                .mutate(builder.build())
                .map { applyLoggedId(sportActivity, it) }
        } else {
            val builder = EditSportActivityMutation.builder()
            builder.activityId(activity.id!!)
            sportActivity.applyChanges(activity,builder)
            GraphQlClient
                .mutate(builder.build())
                .map { checkUpdateResult(sportActivity, it) }
        }
    }

    /**
     * Deletes the given custom activity type on the server; verifyCustomTypeDeleted also fails the
     * Single when the server reports success as false. The cache is not touched.
     */
    override fun loadActivityDetails(sportActivityType: SportActivityType): Single<Singleton> {
        return GraphQlClient.mutate(DeleteCustomSportActivityMutation(sportActivityType.id!!))
            .map { verifyCustomTypeDeleted(it) }
    }

    override fun deleteSportActivity(activityId: String): Single<Singleton> {
        return GraphQlClient.mutate(DeleteSportActivityMutation(activityId))
            .map { verifyActivityDeleted(it) }
    }

    override fun loadActivityLists(): Single<SportActivityLists> {
        return if (cache == null) {
            GraphQlClient
                .query(SportActivityTypesQuery())
                .map { toSportActivityCache(it) }
        } else {
            Single.just(cache!!)
        }
    }

    private fun checkUpdateResult(
        sportActivity: SportActivity,
        response: Response<EditSportActivityMutation.Data>
    ): SportActivity {
        if (response.hasErrors()) {
            // Only the first error's message is kept; the response data is not read, so the caller
            // gets back the activity it sent.
            throw RuntimeException("Graphql Error: " + response.errors()!![0].message())
        }
        return sportActivity
    }

    private fun applyLoggedId(
        sportActivity: SportActivity,
        response: Response<LogSportActivityMutation.MutationData>
    ): SportActivity {
        if (response.hasErrors()) {
            throw RuntimeException("Graphql Error: " + response.errors()!![0].message())
        }
        // The new id is written onto the passed object, so the caller's instance and the emitted
        // one are the same.
        sportActivity.id = response.data()!!.logSportActivity().sportActivity().fragments.sportActivity.id()
        return sportActivity
    }

    private fun verifyCustomTypeDeleted(response: Response<DeleteCustomSportActivityMutation.Data>): Singleton {
        if (response.hasErrors()) {
            throw RuntimeException("Graphql Error: " + response.errors()!![0].message())
        }
        if (!response.data()!!.deleteCustomSportActivityType.success) {
            throw RuntimeException("Delete Custom Sport Activity Failure")
        }
        return Singleton.INSTANCE
    }

    private fun addCustomType(customType: SportActivityType2) =
        SportActivityType(customType.id(), customType.icon().url(), customType.name(), customType.isCustom).also {
            // When there is no cache yet, the type is only returned, not stored.
            cache?.types?.add(map(customType))
        }

    private fun extractCustomType(
        response: Response<AddCustomSportActivityMutation.Data>
    ): SportActivityType2 {
        if (response.hasErrors()) {
            throw RuntimeException("Graphql Error: " + response.errors()!![0].message())
        }

        val data = response.data()!!
        return data.addCustomSportActivityType!!.sportActivityType.fragments.sportActivityType
    }

    private fun verifyActivityDeleted(
        response: Response<DeleteSportActivityMutation.Data>
    ): Singleton {
        if (response.hasErrors()) {
            throw RuntimeException("Graphql Error: " + response.errors()!![0].message())
        }
        return Singleton.INSTANCE
    }

    // Only the fields that differ from the stored activity are sent, except a null note.
    private fun SportActivity.applyChanges(
        existingActivity: SportActivity,
        builder: EditSportActivityMutation.Builder
    ) {
        // For example, a stored activity of 30 minutes at 60 percent, changed to 30 minutes at 80
        // percent, sends only newExertionPercentage(80), plus note(null) if the new note is null.
        if (minutes != existingActivity.minutes) {
            builder.newDurationInSeconds(minutes * 60)
        }
        if (requireExertion().percentage != existingActivity.requireExertion().percentage) {
            builder.newExertionPercentage(exertion!!.percentage)
        }
        if (note == null || note != existingActivity.note) {
            builder.note(note)
        }
        if (type.id != existingActivity.type.id) {
            builder.newActivityTypeId(type.id)
        }
    }

    private fun toSportActivityCache(result: Response<SportActivityTypesQuery.Data>): SportActivityLists {
        if (result.hasErrors()) {
            // On GraphQL errors the failure is logged, and empty lists are returned without being
            // cached.
            AppLogger.error(UnexpectedData("Errors on SportActivities List"))
            return SportActivityLists()
        }

        val data = result.data()!!
        val userTypes = data.mostUsedSportActivityTypes.stream()
            .map { toUserActivityType(it) }
            .collect(Collectors.toList())
        val defaultTypes = data.sportActivityTypes.stream()
            .map { toDefaultActivityType(it) }
            .collect(Collectors.toList())

        // Caching happens here, inside map, so it takes effect only once the query has succeeded.
        return SportActivityLists(userTypes, defaultTypes).apply { cache = this }
    }

    private fun toDefaultActivityType(sat: SportActivityTypesQuery.SportActivityType2) =
        map(sat.fragments.sportActivityType)

    private fun toUserActivityType(sat: SportActivityTypesQuery.MostUsedSportActivityType) =
        map(sat.fragments.sportActivityType)

    companion object {
        // Turns a GraphQL type fragment into the app's SportActivityType; used by both list
        // conversions and for the cache entry in addCustomType.
        private fun map(activityType: SportActivityType2) =
            SportActivityType(
                activityType.id(),
                activityType.icon().url(),
                activityType.name(),
                activityType.isCustom
            )
    }
}
