/*
 * Feeds the release notes list. The items are loaded once from ReleaseNotes when the adapter is
 * constructed, and each item's type() chooses which ReleaseNoteHolder inflates its row.
 * Interactive rows receive the click handler and nutrition method given to the constructor.
 */
package com.ai.pbp.adapters.releasenotes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.updates.ReleaseNotes
import com.ai.pbp.R
import com.ai.pbp.api.dto.nutrition.NutritionMethod
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseItem

class ReleaseNotesAdapter(
        private val clickHandler: ReleaseNoteHolder.InteractiveReleaseNoteHolder.ReleaseItemActionHandler,
        context: Context?, private val nutritionMethod: NutritionMethod)
    : RecyclerView.Adapter<ReleaseNoteHolder<ReleaseItem>>() {
    /**
     * Fixed after init; the adapter never reloads or changes it.
     */
    private val releaseNotes: List<ReleaseItem>

    override fun onBindViewHolder(holder: ReleaseNoteHolder<ReleaseItem>, position: Int) {
        holder.setItem(releaseNotes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReleaseNoteHolder<ReleaseItem> {
        val context = parent.context
        // View types come from ReleaseItem.type(); any value other than 0, 1 or 2 throws when the
        // row is created.
        return when (viewType) {
            // date header
            0 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_release_note_group_item, parent, false)
                ReleaseNoteHolder.ReleaseNoteDateHolder(context, v)
            }
            // plain release note
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_release_note_item, parent, false)
                // The cast holds only if every item whose type() is 1 or 2 is a ReleaseNoteItem;
                // otherwise setItem would receive an item of the wrong class.
                @Suppress("UNCHECKED_CAST")
                ReleaseNoteHolder.ReleaseNoteItemHolder(context, v) as ReleaseNoteHolder<ReleaseItem>
            }
            // release note with a details button
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_release_note_item, parent, false)
                @Suppress("UNCHECKED_CAST")
                ReleaseNoteHolder.InteractiveReleaseNoteHolder(context, v, this.clickHandler, nutritionMethod) as ReleaseNoteHolder<ReleaseItem>
            }
            else -> throw IllegalArgumentException("$viewType is not recognized as valid viewType")
        }
    }

    override fun getItemCount(): Int {
        return releaseNotes.size
    }

    override fun getItemViewType(position: Int): Int {
        return releaseNotes[position].type()
    }

    init {
        // Runs after the property declarations; a null context throws here through !!.
        releaseNotes = ReleaseNotes.getReleaseNotes(context!!)
    }
}
