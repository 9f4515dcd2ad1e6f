/*
 * Sets up Glide when it starts: network image fetches go through the app's shared OkHttp client,
 * and an SVG path is added so a stream decodes to SVG and an SVG transcodes to a Drawable.
 */
package com.ai.pbp.glider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import app.network.HttpClientFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient ok = HttpClientFactory.getInstance().getClient();

        OkHttpUrlLoader.Factory f = new OkHttpUrlLoader.Factory(ok);
        // replace removes the default GlideUrl-to-InputStream loaders, so every GlideUrl fetch
        // uses this client.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, f);
        registry.register(SVG.class, Drawable.class, new SvgDrawableTranscoder());
        registry.append(InputStream.class, SVG.class, new SvgDecoder());
    }
}
