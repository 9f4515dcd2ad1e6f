package androidx.lifecycle

import kotlinx.coroutines.Job

// Holds the job, target, block, timeout and completion callback of a [CoroutineLiveData] run.
internal class BlockRunner<T> {
    /**
     * Fields start null or zero until a run is set up.
     */
    private var runningJob: Job? = null
    private var liveData: CoroutineLiveData<T>? = null
    private var block: (suspend Emitter<T>.() -> Unit)? = null
    /**
     * Milliseconds, zero until set.
     */
    private var timeoutInMs: Long = 0L
    private var onDone: (() -> Unit)? = null
}
