/*
 * Stand-in for the YouTube Android Player API (jar only, not served here): the base Activity of
 * screens that hold a YouTubePlayerView. A player is not rebuilt.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
