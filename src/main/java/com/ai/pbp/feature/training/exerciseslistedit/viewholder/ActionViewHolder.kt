package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import app.context.ItemViewHolder
import com.ai.pbp.util.RxFunctions
import rx.functions.Action0

/**
 * Item view holder that reports edits through changeHandler, which is RxFunctions.noOpAction
 * until a handler is set.
 */
abstract class ActionViewHolder<T>(context: Context, layoutId: Int, parent: ViewGroup) : ItemViewHolder<T>(context, layoutId, parent) {
    var changeHandler: Action0 = RxFunctions.noOpAction
        private set

    fun setOnChangeHandler(onChangeHandler: Action0) {
        changeHandler = onChangeHandler
    }
}
