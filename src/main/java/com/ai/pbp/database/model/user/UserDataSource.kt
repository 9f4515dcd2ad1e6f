/*
 * Declares the user data operations that UserModelImpl implements: profile, week plan,
 * notifications, allergy ids and messages from local storage, plus two Single lookups and
 * release-note tracking.
 */
package com.ai.pbp.database.model.user

import com.ai.pbp.util.Optional
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseItem

import app.model2.TrackedItem
import app.model2.Demographics
import app.model2.Status
import app.model2.Summary
import app.model2.UserData
import app.model2.UserProfile
import app.model2.UserStats

import io.reactivex.Single

interface UserDataSource {

    fun setWeekPlanData(weekplan: Summary)

    fun clear()

    var status: UserProfile?

    val weekPlan: UserStats?

    var notifications: Status

    val allergyIds: List<Int>

    fun addMessage(message: TrackedItem)

    val messages: List<TrackedItem>

    fun saveUserData(userData: UserData)

    val memberActions: Single<Optional<String>>

    val programObservable: Single<Optional<Demographics>>

    /**
     * Highest release note version recorded by markReleaseNoteSeen, or 0 if none.
     */
    val lastSeenReleaseNote: Int

    fun markReleaseNoteSeen(releaseItem: ReleaseItem)
}
