package com.ai.pbp.feature.dashboard;

/** NORMAL shows what is stored and fetched; FORCE syncs the member's data first. */
public enum RefreshMode {
    NORMAL, FORCE
}
