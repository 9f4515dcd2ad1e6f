package app.model2

import java.util.Date
import java.util.UUID

class TrackedItem {
    var createdAt: Date? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null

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
