/*
 * Shows one photo attachment in a frame with optional rounded corners, first as a thumbnail and
 * then as a medium-size image, with a progress ring and a reload panel. setPhoto is the entry
 * point: it sizes the frame through computeScale and applyMaxSize, stores a fresh request id and
 * starts loadImage, whose thumbnail callback chains into loadFullImage. Each success callback
 * compares its id with currentRequestId, so images for a photo that has since been replaced are
 * dropped. reload retries with the current id and the photo kept in pendingPhotos, and a click on
 * the image either opens a preview or calls the interaction handler.
 */
package com.ai.pbp.view.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.ImagePreviewActivity;
import com.ai.pbp.dto.AttachmentDTO;
import com.ai.pbp.util.TextViewUtils;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.view.CircleProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MediaView extends ConstraintLayout {
    @BindView(R.id.mediaContainer) ConstraintLayout mediaContainer;
    @BindView(R.id.failedToLoadContainer) ConstraintLayout failedToLoadContainer;
    @BindView(R.id.reloadContainer) ConstraintLayout reloadContainer;

    @BindView(R.id.imageView) ShapeableImageView imageView;
    @BindView(R.id.progress) CircleProgressBar loadingView;
    @BindView(R.id.redo) View redo;

    /**
     * Holds the same three containers as the fields above, so applyMaxSize can resize them
     * together.
     */
    @BindViews({R.id.mediaContainer, R.id.failedToLoadContainer, R.id.reloadContainer})
    List<ConstraintLayout> containers;
    /**
     * Set by setPhoto to a random UUID for each newly started image; load callbacks carrying
     * another id ignore their result.
     */
    private String currentRequestId;
    private AttachmentDTO.PhotoAttachmentDTO photo;
    /**
     * Keeps the current request's photo by id so reload can recover the photo of the current request.
     */
    private final Map<String, AttachmentDTO.PhotoAttachmentDTO> pendingPhotos = new HashMap<>();
    private rx.functions.Action0 interactionHandler;
    /**
     * Image size in pixels after computeScale, before applyMaxSize clamps it.
     */
    private int scaledWidth;
    private int scaledHeight;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Strings beginning with http, which includes https, load over the network with a query-free
     * cache key; anything else is treated as a local file path.
     */
    public static Object toImageSource(String url) {
        return url.startsWith("http") ? new QueryStrippedUrl(url) : new File(url);
    }

    /**
     * Walks the chain of wrapped contexts until it finds an Activity, and returns null when the
     * chain ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Clamps each scaled side between its minimum and the given bound, then applies the result
     * both as the image's max size and as the fixed layout size of all three containers, so the
     * failure and reload panels match the image frame.
     */
    private void applyMaxSize(int width, int height, int minWidth, int minHeight) {
        width = Math.min(Math.max(minWidth, scaledWidth), width);
        height = Math.min(Math.max(minHeight, scaledHeight), height);

        imageView.setMaxWidth(width);
        imageView.setMaxHeight(height);

        for (ConstraintLayout container : containers) {
            container.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation has to come before bind, because binding looks up the inflated child views.
        inflate(context, R.layout.media, this);
        ButterKnife.bind(this);
        loadingView.setMax(100);
        initCornersFromAttrs(context, attrs);
    }

    private void initCornersFromAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MediaView);
        // Index 0 of the MediaView styleable holds the corner bit mask; the default 0 leaves every
        // corner square.
        int corners = array.getInteger(0, 0);
        array.recycle();
        setCorners(corners);
    }

    @OnClick(R.id.imageView)
    void onImageClick() {
        // Clicks before any photo has been set do nothing; a set handler replaces the default
        // full-screen preview.
        if (photo == null) {
            return;
        }
        rx.functions.Action0 handler = interactionHandler;
        if (handler != null) {
            handler.call();
        } else {
            Activity activity = getActivity();
            activity.startActivity(ImagePreviewActivity.createIntent(getContext(), photo));
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    /**
     * Example: maxWidth 600 with a 1960x1100 photo scales by 0.5 to 980x550; both sides exceed
     * 300, so there is no upscale, and applyMaxSize(600, 798, 300, 300) gives a 600x550 frame.
     */
    public void computeScale(int maxWidth, double width, double height) {
        // Scale down pictures larger than 980x550
        double scale = 1;
        if (width > 980) {
            scale = 980 / width;
        }
        if (height > 550) {
            scale = Double.min(550 / height, scale);
        }
        width *= scale;
        height *= scale;

        // Scale up so that a side shorter than half of maxWidth reaches it
        double minSize = (double) maxWidth / 2;
        // Example: a 200x100 photo with maxWidth 600 needs 1.5 for the width and 3 for the height;
        // the larger factor wins, giving 600x300.
        scale = 1;
        if (width < minSize) {
            scale = minSize / width;
        }
        if (height < minSize) {
            scale = Double.max(scale, minSize / height);
        }
        height *= scale;
        width *= scale;

        scaledWidth = (int) width;
        scaledHeight = (int) height;
        int minWidth = maxWidth / 2;
        applyMaxSize(maxWidth, (int) (maxWidth * 1.33), minWidth, minWidth);
    }

    @OnClick(R.id.reloadBtn)
    void reload() {
        // Uses the id from the last setPhoto call, so the retried load's callbacks still pass the
        // id check; the retry passes blur as false.
        photo = pendingPhotos.get(currentRequestId);
        loadImage(currentRequestId, photo.getSize(AttachmentDTO.PhotoSize.THUMBNAIL).url,
                photo.getSize(AttachmentDTO.PhotoSize.MEDIUM).url, false);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void setCorners(int corners) {
        // 16dp converted to pixels for the current display.
        int cornerLength = TextViewUtils.dpToPx(16, getContext());
        ShapeAppearanceModel.Builder shapeApperanceBuilder = imageView.getShapeAppearanceModel().toBuilder();
        // All corners are reset first so that bits cleared in the mask square corners an earlier
        // call rounded. Example: corners 3 rounds the top two corners, and 12 rounds the bottom
        // two.
        shapeApperanceBuilder.setAllCornerSizes(0f);
        // Each of the four low bits rounds one corner
        if ((corners & 1) == 1) {
            shapeApperanceBuilder.setTopLeftCornerSize(cornerLength);
        }
        if ((corners & 2) == 2) {
            shapeApperanceBuilder.setTopRightCornerSize(cornerLength);
        }
        if ((corners & 4) == 4) {
            shapeApperanceBuilder.setBottomRightCornerSize(cornerLength);
        }
        if ((corners & 8) == 8) {
            shapeApperanceBuilder.setBottomLeftCornerSize(cornerLength);
        }
        imageView.setShapeAppearanceModel(shapeApperanceBuilder.build());
    }

    public void setInteractionHandler(rx.functions.Action0 handler) {
        interactionHandler = handler;
    }

    public void setProgress(int progress) {
        // Makes the ring visible again in case hideLoading or a finished load has hidden it.
        loadingView.setVisibility(VISIBLE);
        loadingView.setProgress(progress);
    }

    public void loadImage(final String requestId, String url, String fullImageUrl, boolean blur) {
        // Clears the previous image and the reload panel before loading; the thumbnail is sized to
        // the max size that computeScale set.
        reloadContainer.setVisibility(GONE);
        imageView.setImageDrawable(null);

        RequestBuilder<Drawable> thumb = Glide.with(this).load(toImageSource(url))
                .override(imageView.getMaxWidth(), imageView.getMaxHeight()).fitCenter();

        if (blur) {
            thumb = thumb.transform(new jp.wasabeef.glide.transformations.BlurTransformation());
        }

        thumb.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                // A stale thumbnail is discarded and does not start a full load for its request.
                if (!requestId.equals(currentRequestId)) {
                    return;
                }
                imageView.setImageDrawable(resource);
                loadFullImage(requestId, fullImageUrl, blur);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed thumbnail still moves on to the full image, so the reload panel appears
                // only if the full load fails too.
                loadFullImage(requestId, fullImageUrl, blur);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void loadFullImage(final String requestId, String url, boolean blur) {
        // skipMemoryCache keeps the full-size drawable out of Glide's memory cache, while the
        // thumbnail may still be served from it.
        RequestBuilder<Drawable> full = Glide.with(this).load(toImageSource(url))
                .override(imageView.getMaxWidth(), imageView.getMaxHeight())
                .skipMemoryCache(true)
                .fitCenter();

        if (blur) {
            full = full.transform(new jp.wasabeef.glide.transformations.BlurTransformation());
        }

        full.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                if (!requestId.equals(currentRequestId)) {
                    return;
                }
                imageView.setImageDrawable(resource);
                // The ring is hidden only once the full image arrives, not after the thumbnail.
                loadingView.setVisibility(GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Only a failure of the current request reveals the reload panel; loadingView is
                // left as it is.
                if (!requestId.equals(currentRequestId)) {
                    return;
                }
                reloadContainer.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void setPhoto(int width, AttachmentDTO.PhotoAttachmentDTO photo, Integer backgroundRes) {
        setPhoto(width, photo, false, backgroundRes);
    }

    /**
     * Thumbnail URL and blur flag of the last started load; they start as null and false, so the
     * first setPhoto never takes the early return.
     */
    private String lastUrl;
    private boolean lastBlur;

    public void setPhoto(int maxWidth, AttachmentDTO.PhotoAttachmentDTO photo, boolean blur, Integer backgroundRes) {
        this.photo = photo;
        String url = photo.getSize(AttachmentDTO.PhotoSize.THUMBNAIL).url;

        // The background is updated even when the image itself is unchanged, because this runs
        // before the early return.
        if (backgroundRes == null) {
            mediaContainer.setBackgroundColor(getContext().getColor(android.R.color.white));
        } else {
            mediaContainer.setBackgroundResource(backgroundRes);
        }

        if (lastBlur == blur && url.equals(lastUrl)) {
            return; // Same image with the same blur is already shown
        }

        AttachmentDTO.PhotoSizeDTO size = photo.getSize(AttachmentDTO.PhotoSize.MEDIUM);
        String requestId = UUID.randomUUID().toString();
        currentRequestId = requestId;
        // Only the newest photo is kept, so reload can recover only the current request.
        pendingPhotos.clear();
        pendingPhotos.put(requestId, photo);

        // Sizing has to come before loadImage, because both loads use the imageView max size that
        // applyMaxSize sets as their override dimensions.
        computeScale(maxWidth, size.width, size.height);
        loadingView.setVisibility(VISIBLE);
        loadImage(requestId, url, photo.getSize(AttachmentDTO.PhotoSize.MEDIUM).url, blur);

        // Recorded only after a load has started, so the skipped path leaves them unchanged.
        lastBlur = blur;
        lastUrl = url;
    }

    public void setRedoVisible(boolean visible) {
        ViewUtils.setVisibleOrGone(redo, visible);
    }

    // Caches by the URL without its query string
    static class QueryStrippedUrl extends com.bumptech.glide.load.model.GlideUrl {
        QueryStrippedUrl(String url) {
            super(url);
        }

        @Override
        public String getCacheKey() {
            // Example: URLs ending in a.jpg?sig=1 and a.jpg?sig=2 get the same key, so a changed
            // query string does not force a new download.
            String url = toStringUrl();
            return url.contains("?") ? url.substring(0, url.lastIndexOf("?")) : url;
        }
    }
}
