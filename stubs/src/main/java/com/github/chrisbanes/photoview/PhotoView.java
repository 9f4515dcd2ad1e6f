/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): a plain ImageView
 * that shows the image fitted to the view; pinch zoom is not rebuilt.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
