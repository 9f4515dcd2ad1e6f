/*
 * Loads a week's list of day types and its count of enabled days, and exposes them as LiveData
 * together with editing and saving flags; it also saves a reordered list of day types. getWeekPlan
 * creates the plan LiveData on its first call and starts loading, which zips current progress with
 * the plan entries into a WeekPlan. Saving turns editing off, stores the new order, and then syncs
 * training data and today's data. The caller's callback runs only after that sync succeeds, and
 * any save or sync failure shows a message and switches back to editing.
 */
package com.ai.pbp.feature.training.weekplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressEntry as Now
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.repository.ProgressRepository
import com.ai.pbp.feature.repository.SyncRepository
import com.ai.pbp.feature.repository.TrainingRepository2
import com.ai.pbp.feature.training.model.DayEntry
import com.ai.pbp.feature.training.model.DayType
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.util.Clock
import com.ai.pbp.util.Optional
import io.reactivex.Single
import app.rx.RxHelper
import rx.functions.Action0

import java.util.ArrayList

class WeekPlanViewModel(
    private val progressRepo: ProgressRepository,
    private val trainingRepo: TrainingRepository2,
    private val syncRepo: SyncRepository
) : BaseViewModel() {
    class WeekPlan(
        minutes: Int,
        trainingDayCount: Int,
        daysTypes: List<DayType>
    ) {
        val trainingDayCount: Int = trainingDayCount
        val dayTypes: List<DayType> = daysTypes
    }

    /**
     * Stays null until getWeekPlan first runs. saveDayOrder, onWeekPlanLoaded and onLoadError all
     * dereference it with !!, so getWeekPlan must be called before any of them.
     */
    private var weekPlan: MutableLiveData<WeekPlan>? = null
    private val editing = MutableLiveData(false)
    private val saving = MutableLiveData(false)

    fun getWeekPlan(): LiveData<WeekPlan> {
        if (weekPlan == null) {
            weekPlan = MutableLiveData()
            loadWeekPlan()
        }
        return weekPlan!!
    }

    fun getEditing(): LiveData<Boolean> {
        return editing
    }

    fun getSaving(): LiveData<Boolean> {
        return saving
    }

    fun startEditing() {
        if (editing.value == false) {
            editing.value = true
        }
    }

    fun saveDayOrder(newDaysTypesOrder: List<DayType>, callback: Action0) {
        // When no plan has loaded, nothing is saved and the callback is never invoked.
        if (weekPlan!!.value != null) {
            editing.value = false
            saving.value = true
            setFlag(R.string.weekplan_save_loading_title, true)

            subscribeWithHandler(
                trainingRepo.saveDayTypes(newDaysTypesOrder),
                { syncAfterSave(callback) },
                { onSaveError(it) })
        }
    }

    // After saving, sync the training data and today's data before reporting success
    private fun syncAfterSave(callback: Action0) {
        // flatMap starts the sync for today only after the training sync succeeds. A failure in
        // either step goes to onSyncError.
        val syncSingle = syncRepo
            .syncTraining()
            .flatMap { syncRepo.syncForDate(Clock.startOfToday()) }

        RxHelper.subscribeSingle(syncSingle, { onSyncFinished(callback) }, { onSyncError(it) })
    }

    private fun onSyncFinished(callback: Action0) {
        // The caller is notified before the shared state is reset and the saving flag is cleared.
        callback.call()
        resetState()
        saving.value = false
    }

    private fun onSyncError(e: Throwable) {
        showMessage(R.string.sync_data_error)
        saving.value = false
        editing.value = true
    }

    fun loadWeekPlan() {
        // postValue applies these updates later on the main thread rather than at once.
        editing.postValue(false)
        loading.postValue(true)

        if (!ApiClient.isNetworkConnected()) {
            // With no connection no request is made, and the loading flag set above is not cleared
            // here.
            setStateRange(R.string.common_no_internet_connection, 2)
        } else {
            // zip emits only once both sources succeed. If either fails, the whole load goes to
            // onLoadError.
            val weekPlanSingle = Single
                .zip(progressRepo.getCurrentProgress(), trainingRepo.getPlans()) { nowOptional, days ->
                    this.buildWeekPlan(nowOptional, days)
                }

            subscribeWithHandler(weekPlanSingle, { this.onWeekPlanLoaded(it) }, { this.onLoadError(it) })
        }
    }

    private fun buildWeekPlan(
        nowOptional: Optional<Now>,
        weekPlan: List<DayEntry>
    ): WeekPlan {
        // When there is no current progress, a default-constructed entry is used.
        val n = nowOptional.orElse(Now())

        var trainingDays = 0
        val dayTypes: MutableList<DayType> = ArrayList()

        // Grab the training days for this week
        for (day in weekPlan) {
            // Every day's type is added whether or not it is enabled. For example, entries that
            // are enabled, disabled, enabled give trainingDays 2 and keep all three types in
            // order.
            trainingDays += if (day.enabled) 1 else 0
            dayTypes.add(day.type)
        }

        return WeekPlan(n.week, trainingDays, dayTypes)
    }

    private fun onWeekPlanLoaded(weekPlan: WeekPlan) {
        this.weekPlan!!.value = weekPlan
        loading.postValue(false)
    }

    private fun onLoadError(e: Throwable) {
        // This clears the plan to null, and the loading flag is not reset here.
        weekPlan!!.value = null
        showMessage(R.string.common_error_label)
        AppLogger.error(e)
    }

    private fun onSaveError(e: Throwable) {
        showMessage(R.string.common_save_error)
        saving.value = false
        editing.value = true
        AppLogger.error(e)
    }
}
