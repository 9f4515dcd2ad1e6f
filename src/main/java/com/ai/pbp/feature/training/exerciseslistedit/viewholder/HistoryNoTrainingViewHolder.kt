package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/**
 * View holder to show 'no training' for a date.
 */

internal class HistoryNoTrainingViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.PhaseListItem>(
    context,
    R.layout.item_training_history_rating,
    parent
) {

    @JvmField
    @BindView(android.R.id.text1)
    var textView: TextView? = null

    override fun bind(item: ExerciseListItems.PhaseListItem) {
        super.bind(item)
        // Null and empty motivationReason are treated alike and get the plain message. Otherwise it is
        // formatted in as the reason.
        if (TextUtils.isEmpty(item.value.motivationReason)) {
            textView!!.text = context.getString(R.string.history_no_training)
        } else {
            textView!!.text = context.getString(R.string.history_no_training_with_reason, item.value.motivationReason)
        }
    }
}
