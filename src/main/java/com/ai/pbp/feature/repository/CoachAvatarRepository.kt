/*
 * Builds a ProgramInfo for the coach by fetching the avatar string over the network and joining it
 * with the summary and coach name stored in the local user record. A failed fetch becomes an empty
 * Optional, so the Single still emits a ProgramInfo, with null avatar fields.
 */
package com.ai.pbp.feature.repository

import android.content.Context
import app.model2.UserStats as UserProfile
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.database.model.user.UserModelImpl
import com.ai.pbp.feature.model.ProgramInfo
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.retrofit.services.UserApiClient
import com.ai.pbp.util.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import io.reactivex.Single

class CoachAvatarRepository(context: Context) : SummaryProvider {
    private val userModel: UserDataSource =
        UserModelImpl(MainDatabase.getDatabase(context).userDao())

    private fun mapAvatarError(e: Throwable): Optional<String> {
        // Network failures are not logged, while any other error is logged before being swallowed.
        if (e !is ApolloNetworkException) {
            AppLogger.error(e)
        }

        return Optional.emptyValue()
    }

    private fun buildCoachAvatar(avatar: Optional<String>): ProgramInfo {
        val stats: UserProfile? = userModel.weekPlan

        // When no stats are stored, the id and name fall back to empty strings.
        val programId = stats?.summary ?: ""
        val name = stats?.coachName ?: ""
        val imageUrl = if (avatar.isPresent) avatar.get() else null
        val description = if (avatar.isPresent) avatar.get() else null

        return ProgramInfo(programId, name, description, imageUrl)
    }

    override fun getModels(): Single<ProgramInfo> {
        return UserApiClient.coachAvatar
            .onErrorReturn(this::mapAvatarError)
            .map(this::buildCoachAvatar)
    }
}
