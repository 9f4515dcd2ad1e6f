/*
 * Shows a day's training as a list of rows, where each row's own view type picks which view holder
 * draws it. Rows come in through the constructor or setItems. For each position, getItemViewType
 * reads the row's type code, onCreateViewHolder builds the matching holder and hands it the click
 * listener it needs, and onBindViewHolder fills that holder with the row. The callbacks object
 * given at construction supplies every listener, so row clicks go back to whoever built the
 * adapter.
 */
package com.ai.pbp.feature.training

import android.content.Context
import android.view.ViewGroup
import app.context.ItemViewHolder
import com.ai.pbp.adapters.BaseListAdapter
import com.ai.pbp.feature.training.adapters.AddSportActivityViewHolder
import com.ai.pbp.feature.training.adapters.InfoItemViewHolder
import com.ai.pbp.feature.training.adapters.LabelViewHolder
import com.ai.pbp.feature.training.adapters.PhaseViewHolder
import com.ai.pbp.feature.training.adapters.PlainTextViewHolder
import com.ai.pbp.feature.training.adapters.PositionViewHolder
import com.ai.pbp.feature.training.adapters.SportActivityItemViewHolder
import com.ai.pbp.feature.training.adapters.TrainingItemCallbacks
import com.ai.pbp.feature.training.adapters.TrainingViewHolder

class TrainingAdapter(context: Context, items: List<TrainingEvent<Any>>, interactionHandler: TrainingItemCallbacks) :
    BaseListAdapter<TrainingEvent<Any>, ItemViewHolder<TrainingEvent<Any>>>(context, items) {

    /**
     * Asked for a listener only when a holder is created, so each holder keeps the listener it was
     * given then.
     */
    private val interactionHandler : TrainingItemCallbacks

    init {
        this.interactionHandler = interactionHandler
    }

    fun refreshItem(item : TrainingEvent<Any>) {
        // The row is found with indexOf, which compares by equals. A row that isn't in the list
        // gives -1, and that is passed straight to notifyItemChanged.
        notifyItemChanged(this.items.indexOf(item))
    }

    /** Replaces every row with the given ones, as the day page builds them. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: Collection<Any?>) {
        // Each element is cast on its own, so any element that isn't a TrainingEvent throws
        // ClassCastException before anything is replaced.
        replaceItems(items.map { it as TrainingEvent<Any> })
    }

    override fun onBindViewHolder(holder: ItemViewHolder<TrainingEvent<Any>>, position: Int) {
        // The row at a bound position is taken as non-null, and the non-null assertion throws if
        // it isn't.
        val trainingItem = getItem(position)!!
        holder.bind(trainingItem)
    }

    override fun getItemViewType(position : Int) : Int {
        val trainingItem = getItem(position)
        // The code returned here must be 0 to 7 to match a branch in onCreateViewHolder.
        return trainingItem.getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<TrainingEvent<Any>> {
        // Codes 5 (label) and 7 (plain text) get no listener, so those rows take no clicks. Any
        // other code, for example 8, throws.
        return when (viewType) {
            0 -> TrainingViewHolder(context, parent, interactionHandler.trainingClickListener()) as ItemViewHolder<TrainingEvent<Any>>
            1 -> SportActivityItemViewHolder(context, parent, interactionHandler.sportActivityClickListener()) as ItemViewHolder<TrainingEvent<Any>>
            2 -> AddSportActivityViewHolder(context, parent, interactionHandler.addClickListener()) as ItemViewHolder<TrainingEvent<Any>>
            3 -> PositionViewHolder(context, parent, interactionHandler.positionClickListener()) as ItemViewHolder<TrainingEvent<Any>>
            4 -> PhaseViewHolder(context, parent, interactionHandler.phaseClickListener()) as ItemViewHolder<TrainingEvent<Any>>
            5 -> LabelViewHolder(context, parent) as ItemViewHolder<TrainingEvent<Any>>
            6 -> InfoItemViewHolder(context, parent, interactionHandler.activityClickListener()) as ItemViewHolder<TrainingEvent<Any>>
            7 -> PlainTextViewHolder(context, parent) as ItemViewHolder<TrainingEvent<Any>>
            else -> throw IndexOutOfBoundsException("View type $viewType is out of expected bounds")
        }
    }
}
