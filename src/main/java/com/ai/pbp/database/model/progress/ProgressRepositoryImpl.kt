/*
 * Adapts ProgressDao to the Date-based ProgressRepository: date arguments become
 * DateUtils2.toDayString strings before each lookup or delete, and list inserts unwrap or expand
 * their items first. graphqlProgress reads every record and workout, groups them by formatted day
 * in DayGroup objects, and turns each group into a DailyLogInput, with the record filling the
 * daily fields and the workout its rating and exercises. Exercises become ExerciseInput items,
 * with weights, repetitions and rate included only when their flags or rating call for it.
 */
package com.ai.pbp.database.model.progress

import android.util.Log
import com.ai.pbp.api.graphql.type.DailyLogInput
import com.ai.pbp.api.graphql.type.ExerciseInput
import com.ai.pbp.api.graphql.type.Rating
import com.ai.pbp.database.`object`.progress.ProgressEntry
import com.ai.pbp.database.`object`.progress.ProgressRecord
import com.ai.pbp.database.`object`.progress.ProgressRecordHolder
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.database.`object`.progress.ProgressWorkout
import com.ai.pbp.database.`object`.training.TrainingDraft
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.MapUtils
import java.util.Date

class ProgressRepositoryImpl(private val progressModel: ProgressDao) : ProgressRepository {

    override fun getNow(): ProgressEntry? {
        return progressModel.now
    }

    override fun getProgressByDate(date: Date): ProgressRecord? {
        // Lookup, deletion and workout lookup all use this one conversion, so they agree on the
        // stored key form.
        val dayString = DateUtils2.toDayString(date)
        return progressModel.getProgressByDate(dayString)
    }

    override fun insertNow(now: ProgressEntry) {
        progressModel.insertNow(now)
        Log.d("ProgressRepository", "Now inserted")
    }

    override fun insertProgress(progress: ProgressRecord) {
        progressModel.insertProgress(listOf(progress))
    }

    private fun insertProgressList(list: List<ProgressRecord>) {
        progressModel.insertProgress(list)
        Log.d("ProgressRepository", "ProgressData Inserted " + list.size)
    }

    override fun deleteProgressByDate(date: Date) {
        progressModel.deleteProgressByDate(DateUtils2.toDayString(date))
    }

    override fun getProgressTrainingByDate(date: Date): ProgressWorkout? {
        val str = DateUtils2.toDayString(date)
        return progressModel.getProgressTrainingByDate(str)
    }

    override fun insertProgressTraining(progressTraining: ProgressWorkout) {
        insertProgressTrainings(listOf(progressTraining))
    }

    override fun insertProgressTrainings(progressTrainings: List<ProgressWorkout>) {
        for (progressTraining in progressTrainings) {
            // A workout with null exercises throws here; exercises of earlier workouts in the list
            // are already stored by then.
            val exercises = progressTraining.exercises!!
            for (exercise in exercises) {
                progressModel.insertExercise(exercise)
            }
        }
        // Workouts are stored only after all their exercises.
        progressModel.insertProgressTrainings(progressTrainings)
        Log.d("ProgressRepository", "Progress Trainings Inserted " + progressTrainings.size)
    }


    override fun getProgressByIndex(index: Int): ProgressRecord? {
        return progressModel.getProgressByIndex(index)
    }

    override var accessiblePillars: Schedule
        get() = progressModel.accessiblePillars
        set(accessiblePillars) {
            progressModel.setAccessiblePillars(accessiblePillars)
        }

    override val graphqlProgress: List<DailyLogInput>
        get() {
            val builders: MutableMap<Date, DailyLogInput.Builder> = HashMap()
            // Each group is one formatted day, so each DayGroup brings its own date key to the
            // builders map.
            val dayGroups = buildDayGroups()
            for (day in dayGroups) {
                val builder = getOrCreateInputBuilder(day.getDate(), builders)
                fillDayGroup(builder, day)
            }
            // The output comes only from builders held in the map, and a HashMap keeps no order,
            // so the list is not sorted by day.
            val list: MutableList<DailyLogInput> = ArrayList(builders.size)
            for (builder in builders.values) {
                list.add(builder.build())
            }
            return list
        }

    /**
     * Pairs records and workouts by formatted day. A later entry for the same day replaces the
     * earlier one in its group. A null date throws.
     */
    private fun buildDayGroups(): List<DayGroup> {
        val groups: MutableList<DayGroup> = ArrayList()
        val progress = progressModel.allProgress
        val progressTrainings = progressModel.allProgressTrainings
        for (record in progress) {
            val date = record.date!!
            val group = findOrCreateDayGroup(date, groups)
            group.progress = record
        }
        for (training in progressTrainings) {
            val date = training.date!!
            val group = findOrCreateDayGroup(date, groups)
            group.trainings = training
        }
        return groups
    }

