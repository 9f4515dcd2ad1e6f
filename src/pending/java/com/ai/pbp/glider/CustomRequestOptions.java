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
     * Each override below except O calls the parent and casts its result, so a chain keeps this
     * type. The cast fails at run time if the parent returns an object of another class.
     */
    @Override
    public CustomRequestOptions P() {
        return (CustomRequestOptions) super.P();
    }

    @Override
    public CustomRequestOptions Q() {
        return (CustomRequestOptions) super.Q();
    }

    @Override
    public CustomRequestOptions R() {
        return (CustomRequestOptions) super.R();
    }

    @Override
    public CustomRequestOptions U(int width, int height) {
        return (CustomRequestOptions) super.U(width, height);
    }

    @Override
    public CustomRequestOptions V(Priority priority) {
        return (CustomRequestOptions) super.V(priority);
    }

    @Override
    public <Y> CustomRequestOptions b0(Option<Y> option, Y value) {
        return (CustomRequestOptions) super.b0(option, value);
    }

    @Override
    public CustomRequestOptions c0(Key signature) {
        return (CustomRequestOptions) super.c0(signature);
    }

    @Override
    public CustomRequestOptions d0(float aFloat) {
        return (CustomRequestOptions) super.d0(aFloat);
    }

    @Override
    public CustomRequestOptions e0(boolean b) {
        return (CustomRequestOptions) super.e0(b);
    }

    @Override
    public CustomRequestOptions f0(Transformation<Bitmap> transformation) {
        return (CustomRequestOptions) super.f0(transformation);
    }

    @Override
    public CustomRequestOptions j0(boolean b) {
        return (CustomRequestOptions) super.j0(b);
    }

    /**
     * CustomRequestManager calls this on a fresh instance to carry plain RequestOptions over into
     * this type.
     */
    @Override
    public CustomRequestOptions a(BaseRequestOptions<?> other) {
        return (CustomRequestOptions) super.a(other);
    }

    @Override
    public CustomRequestOptions b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public CustomRequestOptions c() {
        return (CustomRequestOptions) super.c();
    }

    @Override
    public CustomRequestOptions d() {
        return (CustomRequestOptions) super.d();
    }

    /**
     * Cast back so callers of clone() get this type without a cast of their own.
     */
    @Override
    public CustomRequestOptions clone() {
        return (CustomRequestOptions) super.clone();
    }

    @Override
    public CustomRequestOptions f(Class<?> decodeClass) {
        return (CustomRequestOptions) super.f(decodeClass);
    }

    @Override
    public CustomRequestOptions g(DiskCacheStrategy strategy) {
        return (CustomRequestOptions) super.g(strategy);
    }

    @Override
    public CustomRequestOptions h(DownsampleStrategy strategy) {
        return (CustomRequestOptions) super.h(strategy);
    }

    @Override
    public CustomRequestOptions j(int resourceId) {
        return (CustomRequestOptions) super.j(resourceId);
    }

    @Override
    public CustomRequestOptions k() {
        return (CustomRequestOptions) super.k();
    }

    /**
     * Unlike the others, this ignores the parent's return value and returns this instance, so no
     * cast can fail here.
     */
    @Override
    public CustomRequestOptions O() {
        super.O();
        return this;
    }
}
