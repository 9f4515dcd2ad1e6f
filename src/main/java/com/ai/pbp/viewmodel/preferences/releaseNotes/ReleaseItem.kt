package com.ai.pbp.viewmodel.preferences.releaseNotes

import android.content.Context
import java.io.Serializable

/**
 * One row of the release notes list. A plain ReleaseItem is a month header whose text is resolved
 * when the list is built; the notes extend it. Serializable, since notes travel as intent extras.
 */
open class ReleaseItem(val id: Int, private val text: String? = null) : Serializable {

    open fun getTitle(context: Context): String = text ?: ""

    /** View type in ReleaseNotesAdapter: 0 header, 1 plain note, 2 note with a details button. */
    open fun type(): Int = 0
}
