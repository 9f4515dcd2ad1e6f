/*
 * Implements UserDataSource by passing reads and writes through to a UserDataStore, which the
 * Context constructor takes from the database's userDao(). Beyond plain delegation, it converts
 * allergy ids to and from Counter rows, resets the pinned notification flag from the week plan on
 * each read, and bumps the completed count when a message is added. The program lookup reads
 * stored Demographics and otherwise fetches the gender from UserApiClient and stores it. Member
 * actions come from a GraphQL query, and release-note state comes from ReleaseNotesPreferences.
 */
package com.ai.pbp.database.model.user

import android.content.Context
import android.net.Uri

import com.ai.pbp.api.graphql.type.MemberActionType
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.user.UserModel.Gender
import com.ai.pbp.dto.preferences.PersonalInfoPreferenceDTO
import com.ai.pbp.retrofit.services.UserApiClient
import com.ai.pbp.util.ListUtils
import com.ai.pbp.util.SearchUtils
import com.ai.pbp.util.Optional
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseItem

import com.apollographql.apollo.api.Response

import app.graphql.GraphQlClient.query
import app.graphql.operations.MemberActionsQuery
import app.model2.TrackedItem
import app.model2.Counter
import app.model2.Demographics
import app.model2.Status
import app.model2.Summary
import app.model2.UserData
import app.model2.UserProfile
import app.model2.UserStats
import app.network.auth.UserSession
import app.rx.RxHelper
import app.storage.ReleaseNotesPreferences

import io.reactivex.Single
import io.reactivex.SingleSource

class UserModelImpl(private val userModel: UserDataStore) : UserDataSource {

    /**
     * The context must not be null; the non-null assertion throws before any store is created.
     */
    constructor(context: Context?) : this(MainDatabase.getDatabase(context!!).userDao())

    /**
     * Replaces rather than merges: the store's allergies are cleared first, then each id becomes
     * one Counter, so [3, 7] stores Counter(3) and Counter(7) and an empty list leaves none.
     */
    fun setAllergies(allergies: List<Int>) {
        userModel.clearAllergies()
        val newAllergies = ArrayList<Counter>()
        for (id in allergies) {
            newAllergies.add(Counter(id))
        }
        userModel.allergies = newAllergies
    }

    fun setProgress(progress: Demographics?) {
        userModel.progress = progress
    }

    fun setWeekPlan(weekPlan: UserStats?) {
        userModel.weekPlan = weekPlan
    }

    /**
     * Reverses setAllergies by mapping each stored Counter back to its value.
     */
    override val allergyIds: List<Int>
        get() {
            return ListUtils.map(
                userModel.allergies
            ) { it.value }
        }

    override var notifications: Status
        get() {
            // When nothing is stored, a fresh Status is returned without being saved. Otherwise
            // pinned is reset from the week plan on every read: 27 points gives true, 28 gives
            // false, and with no week plan the stored flag is left as it is.
            val weekPlan = userModel.weekPlan
            var notifications = userModel.notifications
            if (notifications == null) {
                notifications = Status()
            } else if (weekPlan != null) {
                notifications.pinned = weekPlan.points < 28
            }
            return notifications
        }
        set(notifications) {
            userModel.notifications = notifications
        }

    /**
     * Without a stored profile this returns the null object. Missing text fields become empty
     * strings, and birthday is passed through unchanged. UserParser keeps the first name in
     * address, the last name in city, the city in email and the email in phone.
     */
    fun toPersonalInfoDTO(): PersonalInfoPreferenceDTO {
        val status = this.status
        if (status != null) {
            return PersonalInfoPreferenceDTO()
                .setAddress(status.name ?: "")
                .setBirthDate(status.birthday)
                .setCity(status.email ?: "")
                .setEmail(status.phone ?: "")
                .setFirstName(status.address ?: "")
                .setLastName(status.city ?: "")
                .setNationality(status.country ?: "")
                .setPhoneNumber(status.bio ?: "")
                .setPostCode(status.website ?: "")
        }
        return PersonalInfoPreferenceDTO.getNullObject()
    }

    override fun clear() {
        userModel.clear()
    }

    override fun setWeekPlanData(weekplan: Summary) {
        userModel.setWeekPlanData(weekplan)
    }

