/*
 * Fills a reused grid with one cell per series of a ProgressTrainingExercise, built by the
 * subclass through createRepetitionView. It then pads the grid with spacer cells so the total cell
 * count is a multiple of five. bind clears the grid each time, so cells never pile up when the
 * holder is rebound.
 */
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

/**
 * View Holder for Exercise Repetitions Container.
 */

abstract class AbstractExerciseRepetitionsViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.ExerciseSetItem>(
    context,
    R.layout.item_training_exercise_repetitions_container,
    parent
) {
    @JvmField
    @BindView(R.id.grid_layout)
    var gridLayout: GridLayout? = null

    override fun bind(item: ExerciseListItems.ExerciseSetItem) {
        super.bind(item)

        val exercise = item.value as ProgressTrainingExercise
        val repetitions = exercise.series

        // The holder is reused for other items, so the cells of the previous bind must go before
        // new ones are added.
        gridLayout!!.removeAllViews()

        // Empty cells needed to reach the closest multiple of 5.
        var spacingNeeded = 5 - repetitions % 5
        // repetitions is a multiple of 5
        if (spacingNeeded == 5) {
            // Worked example: 7 repetitions give 5 - 2 = 3 spacers (10 cells), 10 repetitions give
            // 5 - 0 = 5, reset here to 0.
            spacingNeeded = 0
        }

        // The do-while runs its body once before testing, so this guard keeps zero series from
        // adding a cell.
        if (repetitions > 0) {
            var i = 0
            do {
                // Cells are added in index order 0 to repetitions - 1, each told its index and the
                // total.
                gridLayout!!.addView(createRepetitionView(i, repetitions, exercise))
            } while (++i < repetitions)
        }

        if (spacingNeeded > 0) {
            var i = 0
            do {
                // Inflating with attachToRoot true adds the spacer straight to the grid with the
                // grid's layout params.
                LayoutInflater.from(context)
                    .inflate(R.layout.item_training_exercise_space, gridLayout, true)
            } while (++i < spacingNeeded)
        }
    }

    /**
     * bind adds the returned view itself, so it must not already have a parent.
     */
    protected abstract fun createRepetitionView(
        repetition: Int,
        repetitions: Int,
        exercise: ProgressTrainingExercise
    ): View
}
