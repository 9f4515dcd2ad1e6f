/*
 * Hosts the pages of a training exercise in a view pager, behind a toolbar with back navigation.
 * Callers build the launch intent with the companion factories, which store the exercise id and a
 * flag that decides whether a progression tab exists. onCreate inflates the binding and sets it as
 * content before the toolbar and pager are set up, since both use the bound views.
 */
package com.ai.pbp.feature.training.exercise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.TabbedViewPagerBinding
import com.ai.pbp.activities.ToolbarHelper
import dagger.android.support.DaggerAppCompatActivity

class TrainingExerciseActivity : DaggerAppCompatActivity() {
    private lateinit var binding: TabbedViewPagerBinding

    private fun setupViewPager() {
        val showTabs = intent.getBooleanExtra("EXTRA_WITH_PROGRESSION_TAB", false)

        val fragmentManager = supportFragmentManager
        // With the flag set, the pager has 2 pages, explanation and progression; without it, 1
        // page, so only position 0, the explanation, exists.
        val adapter = TrainingExercisePagerAdapter(this, fragmentManager, if (showTabs) { 2 } else { 1 })
        binding.viewPager.adapter = adapter

        // The tab strip is linked and made visible only for the two-page case; otherwise its
        // layout visibility is left unchanged.
        if (showTabs) {
            binding.tabs.setupWithViewPager(binding.viewPager)
            binding.tabs.visibility = View.VISIBLE
        }
    }

    private fun setupToolbar() {
        val toolbar = ToolbarHelper(ToolbarHelper.NavigationType.BACK)
        toolbar.attachTo(this)
        toolbar.setNavigationClickListener { finishActivity() }
    }

    private fun finishActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TabbedViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupViewPager()
    }

    companion object {
        @JvmStatic
        fun scheduleIntent(activity: Activity, exerciseId: Int, scheduleExerciseId: Int, showTabs: Boolean): Intent {
            // Builds on intent() so the exercise id and tab flag use the same extra keys that this
            // activity and ExerciseProgressionFragment read back.
            val intent = intent(activity, exerciseId, showTabs)
            intent.putExtra("EXTRA_SCHEDULE_EXERCISE_ID", scheduleExerciseId)

            return intent
        }

        @JvmStatic
        fun intent(activity: Activity, exerciseId: Int, showTabs: Boolean): Intent {
            val intent = Intent(activity, TrainingExerciseActivity::class.java)
            intent.putExtra("EXTRA_EXERCISE_ID", exerciseId)
            intent.putExtra("EXTRA_WITH_PROGRESSION_TAB", showTabs)

            return intent
        }
    }
}
