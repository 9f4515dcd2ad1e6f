/*
 * Shows a group header. bind formats the item's numeric value into the progress_training_set_id
 * string and upper-cases the result in the default locale.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/**
 * View Holder for Exercises Group Header.
 */

class ExercisesGroupHeaderViewHolder(
    context: Context,
    parent: ViewGroup
) : ActionViewHolder<ExerciseListItems.IntegerListItem>(
    context,
    R.layout.item_common_header_text_1,
    parent
) {

    @JvmField
    @BindView(android.R.id.text1)
    var textView: TextView? = null

    override fun bind(item: ExerciseListItems.IntegerListItem) {
        super.bind(item)

        // Going through Number accepts any numeric type, and a fraction is truncated (2.7 shows as
        // 2). The whole formatted string is upper-cased, not just the number.
        textView!!.text = context.getString(R.string.progress_training_set_id,
            (item.value as Number).toInt().toString())
                .uppercase(java.util.Locale.getDefault())
    }
}
