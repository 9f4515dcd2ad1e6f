package com.ai.pbp.feature.training.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.pbp.R
import com.ai.pbp.activities.YoutubeActivity
import com.bumptech.glide.Glide
import dagger.android.support.DaggerFragment

/**
 * The explanation tab of an exercise: its image (playing its video, if it has one), name and
 * description and, when the exercise was opened from a schedule, its series, repetitions and rest
 * there. The ids come from the host
 * activity's intent, as for the progress tab.
 */
class TrainingExerciseExplanationFragment : DaggerFragment() {
    @JvmField
    var viewModel: TrainingExerciseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exercise_explanation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        val exerciseId = intent.getIntExtra("EXTRA_EXERCISE_ID", 0)
        val scheduleExerciseId = intent.getIntExtra("EXTRA_SCHEDULE_EXERCISE_ID", -1)
        viewModel!!.loadTrainingExercise(exerciseId, scheduleExerciseId).observe(viewLifecycleOwner) { combined ->
            val exercise = combined.trainingExercise
            // as TrainingDatabase reads the row: the title in title, the description in description
            view.findViewById<TextView>(R.id.exercise_title)!!.text = exercise.title
            view.findViewById<TextView>(R.id.exercise_description)!!.text = exercise.description
            exercise.video?.let { Glide.with(this).load(it).into(view.findViewById<ImageView>(R.id.exercise_image)!!) }
            // the stored youtube_id (youtubeId): the picture plays the exercise's video, as a recipe's does
            if (!exercise.youtubeId.isNullOrEmpty()) {
                view.findViewById<View>(R.id.play_circle)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.exercise_image)!!.setOnClickListener {
                    startActivity(YoutubeActivity.createIntent(requireContext(), exercise.youtubeId))
                }
            }
            val schedule = view.findViewById<TextView>(R.id.exercise_schedule)!!
            combined.trainingScheduleExercise?.let {
                schedule.text = "${it.series} x ${it.reps ?: ""}  " + getString(R.string.training_schedule_rest, it.rest ?: "")
                schedule.visibility = View.VISIBLE
            }
        }
    }
}
