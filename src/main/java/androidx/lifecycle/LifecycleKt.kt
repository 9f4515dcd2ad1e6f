/*
 * Lazily creates one LifecycleCoroutineScopeImpl per Lifecycle and caches it in mInternalScopeRef,
 * on a SupervisorJob with Dispatchers.Main.immediate.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * [CoroutineScope] tied to this [Lifecycle].
 *
 * This scope is bound to [Dispatchers.Main]
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            // A failed compare-and-set means another thread stored a scope first; the loop then
            // returns that one, so only the stored scope is registered.
            if (mInternalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }
