/*
 * Shows the effort rating of a ProgressTrainingExercise on a RadioButton. The companion maps the
 * rating to a string resource, and bind hides the button when there is no label. Visibility is set
 * both ways on every bind, so a recycled holder never keeps the previous item's state.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/**
 * View holder for exercise ratings.
 */

internal class HistoryExerciseRatingViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.ProgressExerciseItem>(
    context,
    R.layout.item_training_history_exercise_rating,
    parent
) {

    @JvmField
    @BindView(R.id.button)
    var button: RadioButton? = null

    override fun bind(item: ExerciseListItems.ProgressExerciseItem) {
        super.bind(item)

        val exercise = item.value as ProgressTrainingExercise
        val labelRes = mapRatingLabel(exercise.rating)
        // 0 is the no-label value, returned for a null rating.
        if (labelRes == 0) {
            button!!.visibility = View.GONE
        } else {
            button!!.setText(labelRes)
            // This must be reset because an earlier bind of this holder may have hidden the
            // button.
            button!!.visibility = View.VISIBLE
        }
    }

    /**
     * Functions related to ProgressTrainingExercise#Rating objects.
     */
    companion object Effort {

        /**
         * HARD, MEDIUM and EASY each get their own string, and null or any other value gives 0.
         */
        private fun mapRatingLabel(rating: ProgressTrainingExercise.Rating?): Int {
            return when (rating) {
                ProgressTrainingExercise.Rating.HARD -> R.string.training_effort_hard
                ProgressTrainingExercise.Rating.MEDIUM -> R.string.training_effort_medium
                ProgressTrainingExercise.Rating.EASY -> R.string.training_effort_easy
                else -> 0
            }
        }
    }
}
