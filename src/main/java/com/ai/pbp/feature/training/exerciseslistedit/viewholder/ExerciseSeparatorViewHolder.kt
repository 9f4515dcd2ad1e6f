/*
 * Row holder for the separator between exercises; it binds no views and adds nothing to
 * ActionViewHolder.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

class ExerciseSeparatorViewHolder(context: Context, parent: ViewGroup) : ActionViewHolder<ExerciseListItems.EmptyListItem>(context, R.layout.item_training_progress_exercise_separator, parent)
