/*
 * Shows one exercise of the edit list. bind loads its image through Glide with TrimTransformation
 * and fills the name, series and rest text from the item's ExerciseData. A tap on the image
 * reports the exercise's group and exercise indices to the optional listener.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems
import com.ai.pbp.util.transform.TrimTransformation
import com.bumptech.glide.Glide
import rx.functions.Action2

/**
 * When onExerciseClickListener is null, taps on the image do nothing.
 */
class ExerciseViewHolder(
    context: Context,
    parent: ViewGroup,
    private val onExerciseClickListener: Action2<Int, Int>?
) : ActionViewHolder<ExerciseListItems.ExerciseItem>(
    context,
    R.layout.item_training_exercise_edit,
    parent
) {

    /**
     * These lateinit views are set by ButterKnife binding, and reading one before that throws.
     */
    @BindView(R.id.imageView)
    lateinit var imageView: ImageView

    @BindView(R.id.exercise_name_text_view)
    lateinit var exerciseNameTextView: TextView

    @BindView(R.id.series_text_view)
    lateinit var seriesTextView: TextView

    @BindView(R.id.rest_text_view)
    lateinit var restTextView: TextView

    override fun bind(item: ExerciseListItems.ExerciseItem) {
        super.bind(item)

        // A value that is not ExerciseData makes this cast throw ClassCastException.
        val exerciseItemExerciseData = item.value as ExerciseListItems.ExerciseItem.ExerciseData

        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // holder does not get the previous image.
        Glide.with(context)
                .load(exerciseItemExerciseData.imageUrl)
                .transform(TrimTransformation())
                .into(imageView)

        exerciseNameTextView.text = exerciseItemExerciseData.name
        seriesTextView.text = exerciseItemExerciseData.series
        restTextView.text = exerciseItemExerciseData.rest
    }

    @OnClick(R.id.imageView)
    fun onClick() {
        onExerciseClickListener?.let {
            // The data is read at click time, so the indices belong to whatever item is currently
            // bound.
            val exerciseItemExerciseData = item.value as ExerciseListItems.ExerciseItem.ExerciseData
            it.call(exerciseItemExerciseData.groupIndex, exerciseItemExerciseData.exerciseIndex)
        }
    }
}
