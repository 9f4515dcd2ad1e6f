/*
 * Looks up three string resources by id on the first request for each and caches the text. Later
 * calls return the cached string and ignore the Context they are given, so a locale change after
 * the first lookup is not picked up.
 */
package com.ai.pbp.feature

import android.content.Context

class StringResolver(private val titleResId: Int, private val subtitleResId: Int, private val descriptionResId: Int) {
    private var title: String? = null
    private var subtitle: String? = null
    private var description: String? = null

    fun getTitle(context: Context): String {
        if (title == null) {
            title = context.getString(titleResId)
        }
        return title!!
    }

    fun getSubtitle(context: Context): String {
        if (subtitle == null) {
            subtitle = context.getString(subtitleResId)
        }
        return subtitle!!
    }

    fun getDescription(context: Context): String {
        if (description == null) {
            description = context.getString(descriptionResId)
        }
        return description!!
    }
}
