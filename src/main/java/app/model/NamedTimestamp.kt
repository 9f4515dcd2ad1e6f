/*
 * Immutable pair of a name and a Long timestamp, fixed at construction.
 */
package app.model

class NamedTimestamp(
    val name: String,
    val timestamp: Long
)
