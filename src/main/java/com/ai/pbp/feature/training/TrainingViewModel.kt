/*
 * Builds the state of one training day and publishes it through LiveData. load starts five
 * asynchronous lookups: sport activities and a training warning over GraphQL, the day's workout
 * progress and progress record, and phase details. It zips them and, once all five have arrived,
 * passes them to combineState, which turns them into a TrainingState for publishState. The two
 * GraphQL lookups return an empty Optional right away when there is no network, so being offline
 * doesn't hold up the zip. Callers call load(date) and observe getState().
 */
package com.ai.pbp.feature.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.operations.SportActivityListQuery
import app.graphql.operations.TrainingWarningQuery
import app.graphql.operations.fragment.SportActivity as SportActivityFragment
import app.graphql.operations.fragment.SportActivityType2 as SportActivityTypeFragment
import app.graphql.GraphQlClient
import com.ai.pbp.R
import com.ai.pbp.api.graphql.type.DateRangeInput
import com.ai.pbp.database.`object`.progress.ProgressRecord
import com.ai.pbp.database.`object`.progress.ProgressWorkout
import com.ai.pbp.dto.PhaseDTO
import com.ai.pbp.dto.training.SportActivity
import com.ai.pbp.dto.training.SportActivityType
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.repository.ProgressRepository
import com.ai.pbp.feature.repository.TrainingRepository2
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.util.BooleanUtils
import com.ai.pbp.util.CalendarUtils
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.Optional
import com.apollographql.apollo.api.Response
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class TrainingViewModel (private val progressRepository: ProgressRepository,
                         private val trainingRepository: TrainingRepository2) : BaseViewModel() {

    /**
     * Each value comes from the numeric progressStatus in combineState. NONE stands for no
     * training that day.
     */
    enum class TrainingStatus {
        NONE,
        DONE,
        PENDING,
        NOT_DONE;

        fun isTrainingDay() : Boolean {
            return this != NONE
        }
    }

    /**
     * A snapshot that combineState builds in one go. The date argument is taken in but not kept as
     * a property.
     */
    class TrainingState(
        date: Date,

        val dayNumber: Int?,

        val status: TrainingStatus,

        val sportActivities: List<SportActivity>,

        val phase: PhaseDTO?,

        val isOnline: Boolean,

        val note: String?,

        val warning: TrainingWarning?
    )

    /**
     * description holds the warning link's URL, and authRequired holds that link's flag. Both are
     * null when the warning has no link.
     */
    class TrainingWarning (val label: String,
                           val description: String?,
                           val authRequired : Boolean?)

    /**
     * Only setValue in publishState writes this, and getState hands it out as read-only LiveData.
     */
    private val state = MutableLiveData<TrainingState>()

    /**
     * The range's from and to are set to the same day string, so the query covers exactly one day.
     */
    private fun fetchSportActivities(date: Date): Single<Optional<Response<SportActivityListQuery.Data>>> {

        if (!ApiClient.isNetworkConnected()) {
            return Single.just(Optional.empty())
        }
        // Unused reference to the query document
        val queryDocument : Any = SportActivityListQuery.QUERY_DOCUMENT
        val rangeBuilder = DateRangeInput.builder()
        rangeBuilder.setFrom(DateUtils2.toDayString(date))
        rangeBuilder.setTo(DateUtils2.toDayString(date))
        val dateRangeInput = rangeBuilder.build()
        return GraphQlClient.query(SportActivityListQuery(dateRangeInput))
            .map{ arg : Response<SportActivityListQuery.Data> -> this.toSportActivityOptional(arg)}
    }

    private fun toSportActivityOptional(result : Response<SportActivityListQuery.Data>) : Optional<Response<SportActivityListQuery.Data>> {
        // Wraps the response so that combineState can treat a null response the same way it treats
        // being offline.
        return Optional.ofNullable(result)
    }

    private fun fetchTrainingWarning() : Single<Optional<TrainingWarning>>{
        if (!ApiClient.isNetworkConnected()){
            return Single.just(Optional.empty())
        }
        return GraphQlClient.query(TrainingWarningQuery())
            .map{ data : Response<TrainingWarningQuery.Data> -> this.toTrainingWarningOptional(data)}
    }

    private fun toTrainingWarningOptional(data : Response<TrainingWarningQuery.Data>
    ) : Optional<TrainingWarning>{
        // A response with errors, or one with an empty warning list, gives no warning.
        if (data.hasErrors() || BooleanUtils.isTrue(data.data?.trainingMobileWarnings?.isEmpty())){
            return Optional.empty()
        }
        // Only the first warning in the list is shown. Any others are dropped.
        val warning = data.data!!.trainingMobileWarnings[0]
        val label = warning.label
        val description = warning.link?.url
        val authRequired = warning.link?.isAuthRequired
        return Optional.ofNullable(TrainingWarning(label, description, authRequired))
    }

    private fun toSportActivityType(sportActivity : SportActivityListQuery.SportActivity2) : SportActivityType {
        // The type is reached through the activity fragment's nested type fragment, which supplies
        // the id, icon URL, name and custom flag.
        val type : SportActivityTypeFragment = sportActivity.fragments().sportActivity().type().fragments().sportActivityType()
        return SportActivityType(type.id(), type.icon().url(), type.name(), type.isCustom())
    }

    /**
     * The zip in load calls this once all five sources have emitted, and what it returns is what
     * gets published.
     */
    private fun combineState(date: Date,
                             sportActivityDataOptional: Optional<Response<SportActivityListQuery.Data>>,
                             trainingWarning: Optional<TrainingWarning>,
                             progressTrainingOptional: Optional<ProgressWorkout>,
                             progressOptional: Optional<ProgressRecord>,
                             phaseOptional: Optional<PhaseDTO>) : TrainingState {
        // rating is read as the day number. A value of 0 is treated as no day number, so
        // dayNumber becomes null.
        val dayNumber : Int?= if (progressTrainingOptional.isPresent && progressTrainingOptional.get().rating != 0)
            progressTrainingOptional.get().rating
        else
            null

        // The list stays empty both when offline and when the response has errors. In both cases
        // the no-internet message is passed to setStateRange, and a state is still built.
        val sportActivities = ArrayList<SportActivity>()
        val response = sportActivityDataOptional.orNull()
        if (sportActivityDataOptional.isPresent) {
            if (response!!.hasErrors()){
                setStateRange(R.string.common_no_internet_connection, 2)
            }else {
                val sportActivityListData = response.data!!
                for (activityItem in sportActivityListData.sportActivities2()) {
                    val sportActivity: SportActivityFragment = activityItem.fragments().sportActivity()
                    val id = sportActivity.id()
                    val type: SportActivityType = toSportActivityType(activityItem)
                    val duration = sportActivity.duration()
                    val exertion: Int? = sportActivity.exertion()?.percentage()
                    val notes = sportActivity.note()
                    // The duration is stored in total minutes. exertion is null when the activity
                    // has no exertion.
                    sportActivities.add(SportActivity(id, type, duration.minutesInTotal(), exertion, notes))
                }
            }
        } else {
            setStateRange(R.string.common_no_internet_connection, 2)
        }

        var status = TrainingStatus.NONE
        var tag : String? = null
        // The note shown in the state is the progress record's trainingReason. It is null when there is no
        // record.
        if (progressOptional.isPresent) {
            tag = progressOptional.get().trainingReason
        }
        // Without a workout entry, status stays NONE, so isTrainingDay() is false.
        if (progressTrainingOptional.isPresent) {
            val progressStatus = progressTrainingOptional.get().progressStatus
            // progressStatus holds the status code: 0 is pending, 1 is done, 2 is not done. Any
            // other value, for example 5, maps to NONE.
            status = when (progressStatus) {
                0 -> TrainingStatus.PENDING
                1 -> TrainingStatus.DONE
                2 -> TrainingStatus.NOT_DONE
                else -> TrainingStatus.NONE
            }
        }

        val phase = phaseOptional.orNull()

        // Connectivity is read again here, at combine time, apart from the checks made when the
        // fetches started.
        val isOnline = ApiClient.isNetworkConnected()
        val warning = trainingWarning.orNull()
        return TrainingState(
            date,
            dayNumber,
            status,
            sportActivities,
            phase,
            isOnline,
            tag,
            warning
        )
    }

    /**
     * LiveData.setValue must run on the main thread. Clearing loading here ends the indicator that
     * load switched on.
     */
    private fun publishState(value: TrainingState) {
        state.setValue(value)
        loading.setValue(false)
    }

    fun getState(): LiveData<TrainingState> {
        return state
    }

    fun load(date: Date) {
        loading.value = true
        // Only the sport-activity query uses this midnight in the Europe/Amsterdam zone. The
        // progress lookups get the date exactly as it was passed in.
        val midnight = CalendarUtils.midnight(date, TimeZone.getTimeZone("Europe/Amsterdam"))
        // zip waits for all five sources. If any one of them errors, no combined value is emitted,
        // so neither combineState nor publishState runs for that load.
        subscribeSafely(Single.zip(
            fetchSportActivities(midnight),
            fetchTrainingWarning(),
            progressRepository.getProgressEntry(date),
            progressRepository.getProgressForDate(date),
            trainingRepository.getPhaseDetails()
        ) { sportActivityDataOptional, trainingWarning, progressTrainingOptional, progressOptional, phaseOptional ->
            combineState(
                date,
                sportActivityDataOptional,
                trainingWarning,
                progressTrainingOptional,
                progressOptional,
                phaseOptional
            )
        }) { state : TrainingState -> this.publishState(state) }
    }
}
