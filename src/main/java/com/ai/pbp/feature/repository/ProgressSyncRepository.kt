/*
 * Keeps the local progress database and sync preferences in step with the server, exposing each
 * step as an RxJava Single. syncWithOptions is the full chain. It first refetches today's progress
 * through syncDates. It then runs the zip of the core sync-data import, with its sync-time stamp,
 * and the training flag update. It next stores meal types and finally replaces the accessible
 * pillar schedule. syncDates deletes stored progress for each requested date and then saves mapped
 * day records, plus workout records for days with trainings, through ProgressStore. The mapping
 * helpers turn nullable GraphQL fields into stored defaults such as 0, -1 or 3.
 */
package com.ai.pbp.feature.repository

import android.content.Context
import android.util.Range
import com.ai.pbp.api.dto.ResponseData
import com.ai.pbp.api.dto.UserMealTypesDTO
import com.ai.pbp.api.graphql.type.Rating
import com.ai.pbp.application.BaseApp
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.TimestampModel
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl
import com.ai.pbp.database.model.progress.DateRange
import com.ai.pbp.database.model.progress.ProgressRepository
import com.ai.pbp.database.model.progress.ProgressRepositoryImpl
import com.ai.pbp.database.model.progress.Schedule
import com.ai.pbp.database.`object`.progress.ProgressRecord
import com.ai.pbp.database.`object`.progress.ProgressRecordHolder
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.database.`object`.progress.ProgressWorkout
import com.ai.pbp.exception.UnexpectedApplicationFlow
import com.ai.pbp.exception.UnexpectedData
import com.ai.pbp.logger.AppLogger as Log
import com.ai.pbp.messaging.RegistrationIntentService
import com.ai.pbp.retrofit.services.UserApiClient as UserService
import com.ai.pbp.util.CalendarUtils
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.ListUtils
import com.ai.pbp.widget.NutritionWidgetProvider
import com.apollographql.apollo.api.Response
import app.holder.Singleton as Empty
import app.graphql.GraphQlClient
import app.graphql.operations.AccessiblePillarsQuery
import app.graphql.operations.ProgressCollectionQuery
import app.parser.JsonParsers
import app.parser.SyncDataParser
import app.storage.ProgressStore
import app.storage.ServerDataSyncHandler
import app.storage.SyncPreferences
import io.reactivex.Single
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody

class ProgressSyncRepository(private val appContext: Context) : SyncRepository {

    /**
     * Shared by syncDates, which supplies the query body and deletes old days, and by
     * storePillars, which replaces the pillar schedule.
     */
    private val progressDao: ProgressRepository = ProgressRepositoryImpl(MainDatabase.getDatabase(appContext).progressDao())
    /**
     * Used only for the updateFlag call zipped into syncWithOptions.
     */
    private var syncApi = TrainingRepository(appContext)

    init {
        NutritionRepositoryImpl(appContext)
    }

    /**
     * Reads the body as one JSON object and feeds its reader to SyncDataParser, with a
     * ServerDataSyncHandler bound to the given repository's context. It returns Empty so it fits a
     * map step, and any parse exception fails the Single.
     */
    private fun importCoreData(repository: ProgressSyncRepository, response: ResponseBody): Empty {
        val sucessor = ServerDataSyncHandler(repository.appContext)
        JsonParsers.readObject(JsonParsers.responseToJsonReader(response)) { reader ->
            SyncDataParser.parseSyncData(reader, sucessor)
        }
        return Empty
    }

    /**
     * Its timestamp strings go with every getSyncData request, in both syncProgress and
     * syncWithOptions.
     */
    private val localStore = TimestampModel(appContext)

    /**
     * Runs as the map step after importCoreData, so the current time is stored only when the
     * import finished without throwing; getLastSyncDate reads this value back.
     */
    private fun saveSyncTime(empty: Empty): Empty {
        SyncPreferences.setLastSyncDate(Date())
        return empty
    }

    /**
     * Single.zip needs a combiner, and this one drops the updateFlag boolean, so only success of
     * both sources matters.
     */
    private fun combineResults(a: Empty, b: Boolean): Empty {
        return Empty
    }

    /**
     * Ignores the upstream result and returns r, so the chain moves on to r only after the
     * previous Single succeeded.
     */
    private fun passThrough(r: Single<Empty>, a: Empty): Single<Empty> {
        return r
    }

