/*
 * Backs a sport activity type picker and activity editor. It loads activity type lists from
 * SportActivityRepository, filters them by a search query and builds a flat list of typed rows in
 * results for the adapter. The create, delete and update calls each set the shared loading flag,
 * run one repository operation, and on success reload the list, clear loading and call the
 * caller's callback. Types that lack an id are looked up by name before use. populateList reads
 * the query field, so setQuery stores the query before it reloads.
 */
package com.ai.pbp.viewmodel.training

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.holder.Singleton
import com.ai.pbp.R
import com.ai.pbp.adapters.activity.TypedValue2
import com.ai.pbp.dto.training.SportActivity
import com.ai.pbp.dto.training.SportActivityType
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.training.sportactivity.SportActivityLists
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository
import com.ai.pbp.util.CalendarUtils
import com.ai.pbp.util.TextViewUtils
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import kotlin.streams.toList
import rx.functions.Action0
import rx.functions.Action1

class SportActivityViewModel(@field:SuppressLint("StaticFieldLeak") private val context: Context, private val sportActivityRepository: SportActivityRepository) : BaseViewModel() {

    /**
     * An empty query means no filtering, and it also turns on the most-used section.
     */
    private var query: String = ""
    val results: MutableLiveData<List<TypedValue2<*>>> = MutableLiveData<List<TypedValue2<*>>>()

    init {
        // Starts idle, so observers see loading as false before any operation runs.
        loading.postValue(false)
    }

    fun setQuery(query: String) {
        this.query = query
        reloadList()
    }

    fun reset() {
        sportActivityRepository.clearCache()
    }

    fun deleteSportActivity(sportActivity: SportActivity, onSuccess: Action0, onError: Action0) {
        // The activity must already have an id; the !! throws otherwise.
        deleteSportActivityById(sportActivity.id!!, onSuccess, onError)
    }

    fun createSportActivityType(sportActivityType: SportActivityType, onSuccess: Action0, onError: Action0) {
        loading.postValue(true)
        // Completion goes through onDeleteSuccess and onDeleteError; the success path clears the
        // repository cache before it reloads the list.
        subscribeWithHandler(sportActivityRepository.loadActivityDetails(sportActivityType), { result -> onDeleteSuccess(this, onSuccess, result) }, { e -> onDeleteError(this, onError, e) })
    }

    fun deleteSportActivityById(sportActivityId: String, onSuccess: Action0, onError: Action0) {
        loading.postValue(true)
        // On success, onUpdateSuccess reloads the list without clearing the repository cache.
        subscribeWithHandler(sportActivityRepository.deleteSportActivity(sportActivityId), { result -> onUpdateSuccess(onSuccess, this, result) }, { e -> onUpdateError(this, onError, e) })
    }

    fun updateActivity(updatedActivity: SportActivity?, originalActivity: SportActivity, startDateTime: Date, callback: Action0) {
        loading.postValue(true)
        // The type id is resolved first, by name lookup if it is missing. saveSportActivity then
        // writes it onto originalActivity before rescheduling with the normalized start time.
        subscribeSafely(resolveSportActivityTypeId(originalActivity.type).flatMap { newTypeId -> saveSportActivity(originalActivity, this, updatedActivity, startDateTime, newTypeId) }, { activity -> onSaveSuccess(this, callback, activity) })
    }


    fun resolveTypeByName(typeName: String, callback: Action1<SportActivityType>) {
        // Builds a type with no id and only a name, with the last flag set, so the lookup always
        // goes to the repository by name.
        subscribeSafely(resolveSportActivityType(SportActivityType(null, null, typeName, true)), { type: SportActivityType -> onTypeResolved(callback, type) })
    }

    /**
     * Returns the type itself when it already has an id; otherwise it queries the repository by
     * name.
     */
    private fun resolveSportActivityType(activityType: SportActivityType): Single<SportActivityType> {
        if (activityType.id != null) {
            return Single.just<SportActivityType>(activityType)
        }
        return sportActivityRepository.findActivityType(activityType.name)
    }

    private fun resolveSportActivityTypeId(originalType: SportActivityType): Single<String?> {
        if (originalType.id != null) {
            return Single.just<String?>(originalType.id)
        }
        return sportActivityRepository.findActivityType(originalType.name).map { toTypeId(it) }
    }


    @SuppressLint("DefaultLocale")
    private fun reloadList() {
        subscribeSafely(sportActivityRepository.loadActivityLists(), { value -> populateList(this, value) })
    }


