/*
 * Connects a MediaView to its inflated layout: the constructor fills the view fields, builds the
 * containers list from the same three containers, and attaches click listeners that call
 * onImageClick and reload. The clicked views are kept so that unbind can remove their listeners
 * after nulling every field. Calling unbind on an already cleared binding throws.
 */
package com.ai.pbp.view.media;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.CircleProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

public class MediaView_ViewBinding implements Unbinder {
    private MediaView target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View imageClickTarget;
    private View reloadButton;
    public MediaView_ViewBinding(final MediaView mediaView, View source) {
        this.target = mediaView;

        // Each required lookup throws if the id is missing from source or the view has a different
        // type.
        mediaView.mediaContainer = Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'mediaContainer'", ConstraintLayout.class);
        mediaView.failedToLoadContainer = Utils.findRequiredViewAsType(source, R.id.failedToLoadContainer, "field 'failedToLoadContainer'", ConstraintLayout.class);
        mediaView.reloadContainer = Utils.findRequiredViewAsType(source, R.id.reloadContainer, "field 'reloadContainer'", ConstraintLayout.class);

        // The image view is fetched once as a plain View because it serves both as the imageView
        // field and as a click target.
        View imageViewView = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");

        mediaView.imageView = Utils.castView(imageViewView, R.id.imageView, "field 'imageView'", ShapeableImageView.class);
        this.imageClickTarget = imageViewView;
        // The debouncing listener ignores a click that arrives right after another one.
        imageViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                mediaView.onImageClick();
            }
        });
        mediaView.loadingView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loadingView'", CircleProgressBar.class);
        mediaView.redo = Utils.findRequiredView(source, R.id.redo, "field 'redo'");
        View reloadBtnView = Utils.findRequiredView(source, R.id.reloadBtn, "method 'reload'");
        this.reloadButton = reloadBtnView;
        reloadBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                mediaView.reload();
            }
        });

        // listFilteringNull drops null entries, though the required lookups would already have
        // thrown for any missing view.
        mediaView.containers = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'containers'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.failedToLoadContainer, "field 'containers'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reloadContainer, "field 'containers'", ConstraintLayout.class));
    }

    @Override
    public void unbind() {
        MediaView mediaView = this.target;
        if (mediaView == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        mediaView.mediaContainer = null;
        mediaView.failedToLoadContainer = null;
        mediaView.reloadContainer = null;
        mediaView.imageView = null;
        mediaView.loadingView = null;
        mediaView.redo = null;
        mediaView.containers = null;

        // Listeners are removed so the views no longer hold references back to the MediaView.
        this.imageClickTarget.setOnClickListener(null);
        this.imageClickTarget = null;
        this.reloadButton.setOnClickListener(null);
        this.reloadButton = null;
    }
}
