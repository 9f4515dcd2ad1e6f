/*
 * Ties the scope's coroutines to its lifecycle: register, on the main dispatcher, adds the scope
 * as an observer or, below INITIALIZED, cancels the scope at once; onStateChanged removes the
 * observer and cancels once DESTROYED is reached.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The [LifecycleCoroutineScope] that [Lifecycle.coroutineScope] installs: its jobs are cancelled
 * when the lifecycle is destroyed.
 */
internal class LifecycleCoroutineScopeImpl(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleCoroutineScope(), LifecycleEventObserver {

    fun register() {
        launch(Dispatchers.Main.immediate) {
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            } else {
                // Qualified, since inside launch the bare name would mean the child coroutine's
                // context.
                this@LifecycleCoroutineScopeImpl.coroutineContext.cancel()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
