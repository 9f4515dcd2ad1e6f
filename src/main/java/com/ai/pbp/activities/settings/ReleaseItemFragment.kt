/*
 * Shows one release-note update page: onCreateView inflates the layout and binds it, then onStart
 * fills in the title, description, optional button text and image from the item. The button does
 * not navigate by itself; it calls InteractionHandler.onNext so the host decides what advancing
 * means.
 */
package com.ai.pbp.activities.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.UpdateContentBinding
import com.ai.pbp.R
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.viewmodel.preferences.releaseNotes.ViewPagerReleaseItem

class ReleaseItemFragment(private val item: ViewPagerReleaseItem.Update, private val interactionHandler: InteractionHandler) : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onStart, so onStart can safely use it.
     */
    private lateinit var binding: UpdateContentBinding

    override fun onStart() {
        super.onStart()
        AppLogger.info("NOTE_PREV_ITEM", "title:" + item.title)
        binding.content.setTitle(item.title)
        binding.content.setDescription(item.description)

        // When buttonText is null, setButtonText is skipped and the button keeps whatever text the
        // content view already shows.
        if (item.buttonText != null) {
            binding.content.setButtonText(item.buttonText)
        }
        binding.img.setImageResource(item.img)
        // The click is routed through the companion helper to the handler passed into the
        // constructor.
        binding.content.setButtonClickListener { onButtonClicked(this@ReleaseItemFragment) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(R.layout.release_item_preview, container, false)
        binding = UpdateContentBinding.bind(view)
        return view
    }

    companion object {
        private fun onButtonClicked(fragment: ReleaseItemFragment) {
            fragment.interactionHandler.onNext()
        }
    }

    interface InteractionHandler {
        fun onNext()
    }
}
