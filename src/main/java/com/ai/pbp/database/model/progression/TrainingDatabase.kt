/*
 * Keeps a local SQLite copy of a training exercise catalogue, one training schedule, and that
 * schedule's per-day exercise rows, and reads them back as TrainingDraft and
 * TrainingScheduleExercise objects. The save methods replace a whole table inside one transaction,
 * so a reader sees either the old rows or the full new set. The read methods open a raw cursor,
 * copy each row's columns into a new object and close the cursor on both the found and not-found
 * paths. The companion object builds and drops the schema; createTables must have run on a
 * database before any instance method touches it.
 */
package com.ai.pbp.database.model.progression

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.database.AppDatabaseHelper
import com.ai.pbp.database.`object`.training.TrainingDraft
import com.ai.pbp.database.`object`.training.TrainingSchedule
import com.ai.pbp.database.`object`.training.TrainingScheduleExercise

class TrainingDatabase(context: Context?) {

    private val tag = "TrainingModel"

    /**
     * The non-null assertion makes construction throw a NullPointerException when the context is
     * null, before any query can run.
     */
    private val helper = AppDatabaseHelper.getInstance(context!!)

    /**
     * Stores a list of workout places in the single category column, for example ["Home", "Gym"]
     * becomes "Home:Gym"; a place name that itself contains ':' would come back from split as two
     * entries.
     */
    private fun join(items: List<String>) = items.joinToString(":")

    /**
     * Reverses join; an empty column value gives a one-element list holding an empty string, not
     * an empty list.
     */
    private fun split(items: String) = items.split(":")

    /**
     * When no row has this id, the method still returns a fresh TrainingDraft with its default
     * field values instead of null, so callers cannot tell a missing exercise from a real one by
     * the return value alone.
     */
    fun getExercise(id: Int): TrainingDraft {
        val db = helper.writableDatabase
        val result = db.rawQuery(
            "SELECT * FROM TrainingExercises WHERE id = ?",
            arrayOf(id.toString())
        )

        val exerciseVideo = TrainingDraft()
        if (result.moveToFirst()) {
            result.moveToFirst()
            // The columns are read into the same fields saveExercises writes them from:
            // id goes to id, title to title, descr to description, video to video, and
            // youtube_id to youtubeId. Both methods must change together.
            exerciseVideo.id = result.getInt(result.getColumnIndex("id"))
            exerciseVideo.title = result.getString(result.getColumnIndex("title"))
            exerciseVideo.description = result.getString(result.getColumnIndex("descr"))
            exerciseVideo.video = result.getString(result.getColumnIndex("video"))
            exerciseVideo.youtubeId = result.getString(result.getColumnIndex("youtube_id"))
            // The colon-joined category text is split back into the list that saveExercises
            // joined.
            exerciseVideo.workoutPlaces = split(result.getString(result.getColumnIndex("category")))
            exerciseVideo.contentType = result.getString(result.getColumnIndex("contentType"))
            result.close()
        } else {
            result.close()
        }
        return exerciseVideo
    }

