/*
 * Makes Glide's request manager hand out CustomRequestBuilder instances and keep its default
 * options as CustomRequestOptions. Builders are created only in as; the other overrides call the
 * parent and narrow what it returns by cast, and setRequestOptions converts options before the
 * parent stores them.
 */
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
    public CustomRequestManager(
            Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The casts in asBitmap, asDrawable and the load overloads rely on the parent building its builders through this
     * method. A builder made any other way would fail those casts.
     */
    @Override
    public <ResourceType> CustomRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // Passes this manager along with its glide and context fields, so the builder's requests
        // are tracked by this manager.
        return new CustomRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    public CustomRequestBuilder<Bitmap> asBitmap() {
        return (CustomRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public CustomRequestBuilder<Drawable> asDrawable() {
        return (CustomRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public CustomRequestBuilder<Drawable> load(Uri uri) {
        return (CustomRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public CustomRequestBuilder<Drawable> load(File file) {
        return (CustomRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public CustomRequestBuilder<Drawable> load(Object model) {
        return (CustomRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public CustomRequestBuilder<Drawable> load(String string) {
        return (CustomRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Options already of the custom type are stored as given; any other RequestOptions are copied
     * into a new CustomRequestOptions through apply, so plain options with centerCrop set are
     * stored as CustomRequestOptions with centerCrop set.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof CustomRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new CustomRequestOptions().apply(requestOptions));
        }
    }
}