    private fun fetchMealTypes(repository: ProgressSyncRepository, a: Empty): Single<Empty> {
        return UserService.userMealTypes
            .map { response: ResponseData<UserMealTypesDTO> -> storeMealTypes(repository, response) }

    }

    /**
     * The data!! throws a NullPointerException when the response carries no data, which fails the
     * Single before anything is applied. The widget and shortcuts are refreshed only after the
     * meal types are applied.
     */
    private fun storeMealTypes(repository: ProgressSyncRepository, response: ResponseData<UserMealTypesDTO>): Empty {
        val sucessor = ServerDataSyncHandler(repository.appContext)
        val mealTypesDto = response.data!! as UserMealTypesDTO
        sucessor.applyMealTypes(mealTypesDto)
        NutritionWidgetProvider.update(repository.appContext)
        BaseApp.updateShortcuts(repository.appContext.applicationContext)
        return Empty
    }

    /**
     * The request covers the span from the earliest to the latest given date as day strings; with
     * one date both ends are that day, and with an empty array the interval stays null.
     */
    private fun syncDates(dateRefs: Array<Date>): Single<Empty> {
        val body = progressDao.graphqlProgress
        var interval: Range<String>? = null
        if (dateRefs.isNotEmpty()) {
            val minDate = CalendarUtils.min(dateRefs)
            val maxDate = CalendarUtils.max(dateRefs)
            interval = Range(DateUtils2.toDayString(minDate), DateUtils2.toDayString(maxDate))
        }

        return UserService.getProgressCollections(body, interval)
            .flatMap { progressCollection: List<ProgressCollectionQuery.ProgressCollection> ->
                for (dateRef in dateRefs) {
                    // Deletion happens inside flatMap, so it runs only after the server answered;
                    // a failed request leaves stored days untouched. Deleting before saving keeps
                    // no stale rows for these dates.
                    progressDao.deleteProgressByDate(dateRef)
                }

                val store = ProgressStore(appContext)
                // Every returned day becomes a progress record, while the next step saves workouts
                // only for days whose trainings are present.
                store.saveProgressEntries(ListUtils.map(progressCollection) { mapDayToProgress(it) })
                store.saveProgressMeasurements(ListUtils.map(ListUtils.filter(progressCollection) { hasExtendedSets(it) }) {
                    mapProgressEntry(this@ProgressSyncRepository, it)
                })
                Single.just(Empty)
            }
    }

    /**
     * Missing counts and numbers such as heart rate, water or lesson number default to 0. Stress,
     * sleep hours, stiffness and sleep quality use intOrMinusOne, so a missing answer stores -1
     * instead.
     */
    private fun mapDayToProgress(day: ProgressCollectionQuery.ProgressCollection): ProgressRecordHolder {
        val progress = ProgressRecordHolder()
        progress.record = ProgressRecord()
        progress.record.challenge = day.memberAnswer?.content
        // True whenever the member's answer has any image URL, even when its content is null.
        progress.record.hasChallengeImage = day.memberAnswer?.imageUrl != null
        progress.record.date = DateUtils2.parseDay(day.date)
        progress.record.heartRate = day.heartRate ?: 0
        progress.record.food = ratingToCode(day.ateAsRecommended)
        progress.record.foodPercentage = day.ateAsRecommendedPercentage ?: 0
        progress.record.date = DateUtils2.parseDay(day.date)
        progress.record.lessonNum = day.lessonOrdinalNumber ?: 0
        progress.record.lesson = ratingToCode(day.didLesson)
        progress.record.day = day.day ?: 0
        progress.record.legacySleep = day.legacySleep ?: 0
        progress.record.stressLevel = intOrMinusOne(day.stressLevel)

        progress.record.habitId = day.habit?.id ?: 0

        progress.record.sleepStart = day.sleepStart
        progress.record.sleepEnd = day.sleepEndPlaceholder
        progress.record.sleepHours = intOrMinusOne(day.sleepHours)
        progress.record.stiffness = intOrMinusOne(day.muscleStiffness)
        progress.record.supplements = ratingToCode(day.supplemented)
        progress.record.sleepQuality = intOrMinusOne(day.sleepQuality)
        progress.record.motivation = day.motivationPlaceholder ?: 0

        progress.record.habitReason = day.missedLessonReason
        progress.record.motivationReason = day.motivationReason
        progress.record.trainingReason = day.missedTrainingReason

        progress.record.water = day.water ?: 0

        // Null when the day has no trainings.
        progress.record.trainingDayN = day.trainings?.day
        // With no trainings training is 3, the same code ratingToCode uses for an unknown answer.
        progress.record.training = day.trainings?.let { ratingToCode(day.trained) } ?: 3

        return progress
    }

