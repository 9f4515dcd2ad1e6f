package app.model2

/**
 * Mutable Int holder; value is 0 unless passed in.
 */
class Counter {
    var value: Int = 0

    constructor()

    constructor(value: Int) {
        this.value = value
    }
}
