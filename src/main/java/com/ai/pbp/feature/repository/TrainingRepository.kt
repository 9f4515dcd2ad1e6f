/*
 * Serves training data to the feature layer by reading exercises, schedules and phase progressions
 * from local databases and keeping the exercise catalogue in step with the GraphQL server. An
 * exercise search first runs a sync check. A timestamp stored under one key decides whether to
 * skip, run an incremental query since the last sync, or download everything. Each completed
 * download saves its entities and moves that timestamp forward. Week plans are read through
 * TrainingService and written through a GraphQL mutation, and a successful mutation also updates
 * the summary cached in the user record.
 */
package com.ai.pbp.feature.repository

import android.content.Context
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.TimestampModel
import com.ai.pbp.database.model.progress.ProgressRepositoryImpl
import com.ai.pbp.database.model.progression.ExerciseProgressionDao
import com.ai.pbp.database.model.progression.TrainingDatabase
import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.database.model.user.UserModelImpl
import com.ai.pbp.database.`object`.training.ContentType
import com.ai.pbp.database.`object`.training.ExerciseProgression
import com.ai.pbp.database.`object`.training.TrainingDraft
import com.ai.pbp.database.`object`.training.TrainingScheduleExercise
import com.ai.pbp.database.`object`.training.WorkoutPlace
import com.ai.pbp.dto.PhaseDTO
import com.ai.pbp.feature.training.model.DayEntry
import com.ai.pbp.feature.training.model.DayType
import com.ai.pbp.api.graphql.type.WeekdaysInput
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.retrofit.services.TrainingService
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.MapUtils
import com.ai.pbp.util.ObjectUtils
import com.ai.pbp.util.Optional
import com.ai.pbp.logger.AppLogger
import com.apollographql.apollo.api.Response
import app.chat.data.ExerciseFragment
import app.graphql.GraphQlClient
import app.graphql.operations.ChangeWeekPlanMutation
import app.graphql.operations.ExercisesQuery
import app.graphql.operations.ExercisesSyncQuery
import app.graphql.operations.WeekPlanQuery
import app.holder.Singleton
import app.model.NamedTimestamp
import app.model2.Summary
import app.rx.RxHelper
import io.reactivex.Single
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class TrainingRepository(context: Context) : TrainingRepository2 {
    private val appContext: Context = context
    // the daos of the open database: a login closes the one before
    private val userModel: UserDataSource get() = UserModelImpl(MainDatabase.getDatabase(appContext).userDao())
    /**
     * Created once in init, unlike the getters above, which look up the database on every access.
     */
    private val trainingModel: TrainingDatabase
    private val exerciseProgressionModel: ExerciseProgressionDao get() = MainDatabase.getDatabase(appContext).activityDao()
    private val syncTimeModel: TimestampModel
    private val scheduleModel: ProgressRepositoryImpl get() = ProgressRepositoryImpl(MainDatabase.getDatabase(appContext).progressDao())

    init {
        trainingModel = TrainingDatabase(appContext)

        syncTimeModel = TimestampModel(appContext)
    }

    /**
     * Turns the mutation response into Singleton and, only when the server reports success, copies
     * the first seven entries of weekPlan into a Summary in the user record. A missing data,
     * changeWeekPlan or success value throws a NullPointerException, which the calling map turns
     * into an error of the Single. A plan with fewer than seven entries throws an index error.
     */
    private fun handleWeekPlanChange(
        weekPlan: List<DayType>,
        response: Response<*>,
    ): Singleton {
        val data = response.data as ChangeWeekPlanMutation.Data?

        val success = data!!.changeWeekPlan!!.success!!

        if (success) {
            val summary = Summary()
            summary.id = weekPlan[0].value
            summary.name = weekPlan[1].value
            summary.type = weekPlan[2].value
            summary.label = weekPlan[3].value
            summary.imageUrl = weekPlan[4].value
            summary.subtitle = weekPlan[5].value
            summary.extra = weekPlan[6].value

            userModel.setWeekPlanData(summary)
        }

        return Singleton
    }

    /**
     * Decides how to refresh the exercise catalogue from the stored timestamp and the network
     * state. There are four outcomes: offline with no timestamp emits false, and offline with a
     * timestamp emits true. A timestamp with total false queries only changes since that date,
     * unless the last sync was today. No timestamp, or total true, downloads the whole list. For
     * example, online with last sync yesterday and total false sends ExercisesSyncQuery with
     * yesterday's ISO date.
     */
    private fun syncExercisesIfNeeded(
        key: String,
        total: Boolean,
        it: Boolean,
    ): Single<Boolean> {
        val timestamps = syncTimeModel.getTimestamps()
        val date = MapUtils.getValue(timestamps, key, null)

        if (date == null && !ApiClient.isNetworkConnected()) {
            return Single.just(false)
        }

        // A stored timestamp counts as synced while offline, so callers fall back to the local
        // catalogue.
        if (!ApiClient.isNetworkConnected()) {
            return Single.just(true)
        }

        return (if (date != null && !total) {
            val lastSync = DateUtils2.toDayString(date)
            val currentDate = DateUtils2.toDayString(Calendar.getInstance().time)

            // Both dates go through the same day formatter, so a later call on the same day
            // returns true without any request.
            if (lastSync == currentDate) {
                AppLogger.info("TrainingRepo", "Exercises Synced already today")
                return Single.just(true)
            }

            GraphQlClient.query(ExercisesSyncQuery(DateUtils2.toIsoString(date)))
                .map(this::extractWorkoutExercises)
        } else {
            if (!total) {
                AppLogger.info("TrainingRepo", "First Exercises Sync")
            } else {
                AppLogger.info("TrainingRepo", "Total Exercises Sync, skipping lastUpdateTime")
            }

            GraphQlClient.query(ExercisesQuery())
                .map(this::extractExercises)
        })
            .flatMap { list -> this.saveExercises(key, list) }
    }

    private fun extractWorkoutExercises(data: Response<*>): List<ExerciseFragment> {
        val responseData = data.data as ExercisesSyncQuery.Data?
        val list = responseData?.exercises

        // A null list is treated as nothing new, and saveExercises still moves the timestamp
        // forward.
        if (list == null) {
            AppLogger.info("TrainingRepo", "Exercises Synced already today")
            return ArrayList<ExerciseFragment>()
        }

        return list.map(this::toWorkoutExerciseFragment)
    }

    private fun toWorkoutExerciseFragment(exercise: ExercisesSyncQuery.Exercise): ExerciseFragment {
        return exercise.fragments.exerciseFragment
    }

    private fun saveExercises(
        key: String,
        exerciseFragments: List<ExerciseFragment>,
    ): Single<Boolean> {
        val list = exerciseFragments.map(this::toExerciseEntity)

        // An empty list skips both database writes, but the timestamp below is still saved, so the
        // next call on the same day skips syncing.
        if (list.isNotEmpty()) {
            trainingModel.saveExercises(list)
            scheduleModel.insertTrainings(list)
        }

        syncTimeModel.saveTimestamp(
            NamedTimestamp(key, Calendar.getInstance().timeInMillis)
        )

        return Single.just<Boolean>(true)
    }

    /**
     * Maps a server fragment to a local TrainingDraft. A null or non-numeric id throws here and
     * fails the whole save.
     */
    private fun toExerciseEntity(fragment: ExerciseFragment): TrainingDraft {
        val id = fragment.id!!.toInt()
        val description = fragment.description
        val title = fragment.title
        val video = fragment.video
        val youtubeId = fragment.youtubeId ?: ""
        // A null isWorkout is not equal to true, so it is stored as an exercise.
        val value = if (fragment.isWorkout() == true) ContentType.WORKOUT.value else ContentType.EXERCISE.value
        val workoutPlaces = ObjectUtils.firstNonNull<MutableList<String>?>(
            fragment.workoutPlaces, ArrayList<String>()
        )

        return TrainingDraft(id, description, title, video, youtubeId, value, workoutPlaces)
    }

    private fun extractExercises(data: Response<*>): List<ExerciseFragment> {
        val responseData = data.data as ExercisesQuery.Data?
        val list = responseData?.exercises

        // A full download with no list is logged as an error and then saved as empty, so the
        // timestamp still advances.
        if (list == null) {
            val e =
                NullPointerException("Something is broken in exercises. No list returned from api")
            AppLogger.error(e)

            return ArrayList<ExerciseFragment>()
        }

        return list.map(this::toExerciseFragment)
    }

    private fun toExerciseFragment(exercise: ExercisesQuery.Exercise): ExerciseFragment {
        return exercise.fragments.exerciseFragment
    }

    /**
     * @return A value between 0-6 (sunday - saturday)
     */
    private fun dayNameToIndex(dayName: String?): Int {
        // Matching ignores case, so "Mondays" gives 1. A null name throws a NullPointerException,
        // and any other text throws the RuntimeException below.
        when (dayName!!.lowercase(Locale.getDefault())) {
            "sundays" -> return 0
            "mondays" -> return 1
            "tuesdays" -> return 2
            "wednesdays" -> return 3
            "thursdays" -> return 4
            "fridays" -> return 5
            "saturdays" -> return 6
        }

        throw RuntimeException("$dayName is not valid day")
    }

    /**
     * Accepts only the three upper-case values and looks them up in lower case, so "REST" becomes
     * the value "rest". Anything else, null included, throws.
     */
    private fun parseDayType(type: String?): DayType {
        if (type == "RECOVERY" ||
            type == "REST" ||
            type == "TRAINING"
        ) {
            return DayType.getByValue(type!!.lowercase(Locale.ROOT))
        }

        throw IllegalArgumentException("$type is not proper value")
    }

    /**
     * Loads the progression and attaches its daily rows only when it exists. When no progression
     * is found, the result is an empty Optional rather than an error.
     */
    override fun getPhase(exerciseId: Int): Single<Optional<ExerciseProgression?>> {
        return RxHelper.createSingle {
            val exercise = exerciseProgressionModel.findProgression(exerciseId)

            if (exercise != null) {
                exercise.dailyProgressions = exerciseProgressionModel.findDailyProgressions(exerciseId)
            }

            Optional.ofNullable<ExerciseProgression?>(exercise)
        }
    }

    /**
     * Removes the stored progression and its daily rows for this id before inserting both again,
     * so a second save of the same id replaces the stored copy. These are four separate calls, so
     * a failure partway can leave the rows deleted.
     */
    override fun savePhase(exerciseProgression: ExerciseProgression) {
        exerciseProgressionModel.deleteProgression(exerciseProgression.id)
        exerciseProgressionModel.deleteDailyProgressions(exerciseProgression.id)
        exerciseProgressionModel.insertProgression(exerciseProgression)
        exerciseProgressionModel.insertDailyProgressions(exerciseProgression.dailyProgressions)
    }

    override fun getWorkouts(
        query: String,
        offset: Int,
        limit: Int,
        workoutPlace: WorkoutPlace,
        typeOfExercise: ContentType,
    ): Single<MutableList<TrainingDraft?>?> {
        // The search runs after the sync check whatever flag it emits, so an offline first launch
        // still searches the local table.
        return syncExercisesOnce(false)
            .flatMap { synced ->
                queryExercises(
                    query,
                    offset,
                    limit,
                    workoutPlace,
                    typeOfExercise,
                    synced
                )
            }
    }

    override fun getPhaseDetails(): Single<Optional<PhaseDTO?>?> {
        return TrainingService.phaseDetails
    }

    override fun getPlans(): Single<MutableList<DayEntry?>?> {
        return TrainingService.plans
            .map(this::mapWeekPlanDays)
    }

    /**
     * Wrapping the call in flatMap delays the timestamp read and the network check until
     * subscription, so each subscriber gets a fresh decision.
     */
    fun syncExercisesOnce(total: Boolean): Single<Boolean> {
        return Single.just(true)
            .flatMap { started ->
                syncExercisesIfNeeded(
                    SYNC_KEY,
                    total,
                    started
                )
            }
    }

    private fun queryExercises(
        query: String,
        offset: Int,
        limit: Int,
        workoutPlace: WorkoutPlace,
        typeOfExercise: ContentType,
        it: Boolean,
    ): Single<MutableList<TrainingDraft?>?> {
        // The search runs when this method is called, on the thread that runs the flatMap, not
        // lazily at subscription.
        return Single.just<MutableList<TrainingDraft?>?>(
            trainingModel.searchExercises(
                query,
                offset,
                limit,
                workoutPlace.value,
                typeOfExercise.value
            ).toMutableList()
        )
    }

    /**
     * Keeps the order of the response, not the day index. Seven is only the initial capacity, and
     * any number of days is returned.
     */
    private fun mapWeekPlanDays(weekPlanDays: List<WeekPlanQuery.Day>): MutableList<DayEntry?> {
        val entries = ArrayList<DayEntry?>(DAYS_COUNT)

        for (day in weekPlanDays) {
            val dayIndex = dayNameToIndex(day.dayOfWeek)
            val type = parseDayType(day.type)
            // A null flag throws, and a day that cannot be changed today is marked locked.
            val canBeChangedToday = day.canBeChangedToday!!

            val isLocked = !canBeChangedToday
            entries.add(DayEntry(dayIndex, type, isLocked))
        }

        return entries
    }

    /**
     * Index 0 is sent as Monday and index 6 as Sunday, so weekPlan needs at least seven entries.
     * Fewer entries throw before any request is made.
     */
    override fun saveDayTypes(weekPlan: List<DayType>): Single<Singleton> {
        val queryDocument = ChangeWeekPlanMutation.QUERY_DOCUMENT
        val builder = WeekdaysInput.builder()
        builder.mondays(weekPlan[0].value)
        builder.tuesdays(weekPlan[1].value)
        builder.wednesdays(weekPlan[2].value)
        builder.thursdays(weekPlan[3].value)
        builder.fridays(weekPlan[4].value)
        builder.saturdays(weekPlan[5].value)
        builder.sundays(weekPlan[6].value)

        val weekdays = builder.build()

        // The original list goes to handleWeekPlanChange so that the cached summary is written
        // only after the server accepts the change.
        return GraphQlClient.mutate(ChangeWeekPlanMutation(weekdays))
            .map { response -> handleWeekPlanChange(weekPlan, response) }
    }

    override fun getWorkout(exerciseId: Int): Single<TrainingDraft?> {
        return RxHelper.createSingle { getExerciseById(exerciseId) }
    }

    private fun getExerciseById(exerciseId: Int): TrainingDraft {
        return trainingModel.getExercise(exerciseId)
    }

    override fun getWorkoutResult(scheduleExerciseId: Int): Single<Optional<TrainingScheduleExercise?>> {
        // A missing schedule exercise gives an empty Optional instead of an error.
        return RxHelper.createSingle<Optional<TrainingScheduleExercise?>?> { this.findScheduleExercise(scheduleExerciseId) }
    }

    private fun findScheduleExercise(scheduleExerciseId: Int): Optional<TrainingScheduleExercise?> {
        return Optional.ofNullable(trainingModel.getScheduleExercise(scheduleExerciseId))
    }

    override fun getWorkoutsForWeek(trainingDayNumber: Int): Single<MutableList<TrainingScheduleExercise?>?> {
        return RxHelper.createSingle<MutableList<TrainingScheduleExercise?>?> { this.fetchScheduleForDay(trainingDayNumber) }
    }

    private fun fetchScheduleForDay(trainingDayNumber: Int): MutableList<TrainingScheduleExercise?> {
        return trainingModel.getScheduleExercises(trainingDayNumber).toMutableList()
    }

    /**
     * Passing true skips the incremental path and downloads the whole catalogue whenever the
     * device is online.
     */
    override fun updateFlag(total: Boolean): Single<Boolean> {
        return syncExercisesOnce(total)
    }

    companion object {
        /**
         * The key in the timestamp map that holds the time of the last exercise sync.
         */
        private const val SYNC_KEY = "training_exercises"

        private const val DAYS_COUNT = 7
    }
}
