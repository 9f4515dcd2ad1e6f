/*
 * Sends GraphQL queries and mutations through one Apollo client and hands each result back as an
 * RxJava Single. The client is built on first use from AppConfig.baseUrl plus "/graphql" and the
 * shared OkHttp client. Both call paths get the client through getClient.
 */
package app.graphql

import app.network.HttpClientFactory
import com.ai.pbp.application.AppConfig
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.ApiClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single

object GraphQlClient {
    private const val TAG = "GraphQlClient"

    private var apolloClient: ApolloClient? = null

    @JvmStatic
    fun getClient(): ApolloClient? {
        // Built once and cached, so later calls return the same client even if AppConfig.baseUrl
        // changes afterwards.
        if (apolloClient == null) {
            val builder = ApolloClient.builder()
            val serverUrl = AppConfig.baseUrl + "/graphql"

            builder.serverUrl(serverUrl)
            builder.okHttpClient(HttpClientFactory.getInstance().getClient())

            apolloClient = builder.build()
        }

        return apolloClient
    }

    @JvmStatic
    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>?): Single<Response<T>> {
        AppLogger.info(TAG, "Mutation: ${mutation!!.name().name()}")

        // A missing network only logs a warning, and the request is still made.
        if (!ApiClient.isNetworkConnected()) {
            AppLogger.warn(TAG, "Mutation called without network check")
        }

        // singleOrError makes the Single fail if the Apollo stream completes without a response or
        // emits more than one.
        return Rx2Apollo.from(getClient()!!.mutate(mutation)).singleOrError()
    }

    @JvmStatic
    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>?): Single<Response<T>> {
        AppLogger.info(TAG, "Query: ${query!!.name().name()}")

        if (!ApiClient.isNetworkConnected()) {
            AppLogger.warn(TAG, "Query called without network check")
        }

        return Rx2Apollo.from(getClient()!!.query(query)).singleOrError()
    }
}
