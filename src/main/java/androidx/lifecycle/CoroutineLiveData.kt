/*
 * MediatorLiveData subclass holding a nullable BlockRunner; its two suspend source methods each
 * throw NullPointerException as soon as they are called.
 */
package androidx.lifecycle

import kotlinx.coroutines.DisposableHandle

internal class CoroutineLiveData<T> : MediatorLiveData<T>() {

    private var blockRunner: BlockRunner<T>? = null

    suspend fun clearSource() {
        throw NullPointerException()
    }

    suspend fun emitSource(source: LiveData<T>): DisposableHandle {
        throw NullPointerException()
    }
}
