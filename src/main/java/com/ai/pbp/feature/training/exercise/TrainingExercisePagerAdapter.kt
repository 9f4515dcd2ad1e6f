/*
 * Maps pager positions to pages. Position 0 is the explanation fragment with its title; every
 * other position is the progression fragment. tabCount, chosen by the activity, limits how many
 * positions are requested.
 */
package com.ai.pbp.feature.training.exercise

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ai.pbp.R

class TrainingExercisePagerAdapter(private val context: Context, fm: FragmentManager, private val tabCount: Int) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return tabCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.training_exercise_tab_explanation)
            else -> context.getString(R.string.training_exercise_tab_progress)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // A new fragment instance is returned on each call; FragmentPagerAdapter calls this
            // only when it has to create the page.
            0 -> TrainingExerciseExplanationFragment()
            else -> ExerciseProgressionFragment()
        }
    }
}
