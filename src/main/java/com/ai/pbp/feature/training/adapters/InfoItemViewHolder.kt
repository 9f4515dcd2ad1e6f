/*
 * Binds an exercise info event to a text row: when the data has a subtitle, the title is
 * underlined and a click passes the data to the InfoClickHandler; without a subtitle, the row is
 * plain and has no listener. The handler comes in through the constructor, and each bind call
 * resets the row's click state.
 */
package com.ai.pbp.feature.training.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import app.binding.TextItemBinding
import app.context.ItemViewHolder
import butterknife.internal.DebouncingOnClickListener
import com.ai.pbp.R
import com.ai.pbp.feature.training.TrainingEvent

class InfoItemViewHolder(
    context: Context,
    parent: ViewGroup,
    private val interactionHandler: InfoClickHandler
) :
    ItemViewHolder<TrainingEvent.ExerciseDataEvent>(context, R.layout.item_info, parent) {

    private val binding: TextItemBinding = TextItemBinding.bind(itemView)

    interface InfoClickHandler {
        fun onInfoClicked(data: TrainingEvent.ExerciseDataEvent.ExerciseData)
    }

    override fun bind(item: TrainingEvent.ExerciseDataEvent) {
        super.bind(item)

        val title = item.data.title
        SpannableString(title).also { str ->
            if (item.data.subtitle != null) {
                // The span runs from 0 to title.length, so a title "Squat" is underlined over
                // indices 0 to 5, and an empty title gets a zero-length span.
                str.setSpan(
                    UnderlineSpan(),
                    0,
                    title.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        interactionHandler.onInfoClicked(item.data)
                    }
                })
            } else binding.root.setOnClickListener(null)
            binding.text.text = SpannedString(str)
        }
    }
}
