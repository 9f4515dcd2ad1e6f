package com.ai.pbp.viewmodel.preferences.releaseNotes

import android.app.Activity

/**
 * A release note with a details screen: preview title, description, image and a button that opens
 * targetClass (or only closes the details when there is none).
 */
class PreviewAbleReleaseItem<T : Activity>(
        id: Int,
        titleRes: Int,
        val previewTitle: Int,
        val description: Int,
        version: String?,
        activityClass: Class<out T>? = null,
        imageRes: Int,
        buttonTextRes: Int,
        /** Shown only to users whose nutrition method is the calories tracker. */
        val isCaloriesBounded: Boolean = false
) : ReleaseNoteItem(id, titleRes, version) {

    val targetClass: Class<out T>? = activityClass
    val imageResourceId: Int = imageRes
    val btnText: Int = buttonTextRes

    /** Exercise opened when targetClass is the training exercise screen. */
    var exerciseId: Int = 0

    /** Page opened when targetClass is the web view; null opens the marketplace. */
    var webViewUrl: String? = null

    override val isPreviewAble: Boolean
        get() = true
}

/** A preview with no target screen: its button only closes the details. */
fun PreviewAbleReleaseItem(
        id: Int,
        titleRes: Int,
        previewTitle: Int,
        description: Int,
        version: String?,
        imageRes: Int,
        buttonTextRes: Int
): PreviewAbleReleaseItem<Activity> =
        PreviewAbleReleaseItem<Activity>(id, titleRes, previewTitle, description, version, null, imageRes, buttonTextRes)
