package androidx.lifecycle

/**
 * Receiver type of the suspending block that BlockRunner holds.
 */
interface Emitter<T> {
    /**
     * Emits the given [value].
     *
     * @param value The new value to dispatch through the [LiveData].
     */
    suspend fun emit(value: T)
}
