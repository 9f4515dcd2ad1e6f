/*
 * Binds release-note rows: date headers, plain notes with a title, optional version and details
 * button, and an interactive variant that also wires that button. The out type parameter, with
 * @UnsafeVariance on setItem's input, lets a holder for ReleaseNoteItem be handled as a
 * ReleaseNoteHolder<ReleaseItem> by the adapter, which must then bind only items of the matching
 * subtype. The interactive holder runs the plain holder's binding first, then overrides the
 * button's visibility and click handling.
 */
package com.ai.pbp.adapters.releasenotes

import android.content.Context
import android.view.View
import android.widget.TextView
import app.binding.ReleaseNoteDetailsBinding
import app.context.ItemViewHolder
import butterknife.internal.DebouncingOnClickListener
import com.ai.pbp.R
import com.ai.pbp.api.dto.nutrition.NutritionMethod
import com.ai.pbp.util.StringUtils
import com.ai.pbp.util.ViewUtils
import com.ai.pbp.viewmodel.preferences.releaseNotes.PreviewAbleReleaseItem
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseItem
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseNoteItem
import com.ai.pbp.viewmodel.preferences.releaseNotes.ViewPagerReleaseItem

abstract class ReleaseNoteHolder<out T : ReleaseItem>(context: Context, view: View) : ItemViewHolder<@UnsafeVariance T>(context, view) {
    class ReleaseNoteDateHolder(context: Context, view: View) : ReleaseNoteHolder<ReleaseItem>(context, view) {
        private val dateView: TextView = view.findViewById<TextView>(R.id.release_note_date)!!
        override fun setItem(item: ReleaseItem) {
            super.setItem(item)
            dateView.text = StringUtils.capitalize(item.getTitle(context))
        }

    }

    open class ReleaseNoteItemHolder(context: Context, view: View) : ReleaseNoteHolder<ReleaseNoteItem>(context, view) {
        /**
         * Protected so the interactive subclass can reach the details button through the same
         * binding.
         */
        protected val binding = ReleaseNoteDetailsBinding.bind(view)
        override fun setItem(item: ReleaseNoteItem) {
            super.setItem(item)
            // Line breaks in the title are removed, joining its lines without a space.
            binding.releaseNoteTitle.text = item.getTitle(context).replace("\n", "")
            // ViewUtils.setVisibility gets the condition plus View.INVISIBLE; the version text is
            // assigned even when version is null.
            ViewUtils.setVisibility(binding.releaseNoteVersion, item.version != null, View.INVISIBLE)
            binding.releaseNoteVersion.text = item.version
            ViewUtils.setVisibility(binding.releaseNoteDetailsButton, item.isPreviewAble, View.INVISIBLE)
        }
    }

    class InteractiveReleaseNoteHolder(context: Context, view: View, private val interactionHandler: ReleaseItemActionHandler, private val nutritionMethod: NutritionMethod) : ReleaseNoteItemHolder(context, view) {

        interface ReleaseItemActionHandler {
            fun onViewPagerItemClicked(item: ViewPagerReleaseItem<*>)
            fun onPreviewItemClicked(item: PreviewAbleReleaseItem<*>)
        }

        override fun setItem(item: ReleaseNoteItem) {
            super.setItem(item)
            // Calorie-bound preview items keep the button hidden unless the nutrition method is
            // CALORIES_TRACKER, and returning early skips attaching a click listener.
            if (item is PreviewAbleReleaseItem<*> && item.isCaloriesBounded && nutritionMethod != NutritionMethod.CALORIES_TRACKER) {
                binding.releaseNoteDetailsButton.setVisibility(View.INVISIBLE)
                return
            }
            // This replaces the visibility the parent's setItem chose from isPreviewAble, so every
            // other item shows the button.
            binding.releaseNoteDetailsButton.setVisibility(View.VISIBLE)
            binding.releaseNoteDetailsButton.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // Preview is checked first, so an item of both kinds goes to
                    // onPreviewItemClicked, and a click on an item of neither kind does nothing.
                    if (item is PreviewAbleReleaseItem<*>) {
                        interactionHandler.onPreviewItemClicked(item)
                    } else if (item is ViewPagerReleaseItem<*>) {
                        interactionHandler.onViewPagerItemClicked(item)
                    }
                }
            })
        }

    }
}