    companion object {
        private fun onUpdateSuccess(onSuccess: Action0, viewModel: SportActivityViewModel, result: Singleton) {
            onSuccess.call()
            viewModel.reloadList()
            viewModel.loading.postValue(false)
        }

        private fun onUpdateError(viewModel: SportActivityViewModel, onError: Action0, e: Throwable) {
            viewModel.showError(e)
            onError.call()
        }

        private fun onDeleteSuccess(viewModel: SportActivityViewModel, onSuccess: Action0, result: Singleton) {
            viewModel.sportActivityRepository.clearCache()
            onSuccess.call()
            viewModel.reloadList()
            viewModel.loading.postValue(false)
        }

        private fun onDeleteError(viewModel: SportActivityViewModel, onError: Action0, e: Throwable) {
            viewModel.showError(e)
            onError.call()
        }

        private fun toTypeId(sportActivityType: SportActivityType): String? {
            return sportActivityType.id
        }

        /**
         * Row order: with an empty query, a most-used header and its items if there are any. Then,
         * if nothing matched, a no-results header and a row built from the query with the extra
         * argument 3. Otherwise an "all" or "results" header, the matching types, and a last row
         * holding 60dp converted to pixels.
         */
        private fun populateList(viewModel: SportActivityViewModel, value: SportActivityLists) {
            val data: MutableList<TypedValue2<*>> = ArrayList()
            if (viewModel.query.length == 0) {
                if (value.mostUsed.isNotEmpty()) {
                    data.add(TypedValue2<Any>(viewModel.context.getString(R.string.sport_activity_list_most_used_label)))
                    data.addAll(value.mostUsed.stream().map { mostUsed -> toMostUsedItem(mostUsed) }.collect(Collectors.toList()))
                }
            }
            // Splits on single spaces, so "run fast" gives "run" and "fast"; a double space gives
            // an empty phrase, which every name contains.
            val queryPhrases: List<String> = viewModel.query.lowercase(Locale.getDefault()).split(" ".toRegex())
            val results: List<TypedValue2<SportActivityType>> = value.all.stream().map { type -> toListItem(type) }.filter { sa -> matchesQuery(viewModel, queryPhrases, sa) }.toList()
            if (results.isEmpty()) {
                data.add(TypedValue2<Any>(viewModel.context.getString(R.string.sport_activity_list_no_results_label)))
                data.add(TypedValue2<Any?>(viewModel.query, 3))
            } else {
                if (viewModel.query.length == 0) {
                    data.add(TypedValue2<Any>(viewModel.context.getString(R.string.sport_activity_list_all_label)))
                } else {
                    data.add(TypedValue2<Any>(viewModel.context.getString(R.string.sport_activity_list_results)))
                }
                data.addAll(results)
                data.add(TypedValue2<Any?>(TextViewUtils.dpToPx(60, viewModel.context)))
            }
            viewModel.results.postValue(data)
        }

        private fun toMostUsedItem(mostUsed: SportActivityType): TypedValue2<SportActivityType> {
            return TypedValue2<SportActivityType>(mostUsed)
        }

        private fun toListItem(type: SportActivityType): TypedValue2<SportActivityType> {
            return TypedValue2<SportActivityType>(type)
        }

        /**
         * A type matches when its lowercased name contains every phrase. For example, "Trail
         * Running" matches the query "run trail" but not "run bike". Every name must be non-null,
         * or the !! throws.
         */
        private fun matchesQuery(viewModel: SportActivityViewModel, queryPhrases: List<String>, sa: TypedValue2<SportActivityType>): Boolean {
            if (viewModel.query.length == 0) {
                return true
            }
            for (phrase in queryPhrases) {
                if (!sa.value!!.name!!.lowercase(Locale.getDefault()).contains(phrase)) {
                    return false
                }
            }
            return true
        }

        private fun saveSportActivity(originalActivity: SportActivity, viewModel: SportActivityViewModel, updatedActivity: SportActivity?, startDateTime: Date, newTypeId: String?): SingleSource<SportActivity> {
            // Changes the original activity's type in place before passing it to the repository.
            originalActivity.type.id = newTypeId
            return viewModel.sportActivityRepository.rescheduleActivity(originalActivity, updatedActivity, CalendarUtils.normalize(startDateTime))
        }

        private fun onSaveSuccess(viewModel: SportActivityViewModel, callback: Action0, activity: SportActivity) {
            viewModel.loading.postValue(false)
            viewModel.reloadList()
            callback.call()
        }

        private fun onTypeResolved(callback: Action1<SportActivityType>, type: SportActivityType) {
            // Passes on a new copy of the type with the same four field values, not the instance
            // returned by the repository.
            callback.call(SportActivityType(type.id, type.iconUrl, type.name, type.isCustom))
        }
    }
}
