package com.ai.pbp.feature.setup.redirect

import app.graphql.operations.LoginAccessCheckQuery
import com.ai.pbp.feature.setup.Redirection
import io.reactivex.Single

/**
 * A member without a subscription period gets NO_SUBSCRIPTION_INFO; so does one whose
 * subscription state could not be fetched.
 */
class SubscriptionInfoCheck : RedirectionCheck {
    override fun check(prev: Redirection, data: Map<Class<*>, Any>): Single<Redirection> {
        val response = data[LoginAccessCheckQuery.Data::class.java] as LoginAccessCheckQuery.Data?
        return Single.just(if (response?.user?.periodAlias == null) Redirection.NO_SUBSCRIPTION_INFO else prev)
    }
}
