package app.model2

/**
 * Mutable Int holder; value is 0 unless passed in.
 */
class Counter {
    var value: Int = 0

    /** The UserAllergy table's allergyId column: the same value. */
    var allergyId: Int get() = value; set(v) { value = v }

    constructor()

    constructor(value: Int) {
        this.value = value
    }
}
