/*
 * Narrows the return type of Glide's RequestOptions calls to CustomRequestOptions so option chains
 * stay in this type. The class adds no fields; every setting is kept by the parent.
 * CustomRequestManager turns plain options into this type by calling apply on a new instance.
 */
package com.ai.pbp.glider;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose chained calls return this type.
 */
public final class CustomRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Each override below except lock calls the parent and casts its result, so a chain keeps this
     * type. The cast fails at run time if the parent returns an object of another class.
     */
    @Override
    public CustomRequestOptions optionalCenterCrop() {
        return (CustomRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public CustomRequestOptions optionalCenterInside() {
        return (CustomRequestOptions) super.optionalCenterInside();
    }

    @Override
    public CustomRequestOptions optionalFitCenter() {
        return (CustomRequestOptions) super.optionalFitCenter();
    }

    /**
     * override(200, 100) asks for a 200 by 100 pixel result instead of the target's own size.
     */
    @Override
    public CustomRequestOptions override(int width, int height) {
        return (CustomRequestOptions) super.override(width, height);
    }

    @Override
    public CustomRequestOptions priority(Priority priority) {
        return (CustomRequestOptions) super.priority(priority);
    }

    /**
     * A second set with the same Option key replaces the earlier value.
     */
    @Override
    public <Y> CustomRequestOptions set(Option<Y> option, Y value) {
        return (CustomRequestOptions) super.set(option, value);
    }

    @Override
    public CustomRequestOptions signature(Key signature) {
        return (CustomRequestOptions) super.signature(signature);
    }

    /**
     * 0.5f on a 200 by 100 target loads at 100 by 50.
     */
    @Override
    public CustomRequestOptions sizeMultiplier(float aFloat) {
        return (CustomRequestOptions) super.sizeMultiplier(aFloat);
    }

    @Override
    public CustomRequestOptions skipMemoryCache(boolean b) {
        return (CustomRequestOptions) super.skipMemoryCache(b);
    }

    @Override
    public CustomRequestOptions transform(Transformation<Bitmap> transformation) {
        return (CustomRequestOptions) super.transform(transformation);
    }

    @Override
    public CustomRequestOptions useAnimationPool(boolean b) {
        return (CustomRequestOptions) super.useAnimationPool(b);
    }

    /**
     * Copies the settings that other has set into this instance while keeping this instance's
     * class; CustomRequestManager relies on this to convert options.
     */
    @Override
    public CustomRequestOptions apply(BaseRequestOptions<?> other) {
        return (CustomRequestOptions) super.apply(other);
    }

    /**
     * After autoClone, each chained call returns a modified copy and leaves this object unchanged,
     * so the casts here depend on that copy being a CustomRequestOptions.
     */
    @Override
    public CustomRequestOptions autoClone() {
        return (CustomRequestOptions) super.autoClone();
    }

    @Override
    public CustomRequestOptions centerCrop() {
        return (CustomRequestOptions) super.centerCrop();
    }

    @Override
    public CustomRequestOptions centerInside() {
        return (CustomRequestOptions) super.centerInside();
    }

    /**
     * The cast needs the parent's copy to keep the runtime class, as Object.clone does.
     */
    @Override
    public CustomRequestOptions clone() {
        return (CustomRequestOptions) super.clone();
    }

    @Override
    public CustomRequestOptions decode(Class<?> decodeClass) {
        return (CustomRequestOptions) super.decode(decodeClass);
    }

    @Override
    public CustomRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (CustomRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public CustomRequestOptions downsample(DownsampleStrategy strategy) {
        return (CustomRequestOptions) super.downsample(strategy);
    }

    @Override
    public CustomRequestOptions error(int resourceId) {
        return (CustomRequestOptions) super.error(resourceId);
    }

    @Override
    public CustomRequestOptions fitCenter() {
        return (CustomRequestOptions) super.fitCenter();
    }

    /**
     * Returns this rather than casting the parent's result; once locked, further changes are
     * refused unless autoClone has turned on copying.
     */
    @Override
    public CustomRequestOptions lock() {
        super.lock();
        return this;
    }
}
