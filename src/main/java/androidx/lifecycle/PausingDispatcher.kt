package androidx.lifecycle

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A [CoroutineDispatcher] that dispatches on [Dispatchers.Main], but can be paused and
 * resumed whenever necessary.
 */
class PausingDispatcher
    : CoroutineDispatcher() {
    @JvmField
    internal val dispatchQueue = DispatchQueue()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchQueue.dispatchIfNeeded(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Off the main thread, always dispatch. On main, dispatch only while the queue holds work
        // back; otherwise the block runs inline.
        if (Dispatchers.Main.immediate.isDispatchNeeded(context)) return true
        return !dispatchQueue.canRun()
    }
}
