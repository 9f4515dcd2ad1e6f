package com.ai.pbp.retrofit.media;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a media upload: the id under which the server keeps the file.
 */
public class MediaUpload {

    @SerializedName("id")
    public String id;
}
