/*
 * Keeps one SQLiteOpenHelper for the app and builds its schema from TimestampModel's table first,
 * then TrainingDatabase's tables. Creating, upgrading and rebuilding the schema all also call
 * SyncPreferences.resetLastSync, so the last-sync marker is reset whenever the tables are remade.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import app.storage.SyncPreferences
import com.ai.pbp.database.model.TimestampModel
import com.ai.pbp.database.model.progression.TrainingDatabase

class AppDatabaseHelper private constructor(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "pbp"
        private const val DATABASE_VERSION = 120
        private var instance: AppDatabaseHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabaseHelper {
            if (instance == null) {
                instance = AppDatabaseHelper(context)
            }

            return instance!!
        }
    }

    /**
     * Drops the tables on the single instance's writable database and then runs onCreate, so the
     * last-sync reset happens here too.
     */
    fun recreate(context: Context) {
        val database = getInstance(context).writableDatabase
        TimestampModel.dropTable(database)
        TrainingDatabase.dropTables(database)
        onCreate(database)
    }

    override fun onCreate(db: SQLiteDatabase) {
        Log.d("DATABASE", "CREATE")
        TimestampModel.createTable(db)
        TrainingDatabase.createTables(db)
        SyncPreferences.resetLastSync()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Log.d("DATABASE", "UPGRADE")
        // Runs the same way whatever oldVersion is; raising DATABASE_VERSION is what makes
        // SQLiteOpenHelper call it.
        TimestampModel.recreateTable(db)
        TrainingDatabase.recreate(db)
        SyncPreferences.resetLastSync()
    }
}
