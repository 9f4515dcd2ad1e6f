package com.ai.pbp.api.http.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * {@link RequestBody} that is basically a wrapper for some other custom implementation or creation of
 * same {@link RequestBody}, and have an additional custom toString implementation.
 */
public abstract class DelegatingRequestBody extends RequestBody {

//============================================== Variables =============================================
    protected final RequestBody delegate;
    /**
     * Returned by toString. It is fixed by the subclass and is independent of the bytes sent.
     */
    private final String text;

//=========================================== Public Methods ===========================================
    @Override
    public long contentLength() throws IOException {
        // Length, type and payload all come from the delegate, so whether writeTo can run twice
        // depends on it.
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }

    @Override
    public String toString() {
        return text;
    }

protected DelegatingRequestBody(RequestBody delegate, String text) {
    this.delegate = delegate;
    this.text = text;
}
}
