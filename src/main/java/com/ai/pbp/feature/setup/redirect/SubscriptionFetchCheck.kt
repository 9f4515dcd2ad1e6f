package com.ai.pbp.feature.setup.redirect

import app.graphql.GraphQlClient
import app.graphql.operations.LoginAccessCheckQuery
import com.ai.pbp.feature.setup.Redirection
import io.reactivex.Single

/**
 * Fetches the member's subscription state (period, intake, onboarding) once for the checks after
 * it, which read it from the data map.
 */
class SubscriptionFetchCheck : RedirectionCheck {
    override fun check(prev: Redirection, data: MutableMap<Class<*>, Any>): Single<Redirection> {
        return GraphQlClient.query(LoginAccessCheckQuery()).map { response ->
            response.data?.let { data[LoginAccessCheckQuery.Data::class.java] = it }
            prev
        }
    }
}
