/*
 * Wraps onboarding GraphQL calls in RxJava Singles. There is a mutation whose result is reduced to
 * Singleton, a login-access check that decides whether onboarding is still pending, and a data
 * query. isSaving reads the local questionnaire flag from AppSession instead. Only isSaveEnabled
 * checks network state before calling.
 */
package com.ai.pbp.feature.repository

import android.content.Context
import app.graphql.GraphQlClient
import app.graphql.operations.DoOnboardingMutation
import app.graphql.operations.LoginAccessCheckQuery
import app.graphql.operations.OnboardingDataQuery
import app.holder.Singleton
import app.session.AppSession
import app.rx.RxHelper
import com.ai.pbp.retrofit.services.ApiClient
import com.apollographql.apollo.api.Response
import io.reactivex.Single

class OnboardingRepositoryImpl(context: Context) : ProgressRepository2  {
    override fun getProgressStats(): Single<Singleton> = GraphQlClient.mutate(DoOnboardingMutation())
                .map { it.toEmpty() }
    /**
     * Offline, it emits true without querying. Online, it emits the inverse of showOnboarding, so
     * a missing onboarding block (read as false) also yields true.
     */
    override fun isSaveEnabled(): Single<Boolean> = when {
            !ApiClient.isNetworkConnected -> Single.just(true)
            else -> GraphQlClient.query(LoginAccessCheckQuery())
                    .map { it.extractShowOnboarding() }
                    .map { it.negate() }
        }

    override fun isSaving(): Single<Boolean> = didQuestionnaire2()

    private fun Response<*>.toEmpty() : Singleton = Singleton

    private fun Boolean.negate() = !this

    private fun didQuestionnaire2(): Single<Boolean> = RxHelper.createSingle {
        AppSession.getInstance().didQuestionnaire()
    }

    private fun Response<*>.extractShowOnboarding(): Boolean =
            (data as LoginAccessCheckQuery.Data?)?.onboarding?.let { it.showOnboarding } ?: false

    /**
     * Unlike extractShowOnboarding, there is no null fallback: null data makes this cast throw
     * inside map, so getProgressGoal's Single emits an error.
     */
    private fun Response<*>.extractData(): OnboardingDataQuery.Data =
            data as OnboardingDataQuery.Data

    override fun getProgressGoal(): Single<OnboardingDataQuery.Data> = GraphQlClient.query(OnboardingDataQuery())
                .map { it.extractData() }
}
