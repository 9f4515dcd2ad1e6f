/*
 * Holds a single Room database named MainDatabase and hands out its DAOs. getDatabase builds it on
 * first use and rebuilds it after close2, while getInstance only returns what is held, so it is
 * null until getDatabase has run once.
 */
package com.ai.pbp.database.model

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ai.pbp.database.model.dao.PillarDao
import com.ai.pbp.database.model.nutrition.NutritionDao
import com.ai.pbp.database.model.progress.ProgressDao
import com.ai.pbp.database.model.progression.ExerciseProgressionDao
import com.ai.pbp.database.model.supplement.SupplementDao
import com.ai.pbp.database.model.task.UsageIterator
import com.ai.pbp.database.model.user.UserDataStore

abstract class MainDatabase : RoomDatabase() {
    /**
     * After this close, the next getDatabase call builds a fresh instance.
     */
    fun close2() {
        close()
        // Without this flag, getDatabase would go on returning the closed instance.
        closed = true
    }
    private var closed = false

    abstract fun activityDao(): ExerciseProgressionDao
    abstract fun pillarDao(): PillarDao
    abstract fun measurementDao(): SupplementDao
    abstract fun nutritionDao(): NutritionDao
    abstract fun goalDao(): UsageIterator
    abstract fun progressDao(): ProgressDao
    abstract fun userDao(): UserDataStore

    companion object {
        /**
         * TimestampModel reads this through getInstance; before the first getDatabase it sees null
         * and reports day 0.
         */
        private var INSTANCE: MainDatabase? = null

        @JvmStatic
        fun getInstance(): MainDatabase? {
            return INSTANCE
        }

        @JvmStatic
        fun getDatabase(context: Context): MainDatabase = synchronized(this) {
            // A closed instance is replaced instead of reopened.
            if (INSTANCE == null || INSTANCE!!.closed) {
                val builder = Room.databaseBuilder(
                    context,
                    MainDatabase::class.java, "MainDatabase"
                )
                // On a schema version with no migration, Room drops and recreates the tables, so
                // stored rows are lost.
                builder.fallbackToDestructiveMigration()
                // Room lets queries run on the main thread, as TimestampModel and the repository
                // call DAOs directly.
                builder.allowMainThreadQueries()
                INSTANCE = builder.build()
            }
            INSTANCE!!
        }
    }
}
