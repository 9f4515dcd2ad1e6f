/*
 * Holds one Room database for subscriptions, built lazily under a class-wide lock.
 */
package com.ai.pbp.database.model

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ai.pbp.database.model.subscription.SubscriptionDao

abstract class SubscriptionDatabase : RoomDatabase() {
    fun close2() {
        // Uses the same lock as getDatabase, so a close cannot interleave with a build.
        synchronized(SubscriptionDatabase::class.java) {
            close()
            // Only this instance is cleared, so a newer one built meanwhile stays.
            if (INSTANCE === this) INSTANCE = null
        }
    }

    abstract fun subscriptionDao(): SubscriptionDao

    companion object {
        @Volatile
        private var INSTANCE: SubscriptionDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): SubscriptionDatabase = synchronized(SubscriptionDatabase::class.java) {
            if (INSTANCE == null) {
                val builder = Room.databaseBuilder(
                    context,
                    SubscriptionDatabase::class.java, "SubscriptionDatabase"
                )
                builder.fallbackToDestructiveMigration()
                INSTANCE = builder.build()
            }
            INSTANCE!!
        }
    }
}
