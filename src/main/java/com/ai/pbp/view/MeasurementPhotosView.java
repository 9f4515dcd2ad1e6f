/*
 * Groups three MeasurementPhotoView tiles for the front, side and back photos. A click on a tile
 * becomes the matching PhotoType and goes to one replaceable listener. setFiles loads image files
 * into the tiles' image views with Glide, and setResources sets each tile's placeholder from
 * drawable resource ids. The two small holder classes take their values in front, side, back
 * order.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.util.MapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MeasurementPhotosView extends LinearLayout {

    /**
     * The no-op default makes clicks that arrive before setInteractionHandler is called do nothing
     * rather than fail.
     */
    private PhotoClickListener interactionHandler = photoType -> {
    };

    //region View Field
    @BindView(R.id.imageBack) MeasurementPhotoView imageBack;
    @BindView(R.id.imageFront) MeasurementPhotoView imageFront;
    @BindView(R.id.imageSide) MeasurementPhotoView imageSide;
    //endregion

    public MeasurementPhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * These three methods are wired as click handlers by the binding class, which is attached by
     * ButterKnife.bind in inflateLayout.
     */
    @OnClick(R.id.imageBack)
    void callBack() {
        interactionHandler.onPhotoClick(PhotoType.BACK);
    }

    @OnClick(R.id.imageFront)
    void callFront() {
        interactionHandler.onPhotoClick(PhotoType.FRONT);
    }

    @OnClick(R.id.imageSide)
    void callSide() {
        interactionHandler.onPhotoClick(PhotoType.SIDE);
    }

    private void inflateLayout(Context context) {
        LinearLayout.inflate(context, R.layout.measurement_photos, this);
        ButterKnife.bind(this);
    }

    //region Setters
    public void setFiles(PhotoFiles files) {
        // Glide.with(this) ties the image requests to this view's lifecycle.
        RequestManager requestManager = Glide.with(this);

        // The map lets one loop treat the three tiles alike. Its keys are distinct view instances,
        // so no entry overwrites another.
        Map<ImageView, File> imageFileMap = new HashMap<>();

        imageFileMap.put(imageBack.imageView, files.backFile);
        imageFileMap.put(imageFront.imageView, files.frontFile);
        imageFileMap.put(imageSide.imageView, files.sideFile);

        MapUtils.forEachEntry(imageFileMap, (imageView, file) -> {
            // A null file leaves that tile's current image unchanged, so a caller can pass, for
            // example, only a front photo.
            if (file != null) {
                // Skipping the memory cache makes each load come from the disk cache or the file,
                // not from an in-memory bitmap. centerCrop fills the view and crops any overflow.
                requestManager.load(file)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .into(imageView);
            }
        });
    }

    public void setInteractionHandler(PhotoClickListener interactionHandler) {
        this.interactionHandler = interactionHandler;
    }

    /**
     * Each id must name a drawable, because getDrawable throws Resources.NotFoundException for an
     * id that does not resolve.
     */
    public void setResources(PlaceholderResources resources) {
        imageBack.placeholderImageView.setImageDrawable(getContext().getDrawable(resources.backId));
        imageFront.placeholderImageView.setImageDrawable(getContext().getDrawable(resources.frontId));
        imageSide.placeholderImageView.setImageDrawable(getContext().getDrawable(resources.sideId));
    }
    //endregion

    public static class PhotoFiles {
        final File backFile;
        final File frontFile;
        final File sideFile;

        /**
         * The argument order is front, side, back, which differs from the field order. Any
         * argument may be null, and setFiles skips null files.
         */
        public PhotoFiles(File frontFile, File sideFile, File backFile) {
            this.frontFile = frontFile;
            this.sideFile = sideFile;
            this.backFile = backFile;
        }
    }

    public static class PlaceholderResources {
        final int backId;
        final int frontId;
        final int sideId;

        /**
         * Uses the same front, side, back argument order as PhotoFiles.
         */
        public PlaceholderResources(int frontId, int sideId, int backId) {
            this.frontId = frontId;
            this.sideId = sideId;
            this.backId = backId;
        }
    }

    public interface PhotoClickListener {
        void onPhotoClick(PhotoType photoType);
    }
}
