package app.model.journal

class JournalEntry {
    var title: String? = null
    var priority: Int = 0
    var date: String? = null
    var category: String? = null

    /** The Habit table's id and num columns: the same values as category and priority. */
    var id: String?
        get() = category
        set(value) { category = value }
    var num: Int
        get() = priority
        set(value) { priority = value }

    constructor()

    /**
     * Argument order is title, date, priority, category; date must be non-null here.
     */
    constructor(title: String?, date: String, priority: Int, category: String?) {
        this.title = title
        this.priority = priority
        this.category = category
        this.date = date
    }
}
