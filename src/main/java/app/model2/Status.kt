package app.model2

class Status {

    var completed: Int = 0
    /**
     * level is never scored, and visible starts true, so a new Status scores 1.
     */
    var level: Int = 1
    var starred: Boolean = false
    var visible: Boolean = true
    var archived: Boolean = false
    var pinned: Boolean = false

    /** The Notifications table's columns, under the names UserParser fills them by. */
    var id: Int get() = level; set(v) { level = v }
    var coachMessages: Int get() = completed; set(v) { completed = v }
    var needCoachRating: Boolean get() = starred; set(v) { starred = v }
    var needMeasurement: Boolean get() = visible; set(v) { visible = v }
    var needPayment: Boolean get() = archived; set(v) { archived = v }

    /** The coach messages the badge and the notification count; none left means all are read. */
    val messageCount: Int get() = coachMessages
    val unreadCount: Int get() = coachMessages

    // Counts the set flags; completed counts once when positive.
    fun getScore(): Int {
        var score = 0

        if (completed > 0) {
            score++
        }

        if (starred) {
            score++
        }
        if (visible) {
            score++
        }
        if (archived) {
            score++
        }
        if (pinned) {
            score++
        }

        return score
    }
}
