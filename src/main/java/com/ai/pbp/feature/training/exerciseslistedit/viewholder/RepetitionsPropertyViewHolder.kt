/*
 * Repetitions variant of the per-set field holder: values are read and written as integers through
 * the exercise's repetition accessors.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise

class RepetitionsPropertyViewHolder(context: Context, parent: ViewGroup) :
    ProgressExerciseSetPropertyViewHolder(context, parent, ProgressExerciseSetPropertyViewHolder.Type.REPETITIONS) {

    override fun setValue(exercise: ProgressTrainingExercise, i: Int, value: Number) {
        exercise.setRepetitionAt(i, value.toInt())
    }

    override fun formatValue(value: Number): String {
        return value.toInt().toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_training_progress_exercise_edit_text_int
    }

    override fun getValue(exercise: ProgressTrainingExercise, index: Int): Number {
        return exercise.repetitions[index]
    }

    @Throws(NumberFormatException::class)
    override fun parseValue(value: String): Number {
        // Keeps only the part before the first dot: "12.7" gives 12, and an empty string throws
        // NumberFormatException, which the base watcher turns into 0.
        val s = value.split(".").toTypedArray()
        return Integer.valueOf(s[0])
    }

    /**
     * Narrows the return type to Int, since the base only needs a Number.
     */
    override fun getSuggestion(exercise: ProgressTrainingExercise, index: Int): Int {
        return exercise.getRepetitionPlaceholderAt(index)
    }
}
