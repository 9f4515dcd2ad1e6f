/*
 * Binds the rows of an exercise progression list: a title row shows the progression name, and day
 * rows show one logged day's date, exercise name, note, effort rating and set table. Both row
 * kinds take the same ExerciseDayData, which pairs the whole progression with one day entity; the
 * entity is null for the title row. Views are looked up once per holder at construction, and
 * setItem refills them on each bind, so a recycled holder must overwrite every view it touches.
 */
package com.ai.pbp.adapters.activity

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.ItemViewHolder
import widget.divider.DividerItemDecoration
import com.ai.pbp.R
import com.ai.pbp.database.`object`.training.ExerciseDayProgressionEntity
import com.ai.pbp.database.`object`.training.ExerciseProgression
import com.ai.pbp.util.StringUtils
import com.ai.pbp.view.LabeledNote
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale

abstract class ExerciseDayHolder(context: Context, view: View) : ItemViewHolder<ExerciseDayHolder.ExerciseDayData>(context, view) {
    /**
     * entity is null for the title row and set for day rows; the day holder dereferences it with
     * !!.
     */
    class ExerciseDayData(val progression: ExerciseProgression, val entity: ExerciseDayProgressionEntity?)

    class ExerciseTitleHolder(context: Context, view: View) : ExerciseDayHolder(context, view) {
        private lateinit var title: TextView
        private lateinit var noExerciseLogs: TextView

        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            noExerciseLogs = view.findViewById<View>(R.id.no_exercise_logs) as TextView
            title = view.findViewById<View>(R.id.exercise_progression_title) as TextView
        }

        override fun setItem(item: ExerciseDayData) {
            super.setItem(item)
            title.text = item.progression.name
            // The empty-state text appears only when the progression has no days, so the title row
            // alone stands for an empty list.
            noExerciseLogs.visibility = if (item.progression.days.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    class ExerciseDayItemHolder(context: Context, view: View) : ExerciseDayHolder(context, view) {
        private lateinit var title: TextView
        private lateinit var description: TextView
        private lateinit var rating: TextView
        private lateinit var setList: RecyclerView
        private lateinit var setsLabels: View
        private lateinit var note: LabeledNote

        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            title = view.findViewById<TextView>(R.id.exercise_day_title)!!
            description = view.findViewById<TextView>(R.id.exercise_day_description)!!
            rating = view.findViewById<TextView>(R.id.exercise_day_rating)!!
            setList = view.findViewById<RecyclerView>(R.id.exercise_day_set_recycler_view)!!
            setsLabels = view.findViewById<View>(R.id.sets_labels)!!
            note = view.findViewById<LabeledNote>(R.id.note_view)!!
            // Layout manager and divider are set here, once per holder, rather than in setItem, so
            // rebinding a recycled holder does not add another decoration each time.
            setList.layoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(DividerItemDecoration.VERTICAL, ContextCompat.getDrawable(context, R.drawable.common_divider)!!)
            divider.hideLastDivider()
            setList.addItemDecoration(divider)
        }

        private fun getRatingBackground(entity: ExerciseDayProgressionEntity): Int {
            // Maps the three stored effort positions to a colored badge: 1 is red, 5 is orange and
            // 10 is green.
            return when (entity.position) {
                1 -> {
                    R.drawable.rounded_corners_progress_bar_red
                }
                5 -> {
                    R.drawable.rounded_corners_progress_bar_orange
                }
                10 -> {
                    R.drawable.rounded_corners_progress_bar_green
                }
                else -> {
                    0
                }
            }
        }

        private fun getRatingText(entity: ExerciseDayProgressionEntity): Int {
            // Uses the same positions as getRatingBackground, mapped to effort labels: 1 is hard,
            // 5 is medium and 10 is easy.
            return when (entity.position) {
                1 -> {
                    R.string.training_effort_hard
                }
                5 -> {
                    R.string.training_effort_medium
                }
                10 -> {
                    R.string.training_effort_easy
                }
                else -> {
                    0
                }
            }
        }

        override fun setItem(item: ExerciseDayData) {
            super.setItem(item)
            // Day rows are only created for positions after the title, where the adapter always
            // passes a non-null entity.
            val dayExercise = item.entity!!
            title.text = StringUtils.capitalize(dateFormat.format(dayExercise.date))
            description.text = dayExercise.exerciseName
            note.setNote(dayExercise.note)
            // Position 0 means no rating; INVISIBLE rather than GONE keeps the badge's space in
            // the layout.
            if (dayExercise.position == 0) {
                rating.visibility = View.INVISIBLE
            } else {
                rating.visibility = View.VISIBLE
                rating.text = context.getString(getRatingText(dayExercise))
                rating.background = context.getDrawable(getRatingBackground(dayExercise))
            }
            // A day without sets hides both the column labels and the list; otherwise a fresh
            // ExerciseSetAdapter for this entity replaces the previous one.
            if (dayExercise.sets.isEmpty()) {
                setsLabels.visibility = View.GONE
                setList.visibility = View.GONE
            } else {
                setsLabels.visibility = View.VISIBLE
                setList.visibility = View.VISIBLE
                setList.adapter = ExerciseSetAdapter(context, dayExercise)
            }
        }
    }

    /**
     * Formats a date as full weekday name, day number, full month name and year in the device's
     * default locale; each holder instance creates its own formatter.
     */
    val dateFormat = SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault())
}
