/*
 * Shows a training's rating formatted into the history_training_rating string.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/**
 * View holder for training ratings.
 */

internal class HistoryTrainingRatingViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.RatingItem>(
    context,
    R.layout.item_training_history_rating,
    parent
) {

    @JvmField
    @BindView(android.R.id.text1)
    var textView: TextView? = null

    /**
     * The safe call leaves the text untouched when the TextView was not bound.
     */
    override fun bind(item: ExerciseListItems.RatingItem) {
        super.bind(item)
        textView?.text = context.getString(R.string.history_training_rating,
            Integer.valueOf(item.value.rating))
    }
}
