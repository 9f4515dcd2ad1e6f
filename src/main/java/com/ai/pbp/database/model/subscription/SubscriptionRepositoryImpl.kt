/*
 * Builds subscription data from network calls when the device is online and from the Room cache
 * otherwise, and writes successful network results back to that cache. The current subscription
 * combines three sources (coach avatar, period model, the user's week plan) into a
 * SubscriptionBundle, maps it to a Subscription and stores it. Offers are fetched and then replace
 * the cached offer table. On a network error, both flows read the cache instead. The renewal link
 * comes from a GraphQL query and gets tracking parameters added.
 */
package com.ai.pbp.database.model.subscription

import android.content.Context
import android.net.Uri
import com.apollographql.apollo.api.Response
import com.ai.pbp.database.model.Address
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.SubscriptionDatabase
import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.database.model.user.UserModelImpl
import com.ai.pbp.feature.model.ProgramInfo
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.retrofit.services.UserApiClient
import com.ai.pbp.util.Optional
import com.ai.pbp.util.StringUtils
import app.format.FormatUtils
import app.graphql.GraphQlClient
import app.graphql.operations.ProlongationUrlQuery
import app.model2.UserStats
import app.rx.RxHelper
import io.reactivex.Single

class SubscriptionRepositoryImpl(context: Context?) : SubscriptionRepository {
    private val userModel: UserDataSource
    private val subscriptionDao: SubscriptionDao
    
    /**
     * Takes the coach as an Optional and unwraps it once into a nullable field.
     */
    private class SubscriptionBundle(
        coach: Optional<ProgramInfo>,
        val periodModel: String,
        val plan: UserStats?
    ) {
        val coach: ProgramInfo? = coach.value
    }
    
    init {
        // A null context throws here, so the repository cannot be built without one.
        userModel = UserModelImpl(MainDatabase.getDatabase(context!!).userDao())
        subscriptionDao = SubscriptionDatabase.getDatabase(context).subscriptionDao()
    }

    override fun getProlongationUrl(): Single<Optional<Address>> {
        if (!ApiClient.isNetworkConnected()) {
            return Single.just(Optional.empty())
        }
        
        return GraphQlClient
            .query(ProlongationUrlQuery())
            .map { mapProlongationUrl(it) }
    }
    
    private fun mapProlongationUrl(
        response: Response<ProlongationUrlQuery.Data>
    ): Optional<Address> {
        // A GraphQL error response yields an empty Optional rather than a failed stream.
        if (response.hasErrors()) {
            return Optional.empty()
        }
        
        val data = response.data!!
        val fragment = data.router!!.prolongation.fragments.urlFragment
        // Uri.Builder adds the two parameters after any query the link already has. A link with no
        // query ends in "?utm_source=mobile&utm_campaign=subscription_page".
        val url = Uri.parse(fragment.link)
            .buildUpon()
            .appendQueryParameter("utm_source", "mobile")
            .appendQueryParameter("utm_campaign", "subscription_page")
            .build()
            .toString()
            
        return Optional.ofValue(Address(url, fragment.isAuthRequired))
    }

    override fun getCurrentSubscription(): Single<Subscription> {
        return if (!ApiClient.isNetworkConnected()) {
            // Offline, the last stored row is returned and nothing is fetched.
            RxHelper.createSingle { loadCurrentSubscription() }
        } else {
            // Zip emits only after all three sources succeed; any failure falls back to the cached row.
            Single.zip(
                loadCoachSubscription(),
                UserApiClient.getPeriodModel(),
                RxHelper.createSingle { loadUserPlan() },
                ::createBundle
            ).map(::toSubscription)
                .map(::storeSubscription)
                .onErrorReturn { loadCurrentSubscription() }
        }
    }

    private fun loadUserPlan(): UserStats? {
        // Reads the week plan from the user data source without waiting on the network, so the
        // online and offline paths see the same value.
        return userModel.weekPlan
    }

    override fun getAvailableSubscriptions(): Single<Optional<List<AvailableSubscription>>> {
        return if (!ApiClient.isNetworkConnected()) {
            RxHelper.createSingle { loadAvailableSubscriptions() }
        } else {
            // A failed fetch, or a failed cache write inside saveAndReturnSubscriptions, falls
            // back to whatever rows are cached.
            UserApiClient.getAvailableSubscriptions()
                    .map { saveAndReturnSubscriptions(it) }
                    .onErrorReturn { fallbackSubscriptions(it) }
        }
    }

    private fun loadCurrentSubscription(): Subscription {
        return subscriptionDao.getCurrentSubscription()
    }

    private fun loadAvailableSubscriptions(): Optional<List<AvailableSubscription>> {
        val subs = subscriptionDao.getAvailableSubscriptions()

        // An empty table becomes an empty Optional, so callers can tell that no offers are cached.
        return if (subs.isEmpty()) Optional.empty() else Optional.of(subs)
    }

    private fun loadCoachSubscription(): Single<Optional<ProgramInfo>> {
        // A failed coach request is logged and turned into an empty avatar, so it does not make
        // the zip fail.
        return UserApiClient.getCoach()
                .onErrorReturn { logAndEmpty(it) }
                .map(::buildCoach)
    }

    private fun buildCoach(avatar: Optional<String>): Optional<ProgramInfo> {
        val weekPlan = loadUserPlan()
        // Always returns a filled Optional. A missing plan gives empty summary and badge strings,
        // and a missing avatar gives null for both avatar arguments.
        return Optional.of(ProgramInfo(
            weekPlan?.summary ?: "",
            weekPlan?.badge ?: "",
            avatar.value,
            avatar.value
        ))
    }

    private fun createBundle(
        coach: Optional<ProgramInfo>,
        periodModel: String,
        weekPlan: UserStats?
    ): SubscriptionBundle {
        return SubscriptionBundle(coach, periodModel, weekPlan)
    }

    private fun toSubscription(bundle: SubscriptionBundle): Subscription {
        val coach = bundle.coach!!
        val plan = bundle.plan
        val subscription = Subscription()
        // A null plan throws here, and getCurrentSubscription then returns the stored row instead.
        subscription.period = plan?.monthCount!!
        subscription.avatarUrl = coach.description
        subscription.coachName = coach.programId
        subscription.startDate = plan?.lastLogin
        subscription.endDate = plan?.joinedAt
        subscription.status = FormatUtils.getLocationTypeLabel(plan)
        subscription.planName = FormatUtils.getLocationName(plan)
        // productId holds the period model string, capitalized.
        subscription.productId = StringUtils.capitalize(bundle.periodModel)

        return subscription
    }

    private fun storeSubscription(subscription: Subscription): Subscription {
        return subscription.also(subscriptionDao::saveSubscription)
    }

    private fun fallbackSubscriptions(it: Throwable): Optional<List<AvailableSubscription>> {
        // Unlike the offline path, this wraps the list even when it is empty.
        return Optional.of(subscriptionDao.getAvailableSubscriptions())
    }

    private fun saveAndReturnSubscriptions(
        availableSubscriptions: List<AvailableSubscription>
    ): Optional<List<AvailableSubscription>> {
        return availableSubscriptions
            .also { subscriptionDao.clearAvailableSubscriptions() }
            .also(subscriptionDao::saveAvailableSubscriptions)
            .let { Optional.of(it) }
    }

    /**
     * Generic so that it can stand in for an Optional of any type inside onErrorReturn.
     */
    private fun <T> logAndEmpty(e: Throwable): Optional<T> {
        AppLogger.error(e)
        return Optional.empty()
    }
}
