/*
 * Shows the progression of one exercise as a list once the view model delivers it. onCreateView
 * inflates and binds the views and gives the loading view a white background. onStart attaches a
 * single observer to the view model's progression LiveData. onResume asks the view model to load
 * the progression for the exercise id taken from the host activity's intent. viewModel must be
 * non-null by onStart, because every use dereferences it with !!.
 */
package com.ai.pbp.feature.training.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ai.pbp.R
import com.ai.pbp.activities.DaggerBaseFragment
import com.ai.pbp.adapters.activity.ExerciseProgressionAdapter
import com.ai.pbp.database.`object`.training.ExerciseProgression
import com.ai.pbp.view.LoadingView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel

class ExerciseProgressionFragment : DaggerBaseFragment() {
    @BindView(R.id.exercises_list)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.loading)
    lateinit var loading: LoadingView

    @JvmField
    var viewModel: ExerciseProgressionViewModel? = null

    private var observingProgression = false

    private fun observeExercise() {
        // The layout manager is set on every onStart, before the guard, so it is in place before
        // any adapter is attached.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The observer is bound to the fragment's own lifecycle, so a repeat onStart would
        // otherwise register a second observer and build the adapter twice per emission.
        if (observingProgression) return
        observingProgression = true

        viewModel!!.getProgression().observe(this) { activityProgress: ExerciseProgression? ->
            loading.visibility = View.GONE

            // A null progression is treated as a connection failure: the loading view is already
            // hidden, but the list is not made visible.
            if (activityProgress == null) {
                Toast.makeText(requireContext(), getString(R.string.common_no_internet_connection), Toast.LENGTH_SHORT).show()
            } else {
                recyclerView.visibility = View.VISIBLE

                val adapter = ExerciseProgressionAdapter(activityProgress)
                recyclerView.adapter = adapter
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val intent = requireActivity().intent
        // If the extra is missing, the id defaults to 0 and is still passed on to the view model.
        val exerciseId = intent.getIntExtra("EXTRA_EXERCISE_ID", 0)
        viewModel!!.loadProgression(exerciseId)
    }

    override fun onStart() {
        super.onStart()
        observeExercise()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_exercise_progress, container, false)
        ButterKnife.bind(this, view)

        loading.setLayoutBackgroundColor(requireContext().getColor(R.color.white))
        return view
    }
}
