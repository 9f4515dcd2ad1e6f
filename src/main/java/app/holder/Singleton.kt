package app.holder

/**
 * The only instance. A Kotlin object, so Kotlin code can use Singleton itself as the value;
 * Singleton.INSTANCE names the same instance from Java and Kotlin.
 */
object Singleton {
    val INSTANCE: Singleton
        get() = this
}
