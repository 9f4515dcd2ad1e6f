package app.holder

/**
 * INSTANCE is the only instance. A Kotlin object, so Kotlin code uses Singleton itself as the value
 * and Java code Singleton.INSTANCE.
 */
object Singleton
