/*
 * Loads a training exercise together with an optional scheduled exercise result, and exposes both
 * as one LiveData value. The first call to loadTrainingExercise creates the LiveData and
 * subscribes to a zipped query of the two repository lookups. Later calls return the same LiveData
 * and ignore their arguments. A failure in either lookup shows a generic error message and is
 * logged. The subscription is registered through addDisposable.
 */
package com.ai.pbp.feature.training.exercise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rx.RxHelper
import com.ai.pbp.R
import com.ai.pbp.database.`object`.training.TrainingDraft
import com.ai.pbp.database.`object`.training.TrainingScheduleExercise
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.repository.TrainingRepository2
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.util.Optional
import com.ai.pbp.util.RxFunctions
import io.reactivex.Single

class TrainingExerciseViewModel(private val trainingRepo: TrainingRepository2)
    : BaseViewModel() {

    private var trainingExerciseLiveData: MutableLiveData<TrainingExerciseCombined>? = null

    fun loadTrainingExercise(trainingExerciseId: Int,
                             scheduleExerciseId: Int): LiveData<TrainingExerciseCombined> {
        // Only the first call builds the query; different ids passed later still get the first
        // result.
        if (trainingExerciseLiveData == null) {
            trainingExerciseLiveData = MutableLiveData()

            val trainingScheduleObs: Single<Optional<TrainingScheduleExercise>>
            // A negative schedule id means no schedule: for example, -1 yields an already-empty
            // Optional without a repository call, so the combined value carries null. An id of 0
            // or more is looked up.
            trainingScheduleObs = if (scheduleExerciseId >= 0)
                trainingRepo.getWorkoutResult(scheduleExerciseId)
            else
                Single.just(Optional.empty())

            val trainingExerciseWeightExercise = trainingRepo
                    .getWorkout(trainingExerciseId)
                    .map { trainingExercise: TrainingDraft -> requireTrainingExercise(trainingExerciseId, trainingExercise) }

            // zip emits only after both singles succeed; an error from either one goes to the
            // error callback instead.
            val query = Single.zip(trainingExerciseWeightExercise, trainingScheduleObs
            ) { exercise: TrainingDraft, scheduleExercise: Optional<TrainingScheduleExercise> ->
                    TrainingExerciseCombined(exercise, scheduleExercise)
            }

            val subscription = RxHelper.subscribeSingle(
                query,
                { value -> trainingExerciseLiveData!!.setValue(value) },
                { e: Throwable ->
                    showMessage(R.string.common_error_label)
                    AppLogger.error(e)
                }
            )

            addDisposable(subscription)
        }

        return trainingExerciseLiveData!!
    }

    /**
     * Routes the loaded draft through RxFunctions.nonNullOrThrow, with a message naming the
     * requested id, and casts the result back to TrainingDraft.
     */
    private fun requireTrainingExercise(trainingExerciseId: Int, trainingExercise: TrainingDraft): TrainingDraft = RxFunctions
            .nonNullOrThrow<Any?>("TrainingExercise cannot be null: $trainingExerciseId")
            .call(trainingExercise) as TrainingDraft

    /**
     * Unwraps the Optional into a nullable field, so consumers test trainingScheduleExercise for
     * null.
     */
    class TrainingExerciseCombined(
        @JvmField val trainingExercise: TrainingDraft,
        trainingScheduleExercise: Optional<TrainingScheduleExercise>) {
        @JvmField
        val trainingScheduleExercise: TrainingScheduleExercise? = trainingScheduleExercise.value
    }

}
