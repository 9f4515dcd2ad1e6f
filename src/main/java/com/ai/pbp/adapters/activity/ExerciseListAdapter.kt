/*
 * Shows a list of TrainingDraft items, creating one ExerciseRecyclerViewHolder per row with the
 * user's gender LiveData. Each bound holder is handed the current click listener, and all rows
 * share the same full-width divider.
 */
package com.ai.pbp.adapters.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ai.pbp.adapters.BaseListAdapter
import com.ai.pbp.database.model.user.UserModel
import com.ai.pbp.database.`object`.training.TrainingDraft
import com.ai.pbp.holders.training.ExerciseRecyclerViewHolder
import com.ai.pbp.view.DividerType
import com.ai.pbp.view.DrawableItemDecoration

class ExerciseListAdapter(context: Context,
                          items: MutableList<TrainingDraft>,
                          private val gender: LiveData<UserModel.Gender>) : BaseListAdapter<TrainingDraft, ExerciseRecyclerViewHolder>(context, items) {
    /**
     * Read at bind time, so a listener set later reaches only holders bound after the change.
     */
    private var itemListener: ExerciseRecyclerViewHolder.ExerciseClickListener? = null
    override fun getItemDecoration(): DrawableItemDecoration {
        return object : DrawableItemDecoration() {
            /**
             * Position and count are ignored, so every row gets the same divider drawable.
             */
            override fun getDrawableForItem(viewHolder: RecyclerView.ViewHolder, position: Int, count: Int): Drawable? {
                return ContextCompat.getDrawable(context, DividerType.DIVIDER_FULL.getDrawableRes())
            }
        }
    }

    override fun onBindViewHolder(holder: ExerciseRecyclerViewHolder, position: Int) {
        holder.setItem(items[position])
        // Set on every bind, alongside the item, so each recycled holder is given the current
        // listener.
        holder.setListener(itemListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseRecyclerViewHolder {
        // Every holder shares the one gender LiveData passed to the adapter's constructor.
        return ExerciseRecyclerViewHolder(context, parent, gender)
    }

    fun setItemListener(listener: ExerciseRecyclerViewHolder.ExerciseClickListener?) {
        itemListener = listener
    }
}
