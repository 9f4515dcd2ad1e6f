/*
 * Identifies the stored user to analytics by id, phone and address, when a status exists. It
 * returns the previous redirection either way and ignores the data map.
 */
package com.ai.pbp.feature.setup.redirect

import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.feature.setup.Redirection
import app.core.common.analytics.AnalyticsTracker
import io.reactivex.Single

internal class UserStatusCheck(private var userRepository: UserDataSource) : RedirectionCheck {
    override fun check(prev: Redirection, data: Map<Class<*>, Any>?): Single<Redirection> {
        val info = userRepository.status
        info?.let {
            AnalyticsTracker.identify(
                it.userId.toString(),
                it.phone,
                it.address)
        }
        return Single.just(prev)
    }
}
