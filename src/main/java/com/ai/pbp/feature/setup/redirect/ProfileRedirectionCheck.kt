package com.ai.pbp.feature.setup.redirect

import com.ai.pbp.feature.repository.SyncRepository
import com.ai.pbp.feature.setup.Redirection
import io.reactivex.Single

/**
 * Syncs the member's profile and progress before entry (the full sync, which also registers the
 * device for pushes), so the next screens and the user status check read stored data.
 */
class ProfileRedirectionCheck(private val syncRepository: SyncRepository) : RedirectionCheck {
    override fun check(prev: Redirection, data: Map<Class<*>, Any>): Single<Redirection> {
        return syncRepository.syncTraining().map { prev }
    }
}
