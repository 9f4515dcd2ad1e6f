/*
 * Logs in with the credentials given at construction and passes the previous redirection on once
 * that succeeds. When the login fails, mapError turns the error into a string resource for
 * display.
 */
package com.ai.pbp.feature.setup.redirect

import androidx.annotation.StringRes
import com.ai.pbp.R
import com.ai.pbp.api.dto.BadRequestDTO
import com.ai.pbp.feature.setup.Redirection
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.UserApiClient as UserService
import com.google.gson.Gson
import com.ai.pbp.exception.Http4xxException
import io.reactivex.Single

class LoginCheck(
        private val login: String,
        private val password: String) : RedirectionCheck {

    override fun check(prev: Redirection, data: Map<Class<*>, Any>): Single<Redirection> {
        return UserService.login(login, password)
                .map { keepPrevious(prev, it) }
    }

    @StringRes
    override fun mapError(t: Throwable): Int? {
        // For a 4xx error, the cause is treated as a Retrofit HttpException and its error body is
        // parsed as BadRequestDTO. An "invalid_request" error gives the generic label, and any
        // other error gives the login error text.
        return if (t is Http4xxException) {
            try {
                val errorBodyDTO = Gson().fromJson(
                        (t.cause as retrofit2.HttpException?)?.response()?.errorBody()?.string(),
                        BadRequestDTO::class.java)

                if ("invalid_request".equals(errorBodyDTO.error)) {
                    R.string.common_error_label
                } else {
                    R.string.login_error
                }
            } catch (e: Throwable) {
                AppLogger.error(t)
                R.string.common_error_label
            }

        } else {
            R.string.common_error_label
        }
    }

    /**
     * The login result is ignored, so success only lets the chain continue.
     */
    private fun keepPrevious(prev: Redirection, it: Any): Redirection {
        return prev
    }
}
