/*
 * Reads and writes named timestamps in the Timestamps table of the AppDatabaseHelper database, one
 * row per name. getTimestampStrings turns the rows into request-style keys with string values and
 * adds the current progress day from MainDatabase, while getTimestamps returns the raw names with
 * Date values. saveTimestamp and deleteTimestamp change single rows, and the companion creates,
 * drops or recreates the table.
 */
package com.ai.pbp.database.model

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.database.AppDatabaseHelper
import app.model.NamedTimestamp
import com.ai.pbp.database.`object`.progress.ProgressEntry
import com.ai.pbp.util.CalendarUtils
import java.util.Date
import java.util.HashMap

class TimestampModel(context: Context) {
    private val tag = "MainModel"
    private var databaseHelper = AppDatabaseHelper.getInstance(context)
    fun getTimestampStrings(): Map<String, String> {
        val database = databaseHelper.writableDatabase
        // Each row becomes a key such as timestamps[training] with its stored number as text, e.g.
        // 1700 gives "1700".
        val timestamps = HashMap<String, String>(2)
        val cursor = database.rawQuery("SELECT * FROM Timestamps", null)
        // On an empty table the loop is skipped, leaving only state[day].
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"))
                timestamps["timestamps[$name]"] = timestamp.toString()
                cursor.moveToNext()
            }
        }
        cursor.close()

        // Add current day
        val now: ProgressEntry? = MainDatabase.getInstance()?.progressDao()?.now
        // With no current ProgressEntry, or with MainDatabase not yet built, the day is reported
        // as 0.
        timestamps["state[day]"] = (now?.day ?: 0).toString()
        return timestamps
    }

    fun getTimestamps(): Map<String, Date> {
        val database = databaseHelper.writableDatabase
        val timestamps = HashMap<String, Date>(2)
        val cursor = database.rawQuery("SELECT * FROM Timestamps", null)
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val name: String = cursor.getString(cursor.getColumnIndex("name"))
                // The stored number goes through CalendarUtils.fromTimestamp, and the key is the
                // plain row name without the timestamps[...] wrapper.
                val timestamp: Date = CalendarUtils.fromTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")))
                timestamps[name] = timestamp
                cursor.moveToNext()
            }
        }
        // the helper's database stays open: the training and nutrition tables use it at the same time
        cursor.close()
        return timestamps
    }

    fun deleteTimestamp(key: String) {
        val database = databaseHelper.writableDatabase
        database.execSQL("DELETE FROM Timestamps WHERE name = ?", arrayOf(key))
    }

    fun saveTimestamp(timestamp: NamedTimestamp) {
        val database = databaseHelper.writableDatabase
        val values = ContentValues()
        values.put("name", timestamp.name)
        values.put("timestamp", timestamp.timestamp)
        // replace overwrites the row whose name primary key matches, so saving a name twice keeps
        // one row.
        database.replace("Timestamps", null, values)
        Log.d(tag, "Timestamp updated: " + timestamp.name)
    }

    companion object {
        fun dropTable(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS Timestamps")
        }

        fun createTable(db: SQLiteDatabase) {
            // name is the primary key, which is what lets saveTimestamp replace by name.
            db.execSQL("CREATE TABLE Timestamps (name TEXT PRIMARY KEY, timestamp INT)")
        }

        fun recreateTable(db: SQLiteDatabase) {
            // Dropping first deletes every stored timestamp; createTable alone fails if the table
            // exists.
            dropTable(db)
            createTable(db)
        }
    }
}
