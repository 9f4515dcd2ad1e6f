package com.ai.pbp.util

import android.view.View
import android.widget.TextView
import com.ai.pbp.R

/**
 * Shows the note that the plan starts with an intake, and hides the view for a plan without one.
 */
fun TextView.bindIntakeInfo(requiresIntake: Boolean) {
    setText(R.string.change_plan_intake_info)
    visibility = if (requiresIntake) View.VISIBLE else View.GONE
}
