package com.ai.pbp.viewmodel.preferences.releaseNotes

import android.content.Context

/** A release note: its title from a string resource and the app version it came with. */
open class ReleaseNoteItem(id: Int, val titleRes: Int, val version: String?) : ReleaseItem(id) {

    /** Whether the note has a details screen behind its button. */
    open val isPreviewAble: Boolean
        get() = false

    override fun getTitle(context: Context): String = context.getString(titleRes)

    override fun type(): Int = if (isPreviewAble) 2 else 1
}
