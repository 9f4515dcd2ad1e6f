package androidx.lifecycle

import android.annotation.SuppressLint

import java.util.ArrayDeque
import java.util.Queue

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/**
 * Queue of [Runnable]s that are held back while the queue is paused and run once it is resumed or finished.
 */
internal class DispatchQueue {
    private var finished = false
    /**
     * Starts paused, so queued work waits until resume or finish is called.
     */
    private var paused = true
    private var draining = false

    private val queue: Queue<Runnable> = ArrayDeque()

    fun canRun(): Boolean {
        // Once finished, a pause no longer holds work back.
        return finished || !paused
    }

    @SuppressLint("WrongThread")
    fun dispatchIfNeeded(
        context: CoroutineContext,
        runnable: Runnable,
    ) {
        val mainDispatcher = Dispatchers.Main.immediate
        // Off the main thread, or when work may run now, hop through main so that enqueue and
        // drain always happen there. Otherwise the caller is already on main and the runnable is
        // only queued.
        if (mainDispatcher.isDispatchNeeded(context) || canRun()) {
            mainDispatcher.dispatch(context, Runnable { enqueue(runnable) })
        } else {
            enqueue(runnable)
        }
    }

    private fun enqueue(runnable: Runnable) {
        if (!queue.offer(runnable)) {
            throw IllegalStateException("cannot enqueue any more runnables")
        }
        drain()
    }

    fun drain() {
        // Stops re-entry: work enqueued by a running runnable is picked up by the outer loop
        // instead of nesting.
        if (draining) {
            return
        }
        try {
            draining = true
            // canRun is checked on every turn, so a runnable that calls pause leaves the rest
            // queued.
            while (queue.isNotEmpty() && canRun()) {
                val runnable = queue.poll()
                runnable?.run()
            }
        } finally {
            // Reset even if a runnable throws, or every later drain would return at once.
            draining = false
        }
    }

    /**
     * Finish the queue, all the remaining jobs that are paused will be run.
     */
    fun finish() {
        finished = true
        drain()
    }

    /**
     * Marks the queue as paused. The caller must call [resume] to dispatch remaining work.
     */
    fun pause() {
        paused = true
    }

    /**
     * Resumes running scheduled work items.
     */
    fun resume() {
        if (!paused) {
            return
        }
        // A paused, finished queue cannot be resumed. A queue that is not paused returns above
        // without checking.
        check(!finished) {
            "Cannot resume a finished dispatcher"
        }
        paused = false
        drain()
    }
}
