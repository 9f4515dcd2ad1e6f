/*
 * Lists the sets of one logged exercise day, one SetRowHolder per entry in dayExercise.sets, in
 * list order. Only one view type exists, so every row inflates the same set layout.
 */
package com.ai.pbp.adapters.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.pbp.R
import com.ai.pbp.database.`object`.training.ExerciseDayProgressionEntity

class ExerciseSetAdapter(context: Context?, private val dayExercise: ExerciseDayProgressionEntity) : RecyclerView.Adapter<SetViewHolder.SetRowHolder>() {
    override fun onBindViewHolder(holder: SetViewHolder.SetRowHolder, position: Int) {
        // Rows follow the list's index order; the holder displays the set's own number, which is
        // not derived from position.
        val set = dayExercise.sets[position]
        holder.setItem(set)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetViewHolder.SetRowHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.exercise_day_set, parent, false)
        return SetViewHolder.SetRowHolder(parent.context, view)
    }

    override fun getItemCount(): Int {
        return dayExercise.sets.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
