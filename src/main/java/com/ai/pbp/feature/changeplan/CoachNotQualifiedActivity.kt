/*
 * Shown before a plan that is not optional is applied. Continue forwards the passed plan change to
 * PlanChangeOverviewActivity and closes this screen. Back simply closes it, and the header opens
 * the unsaved-changes dialog.
 */
package com.ai.pbp.feature.changeplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ai.pbp.R
import com.ai.pbp.util.ViewUtils
import com.ai.pbp.view.DialogHeader

class CoachNotQualifiedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coach_not_qualified)

        ViewUtils.setDebouncedClick(findViewById<View>(R.id.continue_btn)) { this.onContinueClicked() }
        ViewUtils.setDebouncedClick(findViewById<View>(R.id.back_btn)) { this.onBackClicked() }
        findViewById<DialogHeader>(R.id.header)!!.setListener { this.onChangePlanRequested() }
    }

    private fun onChangePlanRequested() {
        UnsavedChangesDialog(null).showUnsavedChangesDialog(this)
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onContinueClicked() {
        proceed()
    }

    private fun proceed() {
        // newIntent accepts a null plan change, but this !! throws if one was stored. The screen
        // finishes after starting the overview, so going back from the overview skips it.
        val plan = intent.getParcelableExtra<ChangePlanParcelable>(EXTRA_PLAN_CHANGE)!!
        startActivity(PlanChangeOverviewActivity.createIntent(this, plan))
        finish()
    }

    companion object CoachNotQualifiedNavigator {
        /**
         * Used only together with newIntent, which writes this extra that proceed reads.
         */
        private const val EXTRA_PLAN_CHANGE = "CoachNotQualifiedActivity.EXTRA_PLAN_CHANGE"

        fun newIntent(context: Context?, planChangeRequest: ChangePlanParcelable?): Intent {
            val intent = Intent(context, CoachNotQualifiedActivity::class.java)
            intent.putExtra(EXTRA_PLAN_CHANGE, planChangeRequest)
            return intent
        }
    }
}
