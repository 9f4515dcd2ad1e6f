package app.model2

import java.util.Date
import java.util.UUID

class TrackedItem {
    var createdAt: Date? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null

    /** The CoachMessage table's columns: MessagesListenerService builds it as (message, from). */
    var date: Date? get() = createdAt; set(v) { createdAt = v }
    var from: String? get() = description; set(v) { description = v }
    var message: String? get() = title; set(v) { title = v }

    /** The message's text, as the notifications show it. */
    val text: String? get() = message

    constructor()
    constructor(id: String) {
        this.id = id
    }
    /**
     * Assigns a random UUID id and the current time; other constructors leave createdAt null.
     */
    constructor(title: String?, description: String?) : this(UUID.randomUUID().toString()) {
        this.title = title
        this.description = description
        this.createdAt = Date()
    }
}
