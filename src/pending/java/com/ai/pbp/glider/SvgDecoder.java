package com.ai.pbp.glider;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A SVG image decoder.
 * <p>
 * If the stream can't be parsed as SVG, the rest of it is decoded as a bitmap.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public Resource<SVG> a(InputStream source, int width, int height, Options options)
            throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. For that side, o or n is not
            // called.
            if (width != Integer.MIN_VALUE) {
                svg.o(width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.n(height);
            }
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            return new SimpleResource(BitmapFactory.decodeStream(source));
        }
    }

    /**
     * Always true, so every stream is offered to a(). Content that is not SVG goes to the bitmap
     * branch there.
     */
    @Override
    public boolean b(InputStream source, Options options) throws IOException {
        return true;
    }
}
