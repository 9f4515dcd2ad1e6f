/*
 * Weight variant of the per-set field holder: values go through TextViewUtils.decimalFormat in
 * both directions and are stored as floats.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.util.TextViewUtils
import java.text.ParseException

class WeightPropertyViewHolder(context: Context, parent: ViewGroup) :
    ProgressExerciseSetPropertyViewHolder(context, parent, ProgressExerciseSetPropertyViewHolder.Type.WEIGHT) {

    override fun setValue(exercise: ProgressTrainingExercise, i: Int, value: Number) {
        // Parsed numbers may arrive as Long or Double, and toFloat stores either one.
        exercise.setWeightAt(i, value.toFloat())
    }

    override fun formatValue(value: Number): String {
        return TextViewUtils.decimalFormat.format(value)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_training_progress_exercise_edit_text_float
    }

    override fun getValue(exercise: ProgressTrainingExercise, index: Int): Number {
        return exercise.weights[index]
    }

    @Throws(ParseException::class)
    override fun parseValue(value: String): Number {
        // DecimalFormat.parse reads the longest valid prefix, so trailing characters are dropped,
        // and it throws ParseException on empty text, which the base watcher maps to 0.
        return TextViewUtils.decimalFormat.parse(value)
    }

    override fun getSuggestion(exercise: ProgressTrainingExercise, index: Int): Float {
        return exercise.getWeightPlaceholderAt(index)
    }
}
