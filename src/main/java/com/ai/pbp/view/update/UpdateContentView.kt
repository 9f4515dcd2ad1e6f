/*
 * A LinearLayout that inflates the release-note layout into itself and exposes setters for its
 * title, description and action button. Each text setter comes in two forms: an Int taken as a
 * string resource id, and a nullable String set directly. Click callbacks are wrapped in
 * ButtonClickListener, so rapid repeated taps are debounced before they reach the caller.
 */
package com.ai.pbp.view.update

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.ReleaseNoteBinding
import com.ai.pbp.R
import com.ai.pbp.util.StringUtils
import rx.functions.Action0

class UpdateContentView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: ReleaseNoteBinding

    init {
        inflate(context, R.layout.release_note, this)
        // Binding has to come after inflate, because bind looks up child views that must already
        // be attached to this layout.
        binding = ReleaseNoteBinding.bind(this)
        binding.updatesLabel.text = StringUtils.capitalize(context.getString(R.string.updates_new_title).lowercase(java.util.Locale.getDefault()))
    }

    fun setButtonClickListener(callback: Action0) {
        binding.releaseNoteActivityBtn.setOnClickListener(ButtonClickListener(callback))
    }

    fun setButtonText(buttonText: Int) {
        binding.releaseNoteActivityBtn.setText(buttonText)
    }

    fun setDescription(description: Int) {
        binding.releaseNoteDescription.setText(description)
    }

    fun setTitle(title: Int) {
        binding.releaseNoteTitle.setText(title)
    }

    fun setButtonText(buttonText: String?) {
        binding.releaseNoteActivityBtn.text = buttonText
    }

    fun setDescription(description: String?) {
        binding.releaseNoteDescription.text = description
    }

    fun setTitle(title: String?) {
        binding.releaseNoteTitle.text = title
    }
}