    /**
     * Used as the filter in syncDates, so mapProgressEntry only sees days with trainings.
     */
    private fun hasExtendedSets(day: ProgressCollectionQuery.ProgressCollection): Boolean {
        return day.trainings != null
    }

    /**
     * Throws if date is null. Each exercise is copied into a ProgressTrainingExercise appended to
     * the workout, in the server's order.
     */
    private fun mapProgressEntry(repository: ProgressSyncRepository, day: ProgressCollectionQuery.ProgressCollection): ProgressWorkout {
        val workout = ProgressWorkout()
        workout.date = DateUtils2.parseDay(day.date!!)
        workout.exercises = ArrayList()
        workout.day = day.day ?: 0
        workout.progressStatus = repository.ratingToCode(day.trained)
        workout.rating = day.trainings?.rating ?: 0
        day.trainings?.let { training ->
            training.exercises?.forEach { exercise ->
                val progressTrainingExercise = ProgressTrainingExercise()
                progressTrainingExercise.counterRepetitions = exercise.counterRepetitions ?: false
                progressTrainingExercise.counterWeights = exercise.counterWeights ?: false
                progressTrainingExercise.exerciseId = exercise.exerciseId ?: 0
                // exerciseN!! throws when the server omits it, failing the whole syncDates Single.
                progressTrainingExercise.exerciseN = exercise.exerciseN!!.toInt()
                progressTrainingExercise.format = exercise.format
                progressTrainingExercise.groupId = exercise.group ?: 0
                progressTrainingExercise.notes = exercise.title
                progressTrainingExercise.rating = toStoredRating(exercise.ratingExtended.rating)
                progressTrainingExercise.previousRating = toStoredRating(exercise.ratingExtended.previous)
                exercise.setsExtended?.let { sets ->
                    sets.forEach { set ->
                        set.weight?.let { progressTrainingExercise.setWeightAt(set.no!! - 1, it.toFloat()) }
                        set.repetitions?.let { progressTrainingExercise.setRepetitionAt(set.no!! - 1, it) }
                    }
                    // Placeholders are read only when setsExtended is present, and a null list
                    // then throws.
                    exercise.setsPlaceholders!!.forEach { set ->
                        set.weight?.let { progressTrainingExercise.setWeightPlaceholderAt(set.no!! - 1, it.toFloat()) }
                        set.repetitions?.let { progressTrainingExercise.setRepetitionPlaceholderAt(set.no!! - 1, it) }
                    }
                }
                exercise.note?.let { note ->
                    progressTrainingExercise.note = note.body
                    progressTrainingExercise.previousNote = note.previous

                }

                progressTrainingExercise.repeats = exercise.repeats

                progressTrainingExercise.repsSuffix = exercise.repsSuffix
                progressTrainingExercise.rest = exercise.rest
                progressTrainingExercise.series = exercise.series ?: 0
                progressTrainingExercise.seriesSuffix = exercise.seriesSuffix
                progressTrainingExercise.id = exercise.id ?: 0

                (workout.exercises as ArrayList<ProgressTrainingExercise>).add(progressTrainingExercise)
            }
        }
        return workout
    }

    /**
     * Copies the body before reading it. An IOException is logged and rethrown as
     * UnexpectedApplicationFlow, which fails the syncProgress Single.
     */
    private fun parseCoreResponse(repository: ProgressSyncRepository, response: ResponseBody): Empty {
        try {
            val reader = JsonParsers.responseToJsonReader(JsonParsers.copyBody(response))
            ServerDataSyncHandler(repository.appContext).readUserData(reader)
            return Empty
        } catch (e: IOException) {
            Log.error(e)
            throw UnexpectedApplicationFlow("Failed to parse core data", e)
        }
    }

    // The answer's rating and the stored one share their names (EASY, MEDIUM, HARD); null or an
    // unknown value stores no rating.
    private fun toStoredRating(rating: Rating?): ProgressTrainingExercise.Rating? =
        ProgressTrainingExercise.Rating.values().firstOrNull { it.name == rating?.rawValue() }

    private fun logError(it: Throwable) {
        Log.error(it)
    }

