/*
 * Mutable habit record that can be filled field by field after the empty constructor or all at
 * once through the full one. The num and editable properties store nothing of their own: they read
 * and write count and done.
 */
package app.model.journal

class HabitEntry {
    var date: String? = ""
    var description: String? = null
    var habitId: String = ""
    var count: Int = 0
    var title: String? = null
    var done: Boolean? = false

    /** The Lesson table's num and editable columns: the same values as count and done. */
    var num: Int
        get() = count
        set(value) { count = value }
    var editable: Boolean?
        get() = done
        set(value) { done = value }

    constructor()

    constructor(date: String, description: String, habitId: String, count: Int, title: String, done: Boolean) {
        this.date = date
        this.description = description
        this.habitId = habitId
        this.count = count
        this.title = title
        this.done = done
    }
}
