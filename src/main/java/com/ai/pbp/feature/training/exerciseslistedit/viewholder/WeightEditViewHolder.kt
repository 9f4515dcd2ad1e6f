package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.util.TextViewUtils

class WeightEditViewHolder(context: Context, parent: ViewGroup) : AbstractExerciseWeightsViewHolder(context, parent) {

    /**
     * Fills one editable field for set i from exercise.weights, using the shared decimal format; i
     * must be a valid index into weights.
     */
    override fun createWeightView(i: Int, i1: Int, exercise: ProgressTrainingExercise): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_training_history_exercise_edit_text, gridLayout, false) as EditText

        val value = exercise.weights[i]

        // Zero or negative weights leave the field empty instead of showing "0".
        if (value > 0) {
            view.setText(TextViewUtils.decimalFormat.format(value))
        }

        return view
    }
}
