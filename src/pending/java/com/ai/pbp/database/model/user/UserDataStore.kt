package com.ai.pbp.database.model.user

import app.common.core.storage.local.model.TrackedItem
import app.common.core.storage.local.model.Counter
import app.common.core.storage.local.model.Demographics
import app.common.core.storage.local.model.Status
import app.common.core.storage.local.model.Summary
import app.common.core.storage.local.model.UserProfile
import app.common.core.storage.local.model.UserStats

/**
 * UserModelImpl is built on one instance of this store, obtained from the database's userDao.
 */
interface UserDataStore {

    fun clear()

    /**
     * Only removes the stored allergy entries. setAllergies calls it before writing the
     * replacement list.
     */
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
