package com.ai.pbp.retrofit.services

import app.network.HttpClientFactory
import io.reactivex.Single
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Fetches a measurement photo into the file the measurement screen shows it from.
 */
object MeasurementService {

    /**
     * Writes the picture at url into file and emits the file; with no url the file is left as it
     * is. A failed download fails the Single.
     */
    @JvmStatic
    fun downloadImage(file: File, url: String?): Single<File> {
        return Single.fromCallable {
            if (url != null) {
                val request = Request.Builder().url(url).build()
                HttpClientFactory.getInstance().getClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("Photo download failed: HTTP " + response.code())
                    }
                    file.outputStream().use { out -> response.body()!!.byteStream().copyTo(out) }
                }
            }
            file
        }
    }
}
