/*
 * Lays out one property view per series of a ProgressTrainingExercise in rows of five. Each row is
 * a FlexboxLayout made by createSetRow and appended to the container, and createPropertyView
 * builds each cell. The last row is padded with spacers up to five cells. bind clears the
 * container first, so rows from an earlier item do not stay when the holder is reused.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems
import com.ai.pbp.util.TextViewUtils
import com.google.android.flexbox.FlexboxLayout

/**
 * View Holder for Exercise Set Property Container.
 */

abstract class AbstractExerciseSetPropertyViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.SetPropertyItem>(
    context,
    R.layout.item_training_exercise_set_property_container,
    parent
) {
    @JvmField
    @BindView(R.id.linear_layout)
    var container: LinearLayoutCompat? = null

    override fun bind(item: ExerciseListItems.SetPropertyItem) {
        super.bind(item)

        val exercise = item.value as ProgressTrainingExercise
        val propertyNumber = exercise.series

        container!!.removeAllViews()

        // Number of items in each row.
        val GRID_LAYOUT_SIZE = 5
        // Row 0 is created before the loop, so even zero series leaves one empty row in the
        // container.
        var row = this.createSetRow(item, 0)

        // Empty cells needed to reach the closest multiple of 5.
        var spacingNeeded = GRID_LAYOUT_SIZE - propertyNumber % GRID_LAYOUT_SIZE
        // propertyNumber is a multiple of 5
        if (spacingNeeded == GRID_LAYOUT_SIZE) {
            spacingNeeded = 0
        }

        if (propertyNumber > 0) {
            var i = 0
            do {
                // i = 0 is skipped because row 0 already exists. With 12 series, new rows start at
                // i = 5 and 10, and the last row holds 2 properties plus 3 spacers.
                if (i != 0 && i % GRID_LAYOUT_SIZE == 0) {
                    // i is a non-negative multiple of five here, so this is just i / 5, the row
                    // index that decides the top margin.
                    row = this.createSetRow(item, Math.floor(i / GRID_LAYOUT_SIZE.toDouble()).toInt())
                }
                // The current row is passed as parent so the subclass can inflate against it, but
                // bind adds the view.
                row.addView(createPropertyView(i, propertyNumber, exercise, row))
            } while (++i < propertyNumber)
        }

        if (spacingNeeded > 0) {
            var i = 0
            do {
                // Spacers only go into the last row, since row holds the most recently created
                // one.
                row.addView(
                    LayoutInflater.from(context).inflate(R.layout.item_training_exercise_space, null)
                )
            } while (++i < spacingNeeded)
        }
    }

    /**
     * Overrides must add the row to container themselves, because bind only adds cells to the
     * returned row.
     */
    protected open fun createSetRow(
        item: ExerciseListItems.SetPropertyItem,
        setIndex: Int
    ): FlexboxLayout {
        // Inflated without a root, the row has no layout params yet.
        val row: FlexboxLayout = LayoutInflater.from(context).inflate(
                R.layout.item_training_exercise_set_row,
                null
            ) as FlexboxLayout
        // addView gives the row the container's default LinearLayoutCompat.LayoutParams, which the
        // cast below depends on, so it must come first.
        container!!.addView(row)
        // Every row after the first gets an 8dp top margin to separate it from the one above.
        if (setIndex > 0) {
            val params = row.layoutParams as LinearLayoutCompat.LayoutParams
            params.setMargins(0, TextViewUtils.dpToPx(8, context), 0, 0)
        }
        return row
    }

    protected abstract fun createPropertyView(
        propertyIndex: Int,
        propertyNumber: Int,
        exercise: ProgressTrainingExercise,
        parent: ViewGroup
    ): View
}
