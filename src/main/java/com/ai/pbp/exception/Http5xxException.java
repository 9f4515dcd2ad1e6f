/*
 * HttpResponseException subtype built from a Retrofit HttpException or Response; it inherits the
 * formatted message.
 */
package com.ai.pbp.exception;

import retrofit2.HttpException;
import retrofit2.Response;

public class Http5xxException extends HttpResponseException {

    public Http5xxException(final HttpException cause) {
        super(cause);
    }

    public Http5xxException(final Response response) {
        super(response);
    }
}
