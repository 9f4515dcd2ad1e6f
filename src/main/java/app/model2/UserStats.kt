/*
 * Mutable user statistics record whose fields also serve as UserSubscription columns through alias
 * properties. Each alias reads and writes one backing field, so the two views always show the same
 * value. For example, setting endIn = 30 makes points 30, and a later write to points changes
 * endIn. isCommunity and isPaymentRequired have no alias.
 */
package app.model2

import java.util.Date

class UserStats {
    var streak: Int = 0
    var joinedAt: Date? = null
    var active: Boolean = false
    var points: Int = 0
    var rank: Int = 0
    var premium: Boolean = false
    var tier: String? = null

    var badge: String? = null
    var maxStreak: Int = 0
    var goal: Int = 0
    var lastLogin: Date? = null
    var weekCount: Int = 0
    var monthCount: Int = 0
    var sessions: Int = 0
    var summary: String? = null
    var isCommunity: Boolean = false
    var isPaymentRequired: Boolean = false

    /** The UserSubscription table's columns, under the names UserParser fills them by. */
    var id: Int get() = sessions; set(v) { sessions = v }
    var coachId: Int get() = streak; set(v) { streak = v }
    var coachName: String? get() = summary; set(v) { summary = v }
    var endIn: Int get() = points; set(v) { points = v }
    var startDay: Date? get() = lastLogin; set(v) { lastLogin = v }
    var status: Int get() = weekCount; set(v) { weekCount = v }
    var totalEndIn: Int get() = monthCount; set(v) { monthCount = v }
    /**
     * The subscription dates share storage with the stats dates: endDate is joinedAt and startDay
     * is lastLogin.
     */
    var endDate: Date? get() = joinedAt; set(v) { joinedAt = v }
    var name: String? get() = badge; set(v) { badge = v }
    var homeExercises: Int get() = rank; set(v) { rank = v }
    var homeExercisesDetails: String? get() = tier; set(v) { tier = v }
    var periodCount: Int get() = maxStreak; set(v) { maxStreak = v }
    var periodIndex: Int get() = goal; set(v) { goal = v }
}
