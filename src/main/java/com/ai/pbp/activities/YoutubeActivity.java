package com.ai.pbp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.logger.AppLogger;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * An activity that plays a youtube Video
 */

public class YoutubeActivity extends YouTubeBaseActivity
    implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnInitializedListener {

    /**
     * Key under which createIntent stores the video id and onInitializationSuccess reads it back.
     */
    private static final String EXTRA_VIDEO_ID = "YoutubeActivity.EXTRA_VIDEO_ID";

    @BindView(R.id.video_player) YouTubePlayerView mPlayerView;

    private YouTubePlayer player;

    /**
     * Creates an intent for starting the {@link YoutubeActivity} with the given id
     *
     * @param context - currrent context
     * @param videoId - id to be loaded
     * @return - The intent
     */
    public static Intent createIntent(Context context, String videoId) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        return intent;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Toast.makeText(this, "Error While initializing", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoEnded() {

    }

    /**
     * Keeps the player for onLoaded, hands this activity to player.setPlayerStateChangeListener, and passes the id from the
     * launching intent to player.cueVideo only when the flag b is false.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
        player.setPlayerStateChangeListener(this);
        this.player = player;
        if (!b) {
            player.cueVideo(getIntent().getStringExtra(EXTRA_VIDEO_ID));
        }
    }

    /**
     * Wraps the reason's enum name in an Exception so it goes through AppLogger.error.
     */
    @Override
    public void onError(YouTubePlayer.ErrorReason youTubePlayer) {
        AppLogger.error(new Exception("Youtube Activity Video initialization error: " + youTubePlayer.name()));
    }

    @Override
    public void onLoaded(String s) {
        player.play();
    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player_view);
        // makes the screen fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run after setContentView(R.layout.youtube_player_view), since video_player is
        // looked up in that layout.
        ButterKnife.bind(this);

        mPlayerView.setPadding(0, 0, 0, 0);
        // Passes this activity as the listener; the shown code answers in onInitializationFailure with a toast and in onInitializationSuccess
        // with the player.
        mPlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);

        setContentView(mPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
