/*
 * Sends a string, or an int as its decimal text, as a text/plain body whose toString is that text.
 */
package com.ai.pbp.api.http.body;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TextBody extends DelegatingRequestBody {

    public TextBody(String text) {
        super(RequestBody.create(MediaType.parse("text/plain"), text), text);
    }

    public TextBody(int number) {
        this(String.valueOf(number));
    }
}
