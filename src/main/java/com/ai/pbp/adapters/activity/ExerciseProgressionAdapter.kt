/*
 * Lays out one exercise progression as a title row followed by one row per logged day. Position 0
 * has view type 0 and gets an ExerciseTitleHolder; every later position has type 1 and gets an
 * ExerciseDayItemHolder. Both holders receive the whole progression plus the day for their row.
 */
package com.ai.pbp.adapters.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.pbp.R
import com.ai.pbp.database.`object`.training.ExerciseDayProgressionEntity
import com.ai.pbp.database.`object`.training.ExerciseProgression

class ExerciseProgressionAdapter(private val progression: ExerciseProgression) : RecyclerView.Adapter<ExerciseDayHolder>() {
    override fun onBindViewHolder(holder: ExerciseDayHolder, position: Int) {
        // the first row is the title, the days follow it
        val entity: ExerciseDayProgressionEntity? =
                if (position == 0) {
                    null
                } else {
                    // Shifted by one for the title: with three days, positions 1 to 3 read days[0]
                    // to days[2].
                    progression.days[position - 1]
                }
        holder.setItem(ExerciseDayHolder.ExerciseDayData(progression, entity))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseDayHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_title, parent, false)
            return ExerciseDayHolder.ExerciseTitleHolder(parent.context, view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_day, parent, false)
        return ExerciseDayHolder.ExerciseDayItemHolder(parent.context, view)
    }

    override fun getItemCount(): Int {
        // One extra row for the title, so an empty progression still shows one row.
        return progression.days.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return 1
    }

}
