/*
 * Loads an exercise's progression history from two sources, a locally cached copy and a network
 * fetch, and publishes the result through a single LiveData. loadProgression starts both requests
 * together. The cached value is posted only if nothing has been set yet, while a network result
 * always replaces the value and is then saved back through the repository. onProgressionFetched
 * converts the GraphQL exercise into an ExerciseProgression holding one day entity per user
 * progression.
 */
package com.ai.pbp.viewmodel.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.operations.ExerciseProgressionQuery
import app.rx.RxHelper
import com.ai.pbp.api.graphql.type.Rating
import com.ai.pbp.database.`object`.training.ExerciseDayProgressionEntity
import com.ai.pbp.database.`object`.training.ExerciseDayProgressionEntity.DayExerciseSet
import com.ai.pbp.database.`object`.training.ExerciseProgression
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.repository.TrainingRepository2
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.TrainingRepository
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.MapUtils
import com.ai.pbp.util.Optional
import java.net.UnknownHostException

class ExerciseProgressionViewModel(private val trainingRepo: TrainingRepository2) : BaseViewModel() {

    private val progressionLiveData: MutableLiveData<ExerciseProgression?> = MutableLiveData<ExerciseProgression?>()

    fun getProgression(): LiveData<ExerciseProgression?> {
        return progressionLiveData
    }

    fun loadProgression(exerciseId: Int) {
        addDisposable(RxHelper.subscribeSingle(trainingRepo.getPhase(exerciseId), { exerciseProgressionOptional -> onCachedProgressionLoaded(this, exerciseProgressionOptional) }, { e -> logProgressionError(e) }))
        addDisposable(RxHelper.subscribeSingle(TrainingRepository.ProgressionCallService.fetchExerciseProgression(exerciseId), { exerciseOptional: Optional<ExerciseProgressionQuery.Exercise> -> onProgressionFetched(exerciseId, this, exerciseOptional) }, { e -> onProgressionFetchFailed(this, e) }))
    }




    companion object {
        private fun onCachedProgressionLoaded(viewModel: ExerciseProgressionViewModel, exerciseProgressionOptional: Optional<ExerciseProgression?>) {
            // The cache only fills an empty LiveData, so a network result that was set first is
            // not replaced by the cached copy.
            if (viewModel.progressionLiveData.value == null && exerciseProgressionOptional.isPresent) {
                viewModel.progressionLiveData.postValue(exerciseProgressionOptional.get())
            }
        }

        private fun logProgressionError(e: Throwable) {
            AppLogger.error(e)
        }

        private fun onProgressionFetchFailed(viewModel: ExerciseProgressionViewModel, e: Throwable) {
            // An unknown host error is not logged; it posts null instead. All other failures are
            // logged and leave the LiveData unchanged.
            if (e is UnknownHostException) {
                //dont log
                viewModel.progressionLiveData.postValue(null)
                return
            }
            AppLogger.error(e)
        }

        private fun onProgressionFetched(exerciseId: Int, viewModel: ExerciseProgressionViewModel,
                                         exerciseOptional: Optional<ExerciseProgressionQuery.Exercise>) {
            // An empty response keeps whatever value is already shown, cached or not.
            if (!exerciseOptional.isPresent) {
                return
            }
            val exercise: ExerciseProgressionQuery.Exercise = exerciseOptional.get()
            // The list is handed to ExerciseProgression before it is filled, and each day entity
            // also refers back to phase.
            val dayProgressions: ArrayList<ExerciseDayProgressionEntity?> = ArrayList<ExerciseDayProgressionEntity?>()
            val phase = ExerciseProgression(exerciseId, exercise.title, dayProgressions)
            val progressionCounts = HashMap<String, Int?>()
            val userProgressions: List<ExerciseProgressionQuery.UserProgression> = exercise.userProgression ?: ArrayList()
            for (userProgression in userProgressions) {
                val dayExerciseSets = ArrayList<DayExerciseSet>()
                val exerciseSets: List<ExerciseProgressionQuery.SetsExtended> = userProgression.setsExtended ?: ArrayList()
                for (exerciseSet in exerciseSets) {
                    // A missing set number, repetition count or weight defaults to zero.
                    val no: Int = exerciseSet.no ?: 0
                    val repetitions: Int = exerciseSet.repetitions ?: 0
                    val weight: Float = exerciseSet.weight?.toFloat() ?: 0F
                    dayExerciseSets.add(DayExerciseSet(no, repetitions, weight))
                }
                // The key is the ISO timestamp string followed by the exercise id, so timestamp T
                // with id 7 gives "T7", and a null timestamp gives "null7".
                val dayKey: String = userProgression.dateTime?.iso8601 + exerciseId
                // This counts progressions that share a key: the first one gets 1 and a second
                // with the same timestamp gets 2. The running count is stored on each entity.
                progressionCounts[dayKey] = MapUtils.getOrDefault(progressionCounts, dayKey, 0)!! + 1
                // The rating becomes a score: EASY is 10, MEDIUM is 5, HARD is 1, and a missing or
                // other rating is 0.
                val newEntity = ExerciseDayProgressionEntity(phase,
                        DateUtils2.parseDay(userProgression.dateTime?.iso8601), userProgression.description, dayExerciseSets,
                        when (userProgression.ratingExtended?.rating) {
                            Rating.EASY -> 10
                            Rating.MEDIUM -> 5
                            Rating.HARD -> 1
                            else -> 0
                        }, userProgression.note?.body, progressionCounts[dayKey] ?: 0)
                dayProgressions.add(newEntity)
            }
            // setValue requires the main thread. The LiveData is published before the phase is
            // saved to the repository.
            viewModel.progressionLiveData.setValue(phase)
            viewModel.trainingRepo.savePhase(phase)
        }
    }
}