    override fun addMessage(message: TrackedItem) {
        userModel.addMessage(message)
        // Reads the store directly rather than the notifications getter, so a Status must already
        // be stored; the message is added before the non-null assertion runs. The incremented
        // count is written back through the setter.
        val notifications = userModel.notifications
        notifications!!.completed = notifications.completed + 1
        this.notifications = notifications
    }

    override val lastSeenReleaseNote: Int
        get() {
            // Starts at 0 and keeps the largest recorded version, so {3, 12, 7} gives 12 and no
            // records give 0.
            var lastSeenReleaseNote = 0

            for (seenReleaseNote in ReleaseNotesPreferences.getReleaseNoteVersions()) {
                lastSeenReleaseNote = Math.max(seenReleaseNote, lastSeenReleaseNote)
            }

            return lastSeenReleaseNote
        }

    override fun markReleaseNoteSeen(releaseItem: ReleaseItem) {
        // Records the item's id among the seen versions that lastSeenReleaseNote scans.
        ReleaseNotesPreferences.addReleaseNote(releaseItem.id)
    }

    override var status: UserProfile?
        get() {
            return userModel.status
        }
        set(status) {
            userModel.status = status
        }

    override val weekPlan: UserStats?
        get() {
            return userModel.weekPlan
        }

    override val messages: List<TrackedItem>
        get() {
            return userModel.messages
        }

    /**
     * Each read builds a new Single: loadGender wraps the stored Demographics, and resolveProgram
     * passes it through when present or fetches and saves a gender otherwise, so later reads find
     * the saved value until the store is cleared.
     */
    override
    val programObservable: Single<Optional<Demographics>>
        get() {
            return RxHelper.createSingle { loadGender() }
                .flatMap { gender -> resolveProgram(gender) }
        }

    /**
     * Writes every part of UserData in turn; a null favoriteIds becomes an empty list, which
     * clears the stored allergies.
     */
    override fun saveUserData(userData: UserData) {
        status = userData.profile
        setProgress(userData.demographics)
        setWeekPlan(userData.stats)
        setAllergies(
            userData.favoriteIds ?: ArrayList()
        )
    }

    override val memberActions: Single<Optional<String>>
        get() {
            // A new query is issued on each read, and parseMemberAction turns the response into an
            // optional URL.
            val memberActionsQuery = MemberActionsQuery()
            return query(memberActionsQuery)
                .map { parseMemberAction(it) }
        }

    private fun loadGender(): Optional<Demographics> {
        return Optional.ofNullable(userModel.progress)
    }

    private fun resolveProgram(valueOptional: Optional<Demographics>): SingleSource<Optional<Demographics>> {
        if (valueOptional.isPresent) {
            return Single.just(valueOptional)
        }
        return UserApiClient.fetchGender()
            .map { gender: Gender -> this.saveGender(gender) }
    }

    /**
     * Storing the wrapped gender as progress lets loadGender find it on the next programObservable
     * read.
     */
    private fun saveGender(gender: Gender): Optional<Demographics> {
        val genderBo = Demographics(gender)
        userModel.progress = genderBo
        return Optional.of(genderBo)
    }

    /**
     * Returns empty when the response has no data, no action list, or no action of a required
     * type. The first match's url must be non-null, and it gets the current session's access token
     * appended as an access_token query parameter.
     */
    private fun parseMemberAction(data: Response<MemberActionsQuery.Data>): Optional<String> {
        val `value` = data.data ?: return Optional.empty()
        val memberActions = `value`.memberActions ?: return Optional.empty()
        val memberAction = SearchUtils.findFirst<MemberActionsQuery.MemberAction>(
            memberActions,
            { this.isActionRequired(it) },
            { this.nullAction() })
            ?: return Optional.empty()
        val actionUrl = memberAction.url
        val uri = Uri.parse(actionUrl!!)
            .buildUpon()
            .appendQueryParameter("access_token", UserSession.getInstance().accessToken)
            .build()
        return Optional.of(uri.toString())
    }

    /**
     * Always null; passed as the third argument to SearchUtils.findFirst.
     */
    private fun nullAction(): MemberActionsQuery.MemberAction? {
        return null
    }

    private fun isActionRequired(action: MemberActionsQuery.MemberAction?): Boolean {
        // A null action or a null type yields false, so only the three listed types count as
        // required.
        val memberAction = action?.type
        return memberAction == MemberActionType.CONFIGURE_SUBSCRIPTION_PERIOD || memberAction == MemberActionType.FILL_INTAKE || memberAction == MemberActionType.FILL_TYPEFORM_INTAKE
    }
}
