/*
 * Stand-in for the YouTube Android Player API (not served here): why a player could not start.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /** The YouTube service that plays the video is not on this device. */
    SERVICE_MISSING
}
