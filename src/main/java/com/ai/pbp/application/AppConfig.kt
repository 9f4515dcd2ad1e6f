package com.ai.pbp.application

object AppConfig {
    /**
     * This is a var, so the API base URL can be swapped at runtime.
     */
    var baseUrl = "https://api.service.example"
}