    /**
     * Returns one page of exercises for one content type, filtered by workout place and an
     * optional title query. Pages are numbered from 1: limit 20 and page 3 give OFFSET (3 - 1) *
     * 20 = 40, so rows 41 to 60 are returned. Titles are compared and sorted after the leading
     * "Home - ", "Park - " or "Gym - " text is removed, so "Gym - Squat" sorts as "Squat".
     */
    fun searchExercises(
        initialQuery: String,
        limit: Int,
        page: Int,
        workoutPlace: String,
        contentType: String
    ): MutableList<TrainingDraft> {
        val db = helper.readableDatabase
        // Strips leading and trailing characters up to and including the space character
        val cleanedFilter = initialQuery.trim { it <= ' ' }
        val result: Cursor

        // With a blank query the result is only filtered by place and content type. The place
        // filter is a substring match on the joined category, so "Gym" matches a stored
        // "Home:Gym".
        if (cleanedFilter.isEmpty()) {
            result = db.rawQuery(
                "SELECT *, TRIM(REPLACE(REPLACE(REPLACE(title, 'Home - ', ''), 'Park - ', ''), 'Gym - ', '')) as titleWithoutPrefix " +
                        " FROM TrainingExercises " +
                        "WHERE category LIKE ? AND contentType = ? " +
                        "ORDER BY titleWithoutPrefix LIMIT ? OFFSET ? ",
                arrayOf(
                    "%$workoutPlace%",
                    contentType,
                    limit.toString(),
                    ((page - 1) * limit).toString()
                )
            )
        } else {
            // With a query, the rows whose stripped title starts with it come in the first block
            // and the rows that contain it anywhere else come in the second. The NOT LIKE in the
            // second block keeps a title from being listed twice. For "squat", "Squat jump" falls
            // in the first block and "Jump squat" in the second. SQLite LIKE ignores ASCII case,
            // and LIMIT and OFFSET apply to the combined list.
            result = db.rawQuery(
                "SELECT * FROM ( " +
                        "SELECT * FROM (" +
                        "SELECT *, TRIM(REPLACE(REPLACE(REPLACE(title, 'Home - ', ''), 'Park - ', ''), 'Gym - ', '')) as titleWithoutPrefix " +
                        " FROM TrainingExercises " +
                        "WHERE titleWithoutPrefix LIKE ? AND category LIKE ? AND contentType = ? " +
                        "ORDER BY titleWithoutPrefix) " +
                        "UNION ALL " +
                        " SELECT * FROM (" +
                        "SELECT *, TRIM(REPLACE(REPLACE(REPLACE(title, 'Home - ', ''), 'Park - ', ''), 'Gym - ', '')) as titleWithoutPrefix " +
                        " FROM TrainingExercises WHERE titleWithoutPrefix LIKE ? AND titleWithoutPrefix NOT LIKE ? AND category LIKE ? " +
                        "AND contentType = ? ORDER BY titleWithoutPrefix) " +
                        ")  " +
                        "LIMIT ? OFFSET ?", arrayOf(
                    "$cleanedFilter%",
                    "%$workoutPlace%",
                    contentType,
                    "%$cleanedFilter%",
                    "$cleanedFilter%",
                    "%$workoutPlace%",
                    contentType,
                    limit.toString(),
                    ((page - 1) * limit).toString()
                )
            )
        }

        val exercises = mutableListOf<TrainingDraft>()
        if (result.moveToFirst()) {
            result.moveToFirst()
            while (! result.isAfterLast) {
                // The stripped title, not the stored title, becomes the result's title. The video
                // column is never read here, so search results keep TrainingDraft's default video.
                val exerciseTitle = result.getString(result.getColumnIndex("titleWithoutPrefix"))
                val exercise = TrainingDraft()
                exercise.id = result.getInt(result.getColumnIndex("id"))
                exercise.title = exerciseTitle
                exercise.description = result.getString(result.getColumnIndex("descr"))
                exercise.youtubeId = result.getString(result.getColumnIndex("youtube_id"))
                exercise.workoutPlaces = split(result.getString(result.getColumnIndex("category")))
                exercise.contentType = result.getString(result.getColumnIndex("contentType"))
                exercises.add(exercise)
                result.moveToNext()
            }
            result.close()
        } else {
            result.close()
        }
        return exercises
    }

    /**
     * Returns every schedule row for one training day, sorted by group and then by order within
     * the group; a day with no rows gives an empty list.
     */
    fun getScheduleExercises(trainingDay: Int): MutableList<TrainingScheduleExercise> {
        val list = mutableListOf<TrainingScheduleExercise>()
        val db = helper.writableDatabase
        val result = db.rawQuery(
            "SELECT * FROM TrainingScheduleExercises WHERE trainingday_n = ? ORDER BY group_id, order_n",
            arrayOf(trainingDay.toString())
        )
        if (result.moveToFirst()) {
            while (! result.isAfterLast) {
                val exercise = TrainingScheduleExercise()
                exercise.id = result.getInt(result.getColumnIndex("id"))
                exercise.gender = result.getString(result.getColumnIndex("gender"))
                exercise.trainingDay = result.getInt(result.getColumnIndex("trainingday_n"))
                exercise.groupId = result.getInt(result.getColumnIndex("group_id"))
                exercise.orderNumber = result.getInt(result.getColumnIndex("order_n"))
                exercise.exerciseId = result.getInt(result.getColumnIndex("exercise_id"))
                exercise.customExercise = result.getString(result.getColumnIndex("custom_exercise"))
                exercise.setName = result.getString(result.getColumnIndex("setname"))
                exercise.format = result.getString(result.getColumnIndex("format"))
                exercise.reps = result.getString(result.getColumnIndex("reps"))
                exercise.repsSuffix = result.getString(result.getColumnIndex("reps_suffix"))
                exercise.series = result.getInt(result.getColumnIndex("series"))
                exercise.seriesSuffix = result.getString(result.getColumnIndex("series_suffix"))
                exercise.rest = result.getString(result.getColumnIndex("rest"))
                exercise.gender = result.getString(result.getColumnIndex("gender"))
                list.add(exercise)
                result.moveToNext()
            }
            result.close()
        } else {
            result.close()
        }
        return list
    }

