/*
 * Supplies the editable repetition fields for the edit grid, one per set, prefilled from the
 * exercise.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise

class RepetitionEditViewHolder(context: Context, parent: ViewGroup) : AbstractExerciseRepetitionsViewHolder(context, parent) {

    /**
     * Fills one editable field for set i from exercise.repetitions; i must be a valid index into repetitions.
     */
    override fun createRepetitionView(i: Int, i1: Int, exercise: ProgressTrainingExercise): View {
        // Inflated against gridLayout without attaching, so the layout params come from the grid
        // while the caller adds the view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_training_history_exercise_edit_repetition_text, gridLayout, false) as EditText

        val value = exercise.repetitions[i]

        // Zero or negative counts leave the field empty.
        if (value > 0) {
            view.setText(value.toString())
        }

        return view
    }
}
