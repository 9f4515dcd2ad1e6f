/*
 * Looks up the PhotoView for ImagePreviewActivity under a source view and clears it on unbind,
 * after which a second unbind throws. The superclass binding runs before the lookup and after the
 * clearing.
 */
package com.ai.pbp.activities;

import android.view.View;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePreviewActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
    private ImagePreviewActivity target;

    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", PhotoView.class);
    }

    @Override
    public void unbind() {
        ImagePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageView = null;

        super.unbind();
    }
}
