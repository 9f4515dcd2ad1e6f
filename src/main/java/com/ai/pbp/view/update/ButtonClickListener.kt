/*
 * Adapts an Rx Action0 into a debounced Android click listener, so each accepted click calls the
 * callback once.
 */
package com.ai.pbp.view.update

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import rx.functions.Action0

internal class ButtonClickListener(private val callback: Action0) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        callback.call()
    }
}
