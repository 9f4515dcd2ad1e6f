/*
 * Exposes the current subscription, available offers and renewal link as single-value streams,
 * with Optional marking an absent result.
 */
package com.ai.pbp.database.model.subscription

import com.ai.pbp.database.model.Address
import com.ai.pbp.util.Optional
import io.reactivex.Single

interface SubscriptionRepository {
    fun getCurrentSubscription(): Single<Subscription>
    fun getAvailableSubscriptions(): Single<Optional<List<AvailableSubscription>>>
    fun getProlongationUrl(): Single<Optional<Address>>
}
