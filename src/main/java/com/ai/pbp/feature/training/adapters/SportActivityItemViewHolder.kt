/*
 * Binds a logged sport activity to a card row. Custom activity types get a transparent background
 * and a regent gray tint, others a positive background and the primary tint, and the type's icon
 * is loaded by URL or cleared. The first line passes data.sets to the duration string, and the
 * second line shows the exertion or is hidden. A debounced click rebuilds a SportActivity from the
 * item for the ActivityClickHandler.
 */
package com.ai.pbp.feature.training.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.ListItemCardBinding
import app.context.ItemViewHolder
import butterknife.internal.DebouncingOnClickListener
import com.bumptech.glide.Glide
import com.ai.pbp.R
import com.ai.pbp.dto.training.SportActivity
import com.ai.pbp.feature.training.TrainingEvent

class SportActivityItemViewHolder(
    context: Context,
    parent: ViewGroup,
    private val interactionHandler: ActivityClickHandler
) :
    ItemViewHolder<TrainingEvent.SportActivityItem>(
        context,
        R.layout.item_training_day_sport_activity,
        parent
    ) {

    private val binding: ListItemCardBinding = ListItemCardBinding.bind(itemView)

    interface ActivityClickHandler {
        fun onActivityClicked(activity: SportActivity)
    }

    override fun bind(item: TrainingEvent.SportActivityItem) {
        super.bind(item)

        val data = item.data
        binding.listIcon.setBg(
            if (data.activityType.isCustom) R.drawable.transparent_icon_background
            else R.drawable.positive_icon_background
        )
        if (data.activityType.iconUrl != null) {
            binding.listIcon.setIconUrl(data.activityType.iconUrl!!)
        } else {
            // A recycled row drops the previous item's icon and any load still under way for it.
            Glide.with(context).clear(binding.listIcon.iconView)
        }
        binding.listIcon.setIconTint(if (data.activityType.isCustom) R.color.regent_gray else R.color.colorPrimary)
        binding.titleText.text = data.activityType.name

        binding.firstLine.text =
            context.getString(R.string.sport_activity_duration_minutes, data.sets)
        data.exertion.also { exertion ->
            if (exertion == null)
                // Hidden when there is no exertion; the other branch must set VISIBLE again,
                // because a recycled row may have been hidden for an earlier item.
                binding.secondLine.visibility = View.GONE
            else {
                binding.secondLine.visibility = View.VISIBLE
                // Fills the format with the exertion's display value and its resolved label
                // string.
                binding.secondLine.text = context.getString(
                    R.string.sport_activity_exertion_value,
                    exertion.displayValue,
                    context.getString(exertion.labelRes)
                )
            }
        }

        // Set on every bind, replacing the recycled row's previous listener; the SportActivity it
        // passes carries the exertion as a percentage, or null when the item has none.
        binding.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                interactionHandler.onActivityClicked(
                    SportActivity(
                        data.notes,
                        data.activityType,
                        data.sets,
                        data.exertion?.percentage,
                        data.comment
                    )
                )
            }
        })
    }
}
