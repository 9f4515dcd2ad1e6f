/*
 * Builds the rows of a training list, choosing a holder for each row from the type of its
 * TypedValue2 item. getItemViewType reads that type, onCreateViewHolder maps it to a label,
 * spacer, add-custom-sport or sport-activity holder, and onBindViewHolder hands the holder its
 * item. The item decoration asks the same getItemViewType for each position to decide whether a
 * full divider is drawn. One InteractionHandler, given at construction, is shared by the
 * sport-activity and add-custom holders; label and spacer holders get none.
 */
package com.ai.pbp.adapters.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.ItemViewHolder
import com.ai.pbp.adapters.BaseListAdapter
import com.ai.pbp.holders.training.AddCustomSportActivityRecyclerViewHolder
import com.ai.pbp.holders.training.LabelRecyclerViewHolder
import com.ai.pbp.holders.training.SpacerRecyclerViewHolder
import com.ai.pbp.holders.training.SportActivityRecyclerViewHolder
import com.ai.pbp.view.DividerType
import com.ai.pbp.view.DrawableItemDecoration

class TrainingAdapter(
    context: Context,
    items: List<TypedValue2<Any>>,
    private val interactionHandler: InteractionHandler
) : BaseListAdapter<TypedValue2<Any>, ItemViewHolder<Any>>(context, items) {
    override fun getItemDecoration(): DrawableItemDecoration {
        return object : DrawableItemDecoration() {
            override fun getDrawableForItem(
                viewHolder: RecyclerView.ViewHolder,
                pos: Int,
                parent: Int
            ): Drawable? {
                // getItemViewType here is the adapter's own method, so the divider rule follows
                // the same item types that pick the holders.
                val itemViewType = getItemViewType(pos)
                // Label rows (view type 1) get no divider
                return if (itemViewType == 1) null else ContextCompat
                    .getDrawable(
                        context,
                        DividerType.DIVIDER_FULL_V2.drawableRes
                    )
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<Any>, position: Int) {
        // The whole TypedValue2 wrapper is assigned, the same object whose type selected this
        // holder.
        holder.item = items[position]
    }

    // View types: 1 = label, 4 = spacer, 3 = add custom sport activity, otherwise sport activity
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Any> {
        // Each holder is cast to ItemViewHolder<Any> so all four kinds fit the adapter's single
        // holder type.
        return if (viewType == 1) {
            LabelRecyclerViewHolder(parent.context, parent) as ItemViewHolder<Any>
        } else if (viewType == 4) {
            SpacerRecyclerViewHolder(parent.context) as ItemViewHolder<Any>
        } else if (viewType == 3) {
            AddCustomSportActivityRecyclerViewHolder(
                parent.context,
                parent,
                interactionHandler
            ) as ItemViewHolder<Any>
        } else {
            SportActivityRecyclerViewHolder(
                parent.context,
                parent,
                interactionHandler
            ) as ItemViewHolder<Any>
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item at this position throws here, which stops both row creation and divider
        // lookup.
        return items[position]!!.type
    }

    /**
     * Joins the two holder listener contracts, so one object can serve both sport-activity and
     * add-custom rows.
     */
    interface InteractionHandler : SportActivityRecyclerViewHolder.SportActivityClickListener,
        AddCustomSportActivityRecyclerViewHolder.SuggestionListener
}
