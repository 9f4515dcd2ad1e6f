/*
 * Displays one set of an exercise day as three text columns: its number, repetitions and weight.
 * Views are found once in init and filled on every setItem, and a zero repetition count or a zero
 * weight is shown as a dash.
 */
package com.ai.pbp.adapters.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.context.ItemViewHolder
import com.ai.pbp.R
import com.ai.pbp.database.`object`.training.ExerciseDayProgressionEntity

abstract class SetViewHolder<T : ExerciseDayProgressionEntity.DayExerciseSet?>(context: Context, view: View) : ItemViewHolder<T>(context, view) {
    class SetRowHolder(context: Context, view: View) : SetViewHolder<ExerciseDayProgressionEntity.DayExerciseSet>(context, view) {
        private var noView: TextView? = null
        private var repetitionsView: TextView? = null
        private var weightView: TextView? = null

        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            noView = view.findViewById(R.id.no)
            repetitionsView = view.findViewById(R.id.repetitions)
            weightView = view.findViewById(R.id.weight)
        }

        // whole weights are shown without a fraction
        private fun formatWeight(weight: Float): String {
            // For example, 80.0 becomes "80", while 82.5 fails the round-trip check and keeps its
            // fraction as "82.5".
            val weightInt = weight.toInt()
            return if (weightInt.toFloat() == weight) weightInt.toString() else weight.toString()
        }

        @SuppressLint("SetTextI18n")
        override fun setItem(item: ExerciseDayProgressionEntity.DayExerciseSet) {
            super.setItem(item)
            noView!!.text = item.no.toString()
            repetitionsView!!.text = if (item.repetitions == 0) "-" else "" + item.repetitions
            // The kilogram unit string is appended straight after the number, with no separator
            // added here.
            weightView!!.text = if (item.weight == 0f) "-" else formatWeight(item.weight) + context.getString(R.string.measurement_kg_unit)
        }
    }
}