    /**
     * Reads the same columns as getScheduleExercises for a single id and returns null when no row
     * has that id.
     */
    fun getScheduleExercise(id: Int): TrainingScheduleExercise? {
        val db = helper.writableDatabase
        val result = db.rawQuery(
            "SELECT * FROM TrainingScheduleExercises WHERE id = ?",
            arrayOf(id.toString())
        )
        return if (result.moveToFirst()) {
            val exercise = TrainingScheduleExercise()
            exercise.id = result.getInt(result.getColumnIndex("id"))
            exercise.gender = result.getString(result.getColumnIndex("gender"))
            exercise.trainingDay = result.getInt(result.getColumnIndex("trainingday_n"))
            exercise.groupId = result.getInt(result.getColumnIndex("group_id"))
            exercise.orderNumber = result.getInt(result.getColumnIndex("order_n"))
            exercise.exerciseId = result.getInt(result.getColumnIndex("exercise_id"))
            exercise.customExercise = result.getString(result.getColumnIndex("custom_exercise"))
            exercise.setName = result.getString(result.getColumnIndex("setname"))
            exercise.format = result.getString(result.getColumnIndex("format"))
            exercise.reps = result.getString(result.getColumnIndex("reps"))
            exercise.repsSuffix = result.getString(result.getColumnIndex("reps_suffix"))
            exercise.series = result.getInt(result.getColumnIndex("series"))
            exercise.seriesSuffix = result.getString(result.getColumnIndex("series_suffix"))
            exercise.rest = result.getString(result.getColumnIndex("rest"))
            exercise.gender = result.getString(result.getColumnIndex("gender"))
            result.close()
            exercise
        } else {
            result.close()
            null
        }
    }

    /**
     * Replaces the whole exercise catalogue with the given list. If any insert throws, for example
     * because two drafts share an id and break the primary key, the transaction ends without being
     * marked successful. The delete is then rolled back and the previous catalogue stays.
     */
    fun saveExercises(exercises: List<TrainingDraft>) {

        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // Deleting inside the same transaction as the inserts means an empty list leaves an
            // empty table, and a failed batch leaves the old rows.
            db.delete("TrainingExercises", null, null)

            // One compiled statement is reused for every row; clearBindings drops the previous
            // row's values before the next ones are bound.
            val stmt = db.compileStatement("INSERT INTO TrainingExercises (id, title, descr, video, youtube_id, category, contentType) VALUES (?, ?, ?, ?, ?, ?, ?)")

            if (exercises.isNotEmpty()) {
                exercises.forEach {
                    stmt.clearBindings()
                    stmt.bindLong(1, it.id.toLong())
                    stmt.bindString(2, it.title)
                    stmt.bindString(3, it.description)
                    stmt.bindString(4, it.video)
                    stmt.bindString(5, it.youtubeId)
                    // The places are stored joined with ':' so that split in the read methods can
                    // restore the list.
                    stmt.bindString(6, join(it.workoutPlaces))
                    stmt.bindString(7, it.contentType)
                    stmt.executeInsert()
                }
            }
            Log.d(tag, "${exercises.size} TrainingExercises inserted")
            // Only this call lets endTransaction commit. Without it, every insert and the delete
            // are undone.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

    }

