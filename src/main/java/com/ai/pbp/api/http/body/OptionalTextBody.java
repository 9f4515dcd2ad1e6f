/*
 * Sends text as a text/plain body whose toString is that text; ofNonEmpty returns null for null or
 * empty text.
 */
package com.ai.pbp.api.http.body;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OptionalTextBody extends DelegatingRequestBody {

    public OptionalTextBody(String text) {
        super(RequestBody.create(MediaType.parse("text/plain"), text), text);
    }

    public static OptionalTextBody ofNonEmpty(String text) {
        return (text == null || text.isEmpty()) ? null : new OptionalTextBody(text);
    }
}
