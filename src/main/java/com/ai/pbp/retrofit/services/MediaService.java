package com.ai.pbp.retrofit.services;

import com.ai.pbp.retrofit.media.MediaUpload;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads a chat attachment. The answer carries the media id that SendMessageWithAttachment then
 * sends with the message.
 */
public interface MediaService {

    @Multipart
    @POST("api/media")
    Observable<MediaUpload> upload(@Part("file\"; filename=\"image.jpg") RequestBody file, @Part("caption") RequestBody caption);
}
