/*
 * Switches to ONBOARDING when the login access check response in the shared data map asks for
 * onboarding. Otherwise it passes the previous redirection on.
 */
package com.ai.pbp.feature.setup.redirect

import com.ai.pbp.feature.setup.Redirection
import com.ai.pbp.logger.AppLogger
import app.graphql.operations.LoginAccessCheckQuery
import app.rx.RxHelper
import io.reactivex.Single

internal class OnboardingCheck : RedirectionCheck {
    override fun check(prev: Redirection, data: Map<Class<*>, Any>): Single<Redirection> {
        return RxHelper.createSingle { resolveOnboardingRedirect(data, prev) }
    }

    private fun resolveOnboardingRedirect(data: Map<Class<*>, Any>, prevRedirection: Redirection): Redirection {
        // Without that response the error is logged and prev is kept, rather than failing the
        // Single.
        val accessCheckResponse = data[LoginAccessCheckQuery.Data::class.java] as LoginAccessCheckQuery.Data? ?: run {
            AppLogger.error(NullPointerException("LoginAccessCheck Query Response not provided"))
            return prevRedirection
        }

        // Comparing with true treats a null onboarding object or a null flag as false.
        return if(accessCheckResponse.onboarding?.showOnboarding == true) {
            Redirection.ONBOARDING
        } else prevRedirection
    }
}
