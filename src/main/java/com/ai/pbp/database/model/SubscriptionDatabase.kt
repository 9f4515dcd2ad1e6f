package com.ai.pbp.database.model

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ai.pbp.database.model.subscription.SubscriptionDao

/**
 * Separate database file for subscriptions, with its own shared instance.
 */
abstract class SubscriptionDatabase : RoomDatabase() {
    fun close2() {
        close()
    }

    abstract fun subscriptionDao(): SubscriptionDao

    companion object {
        private var INSTANCE: SubscriptionDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): SubscriptionDatabase {
            // Rebuilt when missing or closed, like MainDatabase. Main-thread queries are not
            // allowed on this one.
            if (INSTANCE == null || !INSTANCE!!.isOpen) {
                val builder = Room.databaseBuilder(
                    context,
                    SubscriptionDatabase::class.java, "SubscriptionDatabase"
                )
                builder.fallbackToDestructiveMigration()
                INSTANCE = builder.build()
            }
            return INSTANCE!!
        }
    }
}