    private fun findOrCreateDayGroup(date: Date, groups: MutableList<DayGroup>): DayGroup {
        for (group in groups) {
            // Compares formatted days, so a record at 08:00 and a workout at 19:00 on one day
            // share a group, which keeps the first entry's date. The scan is linear for each
            // entry.
            if (DateUtils2.toDayString(group.getDate())
                == DateUtils2.toDayString(date)
            ) {
                return group
            }
        }
        val group = DayGroup(date)
        groups.add(group)
        return group
    }

    private fun getOrCreateInputBuilder(
        date: Date,
        builders: MutableMap<Date, DailyLogInput.Builder>
    ): DailyLogInput.Builder {
        // A fresh builder with the day string is made on every call, before MapUtils.getOrDefault
        // decides what is returned.
        val builder = DailyLogInput.builder().setDate(DateUtils2.toDayString(date))
        return MapUtils.getOrDefault(builders, date, builder, true)
    }

    private fun fillDayGroup(builder: DailyLogInput.Builder, group: DayGroup) {
        // A day with only a record or only a workout fills just that part.
        group.progress?.let { fillProgress(builder, it) }
        group.trainings?.let { fillTrainings(builder, it) }
    }

    private fun fillProgress(builder: DailyLogInput.Builder, progress: ProgressRecord) {
        // Several inputs take differently named record fields, e.g. setLessonReason from
        // habitReason, setSleep from legacySleep, setMuscleStiffness from stiffness and setEmh
        // from stressLevel.
        builder
            .setWater(progress.water)
            .setFood(progress.food)
            .setFoodPercent(progress.foodPercentage)
            .setMotivation(progress.motivation)
            .setMotivationReason(progress.motivationReason)
            .setTraining(progress.training)
            .setTrainingReason(progress.trainingReason)
            .setLesson(progress.lesson)
            .setLessonReason(progress.habitReason)
            .setSleep(progress.legacySleep)
            .setSleepStart(progress.sleepStart)
            .setSleepEnd(progress.sleepEnd)
            .setSleepQuality(progress.sleepQuality)
            .setSupplements(progress.supplements)
            .setHeartRate(progress.heartRate)
            .setSleepHours(progress.sleepHours)
            .setMuscleStiffness(progress.stiffness)
            .setEmh(progress.stressLevel)
    }

    private fun fillTrainings(builder: DailyLogInput.Builder, training: ProgressWorkout) {
        builder.setTrainingRating(training.rating)
        val inputs: MutableList<ExerciseInput> = ArrayList()
        // A null exercises list throws here, while the rating is already set on the builder.
        for (exercise in training.exercises!!) {
            fillExercise(inputs, exercise)
        }
        builder.setExercises(inputs)
    }

    /**
     * Rate is set only when a rating exists. A null counterWeights or counterRepetitions throws.
     */
    private fun fillExercise(inputs: MutableList<ExerciseInput>, exercise: ProgressTrainingExercise) {
        val builder = ExerciseInput.builder().setExerciseN(exercise.exerciseN)
        if (exercise.rating != null) {
            val rating = toApiRating(exercise.rating)
            builder.setRate(rating)
        }
        if (exercise.counterWeights!!) {
            val doubleStream: MutableList<Double> = ArrayList(exercise.weights.size)
            // Each weight is widened to Double, e.g. 20 and 25 become 20.0 and 25.0.
            for (load in exercise.weights) {
                doubleStream.add(load.toDouble())
            }
            builder.setWeights(doubleStream)
        }
        if (exercise.counterRepetitions!!) {
            builder.setRepetitions(exercise.repetitions.toList())
        }
        builder.setNote(exercise.note)
        val input = builder.build()
        inputs.add(input)
    }

    private fun toApiRating(rating: ProgressTrainingExercise.Rating?): Rating? {
        // Any rating other than the three listed, including null, gives null.
        return when (rating) {
            ProgressTrainingExercise.Rating.HARD -> Rating.HARD
            ProgressTrainingExercise.Rating.MEDIUM -> Rating.MEDIUM
            ProgressTrainingExercise.Rating.EASY -> Rating.EASY
            else -> null
        }
    }


    override fun insertProgressData(progressDataItems: List<ProgressRecordHolder>) {
        val list: MutableList<ProgressRecord> = ArrayList(progressDataItems.size)
        for (item in progressDataItems) {
            // A holder with a null record throws before anything is inserted, since the list is
            // stored only after the loop.
            val data = item.record!!
            list.add(data)
        }
        insertProgressList(list)
    }

    /**
     * Not part of ProgressRepository; it passes drafts straight to the DAO.
     */
    fun insertTrainings(data: List<TrainingDraft>) {
        progressModel.insertTrainings(data)
    }

    /**
     * Holds at most one record and one workout for a day; later ones for the same day replace
     * them.
     */
    private inner class DayGroup(private val date: Date) {
        fun getDate(): Date {
            return date
        }

        var progress: ProgressRecord? = null
        var trainings: ProgressWorkout? = null
    }
}
