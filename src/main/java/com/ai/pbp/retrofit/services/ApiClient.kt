package com.ai.pbp.retrofit.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.widget.Toast
import app.context.ApplicationContext
import app.network.auth.UserSession
import com.ai.pbp.R
import com.ai.pbp.dto.behavior.ChallengeSaveResponseDTO
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The app-wide network checks, the session check, and the behaviour challenge calls.
 */
object ApiClient {

    /**
     * True when the device has a connected network.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = ApplicationContext.getInstance().getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * The same check, for Kotlin callers that read it as a property.
     */
    @JvmStatic
    val isNetworkConnected: Boolean
        @JvmName("networkConnected") get() = isNetworkConnected()

    /**
     * Like isNetworkConnected, and tells the user when there is no connection.
     */
    @JvmStatic
    fun checkNetworkOrNotify(): Boolean {
        val connected = isNetworkConnected()
        if (!connected) {
            val context = ApplicationContext.getInstance().getContext()
            Toast.makeText(context, R.string.common_no_internet_connection, Toast.LENGTH_SHORT).show()
        }
        return connected
    }

    /**
     * A session is valid while both its tokens are stored.
     */
    @JvmStatic
    fun isSessionValid(): Boolean = UserSession.getInstance().hasToken()

    /**
     * The services the session uses, whose user service also refreshes the token.
     */
    @JvmStatic
    fun getInstance(): ApiServiceManager = ApiServiceManager.getInstance()

    /**
     * Saves the day's challenge of a habit, with its photo when there is one.
     */
    @JvmStatic
    fun saveProgressChallenge2(habitId: Int, count: Int, username: String?, image: File?): Single<ChallengeSaveResponseDTO> {
        val text = MediaType.parse("text/plain")
        val photo = image?.let {
            MultipartBody.Part.createFormData("image", it.name, RequestBody.create(MediaType.parse("image/jpeg"), it))
        }
        return getInstance().getUserService().saveProgressChallenge(
            RequestBody.create(text, habitId.toString()),
            RequestBody.create(text, count.toString()),
            RequestBody.create(text, username ?: ""),
            photo
        )
    }

    /**
     * The challenge picture, decoded; the Single fails when the answer is not an image.
     */
    @JvmStatic
    fun getBehaviorChallengeImage2(width: Int, height: Int): Single<Bitmap> {
        return getInstance().getUserService().getBehaviorChallengeImage(width, height)
            .map { body -> body.use { BitmapFactory.decodeStream(it.byteStream()) } }
    }
}
