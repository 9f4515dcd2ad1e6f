/*
 * Unchecked exception whose message sums up a Retrofit response as its status code, status message
 * and request URL. The HttpException constructor formats that exception's response and keeps it as
 * the cause. The Response constructor formats the response directly and has no cause.
 */
package com.ai.pbp.exception;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpResponseException extends RuntimeException {

    public HttpResponseException(final HttpException cause) {
        super(formatMessage(cause.response()), cause);
    }

    public HttpResponseException(final Response response) {
        super(formatMessage(response));
    }

    /**
     * For code 404 with message Not Found, this yields lines "| code: 404", "| message: Not Found"
     * and "| url: " plus the request URL. A null response, or any failure while reading it, makes
     * the message null.
     */
    private static String formatMessage(final Response response) {
        try {
            final int code = response.code();
            final String message = response.message();
            final String url = response.raw().request().url().toString();
            return String.format("\n| code: %d \n| message: %s \n| url: %s",
                                 code,
                                 message,
                                 url);
        } catch (final Exception e) {
            return null;
        }
    }
}
