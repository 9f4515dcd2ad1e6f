package com.ai.pbp.glider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * {@link RequestManager} that hands out {@link CustomRequestBuilder}s and
 * wraps request options in {@link CustomRequestOptions}.
 */
public class CustomRequestManager extends RequestManager {
    /**
     * Lifecycle and treeNode go straight to the parent; this class adds no state of its own.
     */
    public CustomRequestManager(
            Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The casts in l, m, r, s, t and u rely on the parent building its builders through this
     * method. A builder made any other way would fail those casts.
     */
    @Override
    public <ResourceType> CustomRequestBuilder<ResourceType> k(
            Class<ResourceType> resourceClass) {
        return new CustomRequestBuilder<ResourceType>(f, this, resourceClass, g);
    }

    @Override
    public CustomRequestBuilder<Bitmap> l() {
        return (CustomRequestBuilder<Bitmap>) super.l();
    }

    @Override
    public CustomRequestBuilder<Drawable> m() {
        return (CustomRequestBuilder<Drawable>) super.m();
    }

    @Override
    public CustomRequestBuilder<Drawable> r(Uri uri) {
        return (CustomRequestBuilder<Drawable>) super.r(uri);
    }

    @Override
    public CustomRequestBuilder<Drawable> s(File file) {
        return (CustomRequestBuilder<Drawable>) super.s(file);
    }

    @Override
    public CustomRequestBuilder<Drawable> t(Object model) {
        return (CustomRequestBuilder<Drawable>) super.t(model);
    }

    @Override
    public CustomRequestBuilder<Drawable> u(String string) {
        return (CustomRequestBuilder<Drawable>) super.u(string);
    }

    /**
     * The parent always receives a CustomRequestOptions. Other options are first applied to a new
     * instance. A null argument fails instanceof and takes the else branch.
     */
    @Override
    protected void z(RequestOptions requestOptions) {
        if (requestOptions instanceof CustomRequestOptions) {
            super.z(requestOptions);
        } else {
            super.z(new CustomRequestOptions().a(requestOptions));
        }
    }
}
