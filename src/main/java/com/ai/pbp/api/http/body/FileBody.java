/*
 * Wraps a file as a request body with no media type.
 */
package com.ai.pbp.api.http.body;

import java.io.File;

import okhttp3.RequestBody;

public class FileBody extends DelegatingRequestBody {

    public FileBody(File file) {
        super(RequestBody.create(null, file), "");
    }
}