    /**
     * Replaces the stored schedule with this one, so the table holds at most one row after a
     * successful call. A null argument does nothing and leaves the previous schedule in place.
     */
    fun saveSchedule(schedule: TrainingSchedule?) {
        val db = helper.writableDatabase
        if (schedule != null) {
            db.beginTransaction()
            try {
                db.delete("TrainingSchedule", null, null)

                val stmt = db.compileStatement("INSERT INTO TrainingSchedule (id, weeks, method, method_descr, fase, fase_descr, modified) VALUES (?, ?, ?, ?, ?, ?, ?)")
                stmt.clearBindings()
                stmt.bindLong(1, schedule.id.toLong())
                stmt.bindString(2, schedule.weeks)
                stmt.bindString(3, schedule.method)
                stmt.bindString(4, schedule.methodDescr)
                stmt.bindString(5, schedule.fase)
                stmt.bindString(6, schedule.faseDescr)
                // modified is stored as an integer column, so a value written here comes back as
                // an integer when read.
                stmt.bindLong(7, schedule.modified.toLong())
                stmt.executeInsert()
                Log.d(tag, "TrainingSchedule inserted")
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /**
     * Replaces all schedule exercise rows, for every training day at once, in one transaction. A
     * duplicate id or a failing bind aborts the batch, and the rows that were there before are
     * kept. The column order in the INSERT must match the bind indexes 1 to 14 below.
     */
    fun saveScheduleExercises(exercises: List<TrainingScheduleExercise>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // Clearing first means days missing from the new list lose their old rows too.
            db.delete("TrainingScheduleExercises", null, null)

            val stmt = db.compileStatement("INSERT INTO TrainingScheduleExercises (id, trainingday_n, group_id, order_n, exercise_id, custom_exercise, setname, format, reps, reps_suffix, series, series_suffix, rest, gender) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")

            if (exercises.isNotEmpty()) {
                exercises.forEach {
                    stmt.clearBindings()
                    stmt.bindLong(1, it.id.toLong())
                    stmt.bindLong(2, it.trainingDay.toLong())
                    stmt.bindLong(3, it.groupId.toLong())
                    stmt.bindLong(4, it.orderNumber.toLong())
                    stmt.bindLong(5, it.exerciseId.toLong())
                    stmt.bindString(6, it.customExercise)
                    stmt.bindString(7, it.setName)
                    stmt.bindString(8, it.format)
                    stmt.bindString(9, it.reps)
                    stmt.bindString(10, it.repsSuffix)
                    stmt.bindLong(11, it.series.toLong())
                    stmt.bindString(12, it.seriesSuffix)
                    stmt.bindString(13, it.rest)
                    stmt.bindString(14, it.gender)
                    stmt.executeInsert()
                }
            }

            Log.d(tag, "${exercises.size} TrainingScheduleExercises inserted")

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {

        /**
         * Each drop uses IF EXISTS, so it runs without error on a database where some or none of
         * these tables were ever created.
         */
        fun dropTables(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS TrainingExercises")
            db.execSQL("DROP TABLE IF EXISTS TrainingSchedule")
            db.execSQL("DROP TABLE IF EXISTS TrainingScheduleExercises")
            db.execSQL("DROP TABLE IF EXISTS TrainingPrinciples")
            db.execSQL("DROP TABLE IF EXISTS ExerciseProgression")
            db.execSQL("DROP TABLE IF EXISTS ExerciseProgressionDay")
            db.execSQL("DROP TABLE IF EXISTS ExerciseProgressionDaySet")
        }

        /**
         * Uses plain CREATE TABLE without IF NOT EXISTS, so calling it when a table already exists
         * throws; recreate drops the tables first for that reason.
         */
        fun createTables(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE TrainingExercises (id INT PRIMARY KEY, title TEXT, descr TEXT, video TEXT, youtube_id TEXT, category TEXT, contentType String);")

            db.execSQL("CREATE TABLE TrainingSchedule (id INT PRIMARY KEY, weeks TEXT, method TEXT, method_descr TEXT, fase TEXT, fase_descr TEXT, modified INT);")
            db.execSQL("CREATE TABLE TrainingScheduleExercises (id INT PRIMARY KEY, trainingday_n INT, group_id INT, order_n INT, exercise_id INT, custom_exercise TEXT, setname TEXT, format TEXT, reps TEXT, reps_suffix TEXT, series INT, series_suffix TEXT, rest TEXT, gender TEXT);CREATE INDEX byDay ON TrainingScheduleExercises(trainingday_n);CREATE INDEX ordered ON TrainingScheduleExercises(group_id, order_n);")

            db.execSQL("CREATE TABLE ExerciseProgression (id INT PRIMARY KEY, title TEXT);")
            // ExerciseProgressionDay and ExerciseProgressionDaySet declare no primary key, so the
            // same exercise and date can be stored more than once.
            db.execSQL("CREATE TABLE ExerciseProgressionDay (date_time TEXT, exercise_id INT, rating INT, description TEXT);")
            db.execSQL("CREATE TABLE ExerciseProgressionDaySet (exercise_id INT, date_time TEXT, set_no INT, repetitions INT, weight TEXT);")
        }

        /**
         * Drops and then creates the tables, erasing every stored exercise, schedule and
         * progression row; the order matters because createTables fails on tables that still
         * exist.
         */
        fun recreate(db: SQLiteDatabase) {
            dropTables(db)
            createTables(db)
        }
    }

}
