/*
 * Binds a three-way rating choice to one progress exercise. bind resets the button backgrounds,
 * then either checks the saved rating or highlights the previous rating as a suggestion, and only
 * after that attaches the listener. onRatingCheckedChanged writes the checked rating into the
 * item's data and fires changeHandler so the owner can react.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import butterknife.BindView
import butterknife.BindViews
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems

/**
 * Shows the hard/medium/easy choice for one exercise and writes the picked rating back into its
 * rating.
 */
class ProgressExerciseRatingViewHolder(context: Context, parent: ViewGroup) :
    ActionViewHolder<ExerciseListItems.ProgressExerciseItem>(context, R.layout.item_training_progress_exercise_rating, parent) {
    /**
     * Order matters: indices 0, 1 and 2 are hard, medium and easy, which the suggestion branch in
     * bind relies on.
     */
    @BindViews(R.id.training_effort_hard, R.id.training_effort_medium, R.id.training_effort_easy)
    internal lateinit var radioButtonList: List<RadioButton>
    @BindView(R.id.radio_group)
    internal lateinit var radioGroup: RadioGroup

    /**
     * init reads radioButtonList, so the views must already be bound when it runs; the labels then
     * keep their given case.
     */
    init {
        for (radioButton in radioButtonList) {
            radioButton.transformationMethod = null
            radioButton.isAllCaps = false
        }
    }

    override fun bind(item: ExerciseListItems.ProgressExerciseItem) {
        super.bind(item)

        val exercise = item.data

        for (radioButton in radioButtonList) {
            // A recycled holder may still carry the suggestion highlight from an earlier item, so
            // every button starts from the plain background.
            radioButton.background = context.getDrawable(R.drawable.progress_exercise_rating_background)
        }

        // Detached first so that check and clearCheck below neither write a rating back nor fire
        // changeHandler while binding.
        radioGroup.setOnCheckedChangeListener(null)

        val ratingId = mapRatingToId(exercise.rating)

        // Zero from mapRatingToId means no rating has been chosen yet.
        if (ratingId > 0) {
            radioGroup.check(ratingId)
        } else {
            radioGroup.clearCheck()
            // No rating chosen yet: highlight the suggested one
            when (exercise.previousRating) {
                // Example: saved rating null and previous rating MEDIUM give ratingId 0, so no
                // button is checked and index 1 gets the suggestion background.
                ProgressTrainingExercise.Rating.HARD -> radioButtonList[0].background = context.getDrawable(R.drawable.progress_exercise_rating_suggestion_background)
                ProgressTrainingExercise.Rating.MEDIUM -> radioButtonList[1].background = context.getDrawable(R.drawable.progress_exercise_rating_suggestion_background)
                ProgressTrainingExercise.Rating.EASY -> radioButtonList[2].background = context.getDrawable(R.drawable.progress_exercise_rating_suggestion_background)
                else -> {}
            }
        }

        // Attached last so that only changes made after binding reach onRatingCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this::onRatingCheckedChanged)
    }

    /**
     * Matches by identity against the three enum constants, so null or any other value falls
     * through to 0.
     */
    internal companion object RatingIdMapper {
        // Radio button id for a rating, or 0 if there is none
        private fun mapRatingToId(rating: ProgressTrainingExercise.Rating?): Int {
            return when {
                rating === ProgressTrainingExercise.Rating.HARD -> R.id.training_effort_hard
                rating === ProgressTrainingExercise.Rating.MEDIUM -> R.id.training_effort_medium
                rating === ProgressTrainingExercise.Rating.EASY -> R.id.training_effort_easy
                else -> 0
            }
        }
    }

    /**
     * An id outside the three buttons leaves exercise.rating unchanged but still resets the
     * backgrounds and calls changeHandler.
     */
    private fun onRatingCheckedChanged(group: RadioGroup, checkedId: Int) {
        val exercise = getItem().data
        when (checkedId) {
            R.id.training_effort_easy -> exercise.rating = ProgressTrainingExercise.Rating.EASY
            R.id.training_effort_hard -> exercise.rating = ProgressTrainingExercise.Rating.HARD
            R.id.training_effort_medium -> exercise.rating = ProgressTrainingExercise.Rating.MEDIUM
        }

        for (radioButton in radioButtonList) {
            radioButton.background = context.getDrawable(R.drawable.progress_exercise_rating_background)
        }

        changeHandler.call()
    }
}
