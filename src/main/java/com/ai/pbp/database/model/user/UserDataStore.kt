/*
 * Declares the stored user state that UserModelImpl delegates to: nullable profile, demographics,
 * week plan and notification status, plus allergy counters and tracked messages.
 */
package com.ai.pbp.database.model.user

import app.model2.TrackedItem
import app.model2.Counter
import app.model2.Demographics
import app.model2.Status
import app.model2.Summary
import app.model2.UserProfile
import app.model2.UserStats

interface UserDataStore {

    fun clear()

    fun clearAllergies()

    var status: UserProfile?

    var progress: Demographics?

    var weekPlan: UserStats?

    var notifications: Status?

    var allergies: List<Counter>

    val messages: List<TrackedItem>

    fun addMessage(message: TrackedItem)

    fun setWeekPlanData(weekplan: Summary)
}
