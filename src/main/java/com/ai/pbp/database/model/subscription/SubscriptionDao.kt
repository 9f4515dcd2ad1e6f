/*
 * Room access for the stored current subscription and the cached list of offers; the repository
 * clears the offer table and then inserts, so reads return the latest list.
 */
package com.ai.pbp.database.model.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SubscriptionDao {
    /**
     * Reads every row of the CurrentSubscription table but returns a single Subscription.
     */
    @Query("SELECT * FROM CurrentSubscription")
    fun getCurrentSubscription(): Subscription

    @Insert
    fun saveSubscription(subscription: Subscription)

    @Query("DELETE FROM SubscriptionType")
    fun clearAvailableSubscriptions()

    @Insert
    fun saveAvailableSubscriptions(subscriptionItems: List<AvailableSubscription>)

    @Query("SELECT * FROM SubscriptionType")
    fun getAvailableSubscriptions(): List<AvailableSubscription>
}
