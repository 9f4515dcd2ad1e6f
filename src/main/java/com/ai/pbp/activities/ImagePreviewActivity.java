/*
 * Full-screen, zoomable preview of one image whose URL arrives in EXTRA_IMAGE_URL. createIntent
 * fills that extra with the large size of a photo attachment. onCreate closes the screen and logs
 * an error when the URL is missing or empty; otherwise it loads the URL through Glide as a bitmap.
 * Once the bitmap is ready, the view background takes the image's dominant colour, or black when
 * none is found.
 */
package com.ai.pbp.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.palette.graphics.Palette;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.exception.UnexpectedApplicationFlow;
import com.ai.pbp.logger.AppLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.ai.pbp.dto.AttachmentDTO;

public class ImagePreviewActivity extends BaseActivityAppCompact {
    @BindView(R.id.image_view)
    protected PhotoView imageView;

    /**
     * Subclasses can override this to use another layout, provided that layout has an image_view
     * for the binding.
     */
    protected int getLayoutResId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        String imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        if (TextUtils.isEmpty(imageUrl)) {
            // finish() only schedules the close, so the error below is still logged and the
            // navigation icon is still set.
            finish();
            AppLogger.error(new UnexpectedApplicationFlow("ImagePreviewActivity was called without image url passed"));
        } else {
            // The memory cache is skipped, but the disk cache keeps both source and transformed
            // data for later previews of the same URL.
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Fill the area around the image with a colour taken from the bitmap
                            final int colorBackground = Palette.from(resource).generate().getDominantColor(getResources().getColor(android.R.color.black));
                            imageView.setBackgroundColor(colorBackground);
                            // Returning false lets Glide go on to place the bitmap into the
                            // target; the listener only adds the background.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure in its usual way.
                            return false;
                        }
                    })
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new BitmapImageViewTarget(imageView));
        }
        setNavigationIcon(R.drawable.ic_close_24dp);
    }

    /**
     * Shows a photo attachment at its large size (MediaView's preview).
     */
    public static android.content.Intent createIntent(android.content.Context context, AttachmentDTO.PhotoAttachmentDTO photo) {
        return new android.content.Intent(context, ImagePreviewActivity.class)
                .putExtra("EXTRA_IMAGE_URL", photo.getSize(AttachmentDTO.PhotoSize.LARGE).url);
    }
}
