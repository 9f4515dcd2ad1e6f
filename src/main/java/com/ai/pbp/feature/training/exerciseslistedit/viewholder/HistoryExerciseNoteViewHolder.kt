package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/**
 * View holder for exercise notes.
 */

internal class HistoryExerciseNoteViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.SeparatorItem>(
    context,
    R.layout.item_exercise_history_note,
    parent
) {

    @JvmField
    @BindView(android.R.id.text1)
    var textView: TextView? = null

    override fun bind(item: ExerciseListItems.SeparatorItem) {
        super.bind(item)
        // The text view is only set if bound. A null note leaves the view showing empty text.
        textView?.text = item.value.note
    }
}
