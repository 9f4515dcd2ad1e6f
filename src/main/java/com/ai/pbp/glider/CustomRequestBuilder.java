/*
 * Keeps Glide request builder chains typed as CustomRequestBuilder, so a caller can go on calling
 * methods of this class after any configuration step. It holds no state of its own: each override
 * hands the work to RequestBuilder, then either casts the builder it gets back or returns this.
 * Instances are made by CustomRequestManager.as, and the manager's asBitmap, asDrawable and load
 * methods cast on that basis.
 */
package com.ai.pbp.glider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * {@link RequestBuilder} whose chained calls return this type.
 *
 * @param <TranscodeType> The type of resource that will be returned when
 * this builder's request is loaded.
 */
public class CustomRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as CustomRequestManager.as, builds
     * these; the arguments go unchanged to RequestBuilder.
     */
    CustomRequestBuilder(Glide glide, RequestManager requestManager,
                                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Like thumbnail and the load overloads below, this ignores the parent's return value and returns this
     * builder itself, so no cast can fail.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        super.addListener(requestListener);
        return this;
    }

    /**
     * Merges the given options into this request; the cast holds only while the parent returns
     * this builder or a copy of the same class.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (CustomRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> centerCrop() {
        return (CustomRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> centerInside() {
        return (CustomRequestBuilder<TranscodeType>) super.centerInside();
    }

    /**
     * Returns a copy whose later changes leave this builder untouched; the cast needs the parent's
     * copy to keep the runtime class, as Object.clone does.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> clone() {
        return (CustomRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (CustomRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (CustomRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (CustomRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * The resource id names a drawable shown when the load fails.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> error(int resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        super.thumbnail(thumbnailRequest);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> fitCenter() {
        return (CustomRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * Unlike addListener, Glide's listener drops any listeners set before and keeps only this one.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> thumbnailRequestListener) {
        return (CustomRequestBuilder<TranscodeType>) super.listener(thumbnailRequestListener);
    }

    /**
     * The load overloads go by model type: a Uri, a File, any Object and a String each
     * go to the matching parent method.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> load(Uri resourceUri) {
        super.load(resourceUri);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    /**
     * The optional variants skip resource types the transformation does not know, while centerCrop
     * and the other plain forms fail for such types.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (CustomRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> optionalCenterInside() {
        return (CustomRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> optionalFitCenter() {
        return (CustomRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Fixes the size to load at instead of the target's own size; override(200, 100) asks for a
     * 200 by 100 pixel result, scaled by the chosen crop or fit.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> override(int width, int height) {
        return (CustomRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> priority(Priority priority) {
        return (CustomRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Stores a typed value that decoders and loaders look up by its Option key; a second set with
     * the same key replaces the value.
     */
    @Override
    public <Y> CustomRequestBuilder<TranscodeType> set(Option<Y> option,
                                                              Y value) {
        return (CustomRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * The key becomes part of the cache key, so changing it forces a fresh load of the same model.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> signature(Key signature) {
        return (CustomRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Loads at a fraction of the target size: 0.5f on a 200 by 100 target asks for 100 by 50.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> sizeMultiplier(float aFloat) {
        return (CustomRequestBuilder<TranscodeType>) super.sizeMultiplier(aFloat);
    }

    /**
     * True makes this load bypass the in-memory cache; disk caching is controlled separately
     * through diskCacheStrategy.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
        return (CustomRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
    }

    /**
     * Sets one bitmap transformation for the result in place of any set earlier.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (CustomRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> useAnimationPool(boolean b) {
        return (CustomRequestBuilder<TranscodeType>) super.useAnimationPool(b);
    }
}
