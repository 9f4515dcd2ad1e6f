package com.ai.pbp.retrofit.services

import app.graphql.GraphQlClient
import app.graphql.operations.MeasurementsQuery
import app.network.ServiceLocator
import com.ai.pbp.dto.MeasurementDTO
import com.ai.pbp.feature.measurements.model.MeasurementEntry
import com.ai.pbp.util.Optional
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The measurement calls: the member's measurements over all periods, the latest of them, and the
 * upload of a new one with its photos.
 */
object RestApi {

    /**
     * Every measurement of every period, oldest first.
     */
    @JvmStatic
    fun fetchMeasurementHistory(): Single<List<MeasurementDTO>> {
        return GraphQlClient.query(MeasurementsQuery())
            .map { response ->
                (response.data?.user?.periods ?: emptyList())
                    .flatMap { period -> period.measurements ?: emptyList() }
                    .map { MeasurementDTO(it.fragments.measurementFragment) }
                    .sortedBy { it.absoluteWeek }
            }
    }

    /**
     * The measurement of the highest week; empty when there is none yet.
     */
    @JvmStatic
    fun fetchLatestMeasurement(): Single<Optional<MeasurementDTO>> {
        return fetchMeasurementHistory().map { Optional.ofNullable(it.lastOrNull()) }
    }

    /**
     * Sends the entry's values under the measurement's names (MeasurementsActivity.save keeps the
     * height in name, the weight in description, the shoulders in category, the breast in
     * createdAt, the waist in updatedAt and the legs in status) and each of its photos as one
     * multipart request.
     */
    @JvmStatic
    fun uploadMeasurements(entry: MeasurementEntry): Single<ResponseBody> {
        val text = MediaType.parse("text/plain")
        val fields = linkedMapOf<String, RequestBody>()
        listOf("height" to entry.name, "weight" to entry.description, "shoulders" to entry.category,
            "breast" to entry.createdAt, "waist" to entry.updatedAt, "legs" to entry.status)
            .forEach { (key, value) -> if (value != null) fields[key] = RequestBody.create(text, value) }
        val photos = (entry.photoFiles ?: emptyMap()).map { (type, file) ->
            MultipartBody.Part.createFormData("photo_" + type.name.lowercase(), file.name,
                RequestBody.create(MediaType.parse("image/jpeg"), file))
        }
        return ServiceLocator.getInstance().resultsService.uploadMeasurements(fields, photos)
    }
}
