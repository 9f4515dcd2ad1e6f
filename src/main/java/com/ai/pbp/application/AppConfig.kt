package com.ai.pbp.application

import app.storage.HostPreferences

object AppConfig {
    /**
     * Java callers reach the object through this field.
     */
    @JvmField
    val instance = this

    /**
     * This is a var, so the API base URL can be swapped at runtime.
     */
    var baseUrl = "https://api.service.example"

    /**
     * The host stored by the environment switcher (HostPreferences) when there is one, else the
     * given default. The start sets baseUrl from this, so a stored host outlives restarts.
     */
    @JvmStatic
    fun hostOr(defaultUrl: String): String = HostPreferences.getHost() ?: defaultUrl
}
