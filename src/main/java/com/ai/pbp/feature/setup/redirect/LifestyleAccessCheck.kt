/*
 * Sends the user to NO_LIFESTYLE_ID when they have no recorded intake. It reads the login access
 * check response that the shared data map holds under its own class key.
 */
package com.ai.pbp.feature.setup.redirect

import com.ai.pbp.feature.setup.Redirection
import com.ai.pbp.logger.AppLogger
import app.graphql.operations.LoginAccessCheckQuery
import app.rx.RxHelper
import io.reactivex.Single

internal class LifestyleAccessCheck : RedirectionCheck {

    override fun check(prev: Redirection, data: Map<Class<*>, Any>): Single<Redirection> {
        return RxHelper.createSingle { resolveLifestyleRedirect(data, prev) }
    }

    private fun resolveLifestyleRedirect(data: Map<Class<*>, Any>, prevRedirection: Redirection): Redirection {
        // A missing response is logged and the previous redirection is kept, so it never fails the
        // chain.
        val accessCheckResponse = data[LoginAccessCheckQuery.Data::class.java] as LoginAccessCheckQuery.Data? ?: run {
            AppLogger.error(NullPointerException("LoginAccessCheck Query Response not provided"))
            return prevRedirection
        }

        val periodHistory = accessCheckResponse.user?.periodAlias

        // Only a present periodAlias with hasIntake false overrides. A null user or periodAlias
        // keeps prev.
        return if(periodHistory != null && !periodHistory.hasIntake) {
            Redirection.NO_LIFESTYLE_ID
        } else prevRedirection
    }
}
