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
     * Package-private, so instances come from CustomRequestManager in this package.
     */
    CustomRequestBuilder(Glide glide, RequestManager requestManager,
                                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Like s0, B0, C0, D0 and E0 below, this ignores the parent's return value and returns this
     * builder itself, so no cast can fail.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> k0(RequestListener<TranscodeType> requestListener) {
        super.k0(requestListener);
        return this;
    }

    /**
     * The remaining overrides cast the parent's result. Each cast fails at run time if the parent
     * returns a builder of another class.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> a(BaseRequestOptions<?> requestOptions) {
        return (CustomRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> c() {
        return (CustomRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> d() {
        return (CustomRequestBuilder<TranscodeType>) super.d();
    }

    /**
     * Cast back so callers of clone() keep the CustomRequestBuilder type.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> clone() {
        return (CustomRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> f(Class<?> decodeClass) {
        return (CustomRequestBuilder<TranscodeType>) super.f(decodeClass);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> g(DiskCacheStrategy strategy) {
        return (CustomRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> h(DownsampleStrategy strategy) {
        return (CustomRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> j(int resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    /**
     * The thumbnail request must have the same TranscodeType as this builder.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> s0(RequestBuilder<TranscodeType> thumbnailRequest) {
        super.s0(thumbnailRequest);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> k() {
        return (CustomRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> A0(RequestListener<TranscodeType> thumbnailRequestListener) {
        return (CustomRequestBuilder<TranscodeType>) super.A0(thumbnailRequestListener);
    }

    /**
     * B0, C0, D0 and E0 are overloads by model type: a Uri, a File, any Object and a String each
     * go to the matching parent method.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> B0(Uri resourceUri) {
        super.B0(resourceUri);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> C0(File file) {
        super.C0(file);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> D0(Object model) {
        super.D0(model);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> E0(String string) {
        super.E0(string);
        return this;
    }

    @Override
    public CustomRequestBuilder<TranscodeType> P() {
        return (CustomRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> Q() {
        return (CustomRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> R() {
        return (CustomRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> U(int width, int height) {
        return (CustomRequestBuilder<TranscodeType>) super.U(width, height);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> V(Priority priority) {
        return (CustomRequestBuilder<TranscodeType>) super.V(priority);
    }

    /**
     * Y ties the value to the Option's type, so a mismatched value is a compile error.
     */
    @Override
    public <Y> CustomRequestBuilder<TranscodeType> b0(Option<Y> option,
                                                              Y value) {
        return (CustomRequestBuilder<TranscodeType>) super.b0(option, value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> c0(Key signature) {
        return (CustomRequestBuilder<TranscodeType>) super.c0(signature);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> d0(float aFloat) {
        return (CustomRequestBuilder<TranscodeType>) super.d0(aFloat);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> e0(boolean b) {
        return (CustomRequestBuilder<TranscodeType>) super.e0(b);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> f0(Transformation<Bitmap> transformation) {
        return (CustomRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> j0(boolean b) {
        return (CustomRequestBuilder<TranscodeType>) super.j0(b);
    }
}
