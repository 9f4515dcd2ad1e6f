package com.ai.pbp.util;

import android.content.Context;

import com.ai.pbp.application.AppConfig;

/**
 * Start-up settings that must be in place before the first request: the API host chosen in the
 * environment switcher (HostPreferences) replaces the built-in base URL.
 */
public class AppInitializer {
  public static void initialize(Context context) {
    AppConfig.INSTANCE.setBaseUrl(AppConfig.hostOr(AppConfig.INSTANCE.getBaseUrl()));
  }
}
