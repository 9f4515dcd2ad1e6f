package app.model2

import java.util.Date

/**
 * Plain holder: counts start at 0, flags false, dates and text null.
 */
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
}
