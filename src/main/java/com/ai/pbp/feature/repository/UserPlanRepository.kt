/*
 * Serves user profile data as RxJava Singles, drawn from the local user store, GraphQL queries,
 * milestone preferences and the user API. Store reads run inside RxHelper.createSingle.
 * getUserSettings reads the stored status first and asks the server only when none is stored. It
 * then writes the fetched status back, so later calls stay local.
 */
package com.ai.pbp.feature.repository

import android.content.Context
import app.graphql.GraphQlClient
import app.graphql.operations.OnboardingDataQuery
import app.graphql.operations.PlanNameQuery
import app.model2.UserProfile
import app.model2.UserStats
import app.rx.RxHelper
import app.storage.MilestonePreferences
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.database.model.user.UserModel.Gender
import com.ai.pbp.database.model.user.UserModelImpl
import com.ai.pbp.retrofit.services.UserApiClient as UserService
import com.ai.pbp.util.Optional
import io.reactivex.Single

class UserPlanRepository(context: Context) : UserRepository {
    private val userRepository: UserDataSource = UserModelImpl(MainDatabase.getDatabase(context).userDao())

    init {
        MainDatabase.getDatabase(context).progressDao()
    }

    override fun getUserProfile(): Single<Optional<UserStats>> {
        return RxHelper.createSingle { Optional.ofNullable(userRepository.weekPlan) }
    }

    override fun getUserName(): Single<String?> {
        return GraphQlClient.query(PlanNameQuery())
            .map { it.data?.user?.period?.plan?.fullName }
    }

    override fun setUserName(id: String) {
        // The id is recorded as a displayed milestone, and getInterests returns that set.
        MilestonePreferences.addDisplayedMilestone(id)
    }

    override fun getUserEmail(): Single<Optional<String>> {
        return GraphQlClient.query(OnboardingDataQuery())
            .map { Optional.ofNullable(it.data?.onboarding?.marketplaceURL) }
    }

    override fun getGender(): Single<Optional<Gender>> {
        return userRepository.programObservable
            .map {
                if (it.isPresent) {
                    // A present program with no gender yields FEMALE, so the result is empty only
                    // when no program is stored.
                    Optional.ofNullable(it.get().gender ?: Gender.FEMALE)
                } else {
                    Optional.empty<Gender>()
                }
            }
    }

    override fun getInterests(): Single<Set<String>> {
        return RxHelper.createSingle { MilestonePreferences.displayedMilestones() }
    }

    override fun getUserSettings(): Single<UserProfile> {

        return RxHelper.createSingle { Optional.ofNullable(userRepository.status) }
            .flatMap {
                when {
                    it.isPresent -> Single.just(it.get())
                    else -> UserService.getUserStatus().map { f -> userRepository.status = f; f }
                }
            }
    }
}
