package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.gridlayout.widget.GridLayout
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems
import com.ai.pbp.util.BooleanUtils

/**
 * View Holder for Exercise Weights Container.
 */

abstract class AbstractExerciseWeightsViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.ExerciseNoteItem>(
    context,
    R.layout.item_training_exercise_weights_container,
    parent
) {
    @JvmField
    @BindView(R.id.grid_layout)
    var gridLayout: GridLayout? = null

    override fun bind(item: ExerciseListItems.ExerciseNoteItem) {
        super.bind(item)

        val exercise = item.value as ProgressTrainingExercise
        val weights = exercise.series

        // The grid is cleared before the counterWeights check, so an exercise without it shows an
        // empty grid rather than stale cells.
        gridLayout!!.removeAllViews()

        // Empty cells needed to reach the closest multiple of 5.
        var spacingNeeded = 5 - weights % 5
        // weights is a multiple of 5
        if (spacingNeeded == 5) {
            spacingNeeded = 0
        }

        // Weight cells and spacers are only built when exercise.counterWeights passes
        // BooleanUtils.isTrue.
        if (BooleanUtils.isTrue(exercise.counterWeights)) {
            // The guard keeps zero weights from adding a cell, since the do/while runs at least
            // once.
            if (weights > 0) {
                var i = 0
                do {
                    gridLayout!!.addView(createWeightView(i, weights, exercise))
                } while (++i < weights)
            }

            if (spacingNeeded > 0) {
                var i = 0
                do {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_training_exercise_space, gridLayout, true)
                } while (++i < spacingNeeded)
            }
        }
    }

    /**
     * Called once per cell with a zero-based index and the total count.
     */
    protected abstract fun createWeightView(
        weight: Int,
        weights: Int,
        exercise: ProgressTrainingExercise
    ): View
}
