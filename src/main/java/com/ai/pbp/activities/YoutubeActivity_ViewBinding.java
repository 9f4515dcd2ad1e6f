/*
 * Binds and unbinds YoutubeActivity's video player view: the constructor finds the view by id in
 * the given source and stores it in the activity's field, and unbind clears that field.
 */
package com.ai.pbp.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeActivity_ViewBinding implements Unbinder {
    private YoutubeActivity activity;

    public YoutubeActivity_ViewBinding(YoutubeActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if no view with id video_player exists or if that view is
        // not a YouTubePlayerView.
        activity.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mPlayerView'", YouTubePlayerView.class);
    }

    public void unbind() {
        YoutubeActivity target = this.activity;
        if (target == null) {
            // A second unbind call throws, because the first one sets activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            target.mPlayerView = null;
        }
    }
}
