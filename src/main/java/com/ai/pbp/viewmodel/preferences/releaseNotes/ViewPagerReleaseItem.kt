package com.ai.pbp.viewmodel.preferences.releaseNotes

import android.app.Activity
import java.io.Serializable

/** A release note shown as pages of updates; the last page's button opens targetClass. */
class ViewPagerReleaseItem<T : Activity>(
        id: Int,
        titleRes: Int,
        version: String?,
        val updates: List<Update>,
        activityClass: Class<out T>?
) : ReleaseNoteItem(id, titleRes, version) {

    val targetClass: Class<out T>? = activityClass

    override val isPreviewAble: Boolean
        get() = true

    /** One page: title and description strings, the button label (null keeps the layout's) and an image. */
    class Update(val title: Int, val description: Int, val buttonText: Int?, val img: Int) : Serializable
}