    // Maps a rating answer to its stored code; 3 stands for a missing or unknown answer.
    private fun ratingToCode(rating: String?): Int {
        return when (rating) {
            "correct" -> 1
            "incorrect" -> 2
            "unspecified" -> 0
            else -> 3
        }
    }

    /**
     * Marks a missing answer with -1, so null gives -1 and 7 stays 7.
     */
    private fun intOrMinusOne(integer: Int?): Int {
        return when (integer) {
            null -> -1
            else -> integer
        }

    }

    /**
     * Passes res through unchanged once the pillar ranges are stored.
     */
    private fun queryPillars(repository: ProgressSyncRepository, res: Empty): Single<Empty> {
        return GraphQlClient.query(AccessiblePillarsQuery())
            .flatMap { data ->
                storePillars(repository, res, data)
            }
    }

    private fun storePillars(repository: ProgressSyncRepository, res: Empty, data: Response<AccessiblePillarsQuery.Data>): Single<Empty> {
        // Replaces the whole stored schedule with the progress ranges and the nutrition ranges. A
        // null data or list is passed on as null for that part.
        repository.progressDao.accessiblePillars = Schedule(
            data.data?.pillarAccessibleRanges?.progress()?.map { g ->
                try {
                    // Pairs absoluteDayStart with the parsed from and to days. A failure logs
                    // UnexpectedData with the raw bounds and is rethrown, failing the Single
                    // before anything is stored.
                    DateRange(g.absoluteDayStart(),
                        Range(
                            DateUtils2.parseDay(g.from()!!.iso8601()),
                            DateUtils2.parseDay(g.to()!!.iso8601())
                        )
                    )
                } catch (thr: Throwable) {
                    Log.error(UnexpectedData("Pillar range of ${g.from()!!.iso8601()} -> ${g.to()!!.iso8601()}"))
                    throw thr
                }
            },
            data.data?.pillarAccessibleRanges?.nutrition()?.map { e ->
                try {
                    DateRange(e.absoluteDayStart(),
                        Range(
                            DateUtils2.parseDay(e.from()!!.iso8601()),
                            DateUtils2.parseDay(e.to()!!.iso8601())
                        )
                    )
                } catch (thr: Throwable) {
                    Log.error(UnexpectedData("Pillar range of ${e.from()!!.iso8601()} -> ${e.to()!!.iso8601()}"))
                    throw thr
                }
            }
        )

        return Single.just(res)
    }

    override fun syncForDate(date: Date): Single<Empty> {
        // A one-element array makes the interval that single day and deletes only that day's
        // stored progress.
        return syncDates(arrayOf(date))
    }

    override fun getLastSyncDate(): Single<Date?> {
        return Single.just(SyncPreferences.getLastSyncDate())
    }

    override fun syncProgress(): Single<Empty> {
        // Sends the same request as syncWithOptions but parses it through parseCoreResponse. It
        // does not stamp the last sync date.
        return UserService.getSyncData(5, localStore.getTimestampStrings())
            .map { d: ResponseBody ->
                parseCoreResponse(this, d)
            }
    }

    override fun syncTraining(): Single<Empty> {
        // Runs the full sync with warmup syncing turned off.
        return syncWithOptions(false)
    }

    override fun syncWeek(week: Int): Single<Empty> {
        // The week is ignored; it emits Empty without any request or storage.
        return Single.just(Empty)
    }

    fun syncWithOptions(doSyncWarmups: Boolean): Single<Empty> {
        // Called when this method is invoked, before the returned Single is subscribed.
        RegistrationIntentService.start()

        // The zip succeeds only when both the core import and the flag update succeed; either
        // failure fails it.
        val syncCoreAndFlag: Single<Empty> = Single.zip(
            UserService.getSyncData(5, localStore.getTimestampStrings())
                .map { data -> importCoreData(this, data) }
                .map { result -> saveSyncTime(result) },
            syncApi.updateFlag(doSyncWarmups)
        ) { a: Empty, b: Boolean -> combineResults(a, b) }

        // The single element is the current time, so today's progress is refreshed first.
        // doOnError logs a failure from any step and still passes it downstream.
        return syncDates(Array(1) { Calendar.getInstance().time })
            .flatMap { a: Empty -> passThrough(syncCoreAndFlag, a) }
            .flatMap { a: Empty -> fetchMealTypes(this, a) }
            .flatMap { a: Empty -> queryPillars(this, a) }
            .doOnError { e: Throwable -> logError(e) }
    }
}
