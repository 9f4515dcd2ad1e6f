/*
 * Shows a pending plan change taken from the launching intent and lets the user submit it, pick a
 * different plan or leave. createIntent stores a ChangePlanParcelable under an extra key, and
 * onResume reads that key back on every resume to bind the intake info, the button label and the
 * plan texts, and to attach the click handlers. Submitting shows a loading view and disables the
 * proceed button until viewModel.refreshPlan calls back. On success the task is cleared and the
 * status screen opens. On failure the button is re-enabled and a retry screen is launched; its
 * RESULT_OK result resubmits the same plan.
 */
package com.ai.pbp.feature.changeplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.PlanChangeOverviewBinding
import com.ai.pbp.R
import com.ai.pbp.activities.BaseDaggerActivity
import com.ai.pbp.activities.RetryErrorActivity
import com.ai.pbp.util.bindIntakeInfo
import com.ai.pbp.util.ViewUtils

class PlanChangeOverviewActivity : BaseDaggerActivity() {

    companion object {

        /**
         * The extra key must match the one read in onResume, and the DTO travels as a Parcelable.
         */
        fun createIntent(context: Context, planChangeDTO: ChangePlanParcelable): Intent {
            return Intent(context, PlanChangeOverviewActivity::class.java).apply {
                putExtra("PlanChangeOverviewActivity.EXTRA_PLAN_CHANGE", planChangeDTO)
            }
        }
    }

    /**
     * Nullable so it can be released in onDestroy; every later access uses !!, so the handlers
     * assume the activity is between onCreate and onDestroy.
     */
    private var binding: PlanChangeOverviewBinding? = null
    private lateinit var retryContract: ActivityResultLauncher<Intent>
    lateinit var viewModel: ChangePlanViewModel
    /**
     * Set in onResume; submit, retry and plan-list navigation all read it with !!, so they depend
     * on onResume having run first.
     */
    private var planChange: ChangePlanParcelable? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = PlanChangeOverviewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            observeViewModel(viewModel)
        }

        // Leaving through the header goes through the unsaved-changes confirmation rather than
        // finishing directly, unlike the back button below.
        binding!!.header.setListener {
            showUnsavedDialog()
        }

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this registration happens in onCreate and not where the launcher is used.
        retryContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChangeResult(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume, so the screen always reflects the intent's plan; the extra
        // must be present and of this type.
        planChange = intent.getParcelableExtra<Parcelable>("PlanChangeOverviewActivity.EXTRA_PLAN_CHANGE")!! as ChangePlanParcelable

        binding!!.run {
            intakeInfo.bindIntakeInfo(planChange!!.plan.isRecommended)
            // The recommended flag drives both the intake info and the label: recommended plans
            // continue to intake, all others are just saved.
            proceedButton.text = if (planChange!!.plan.isRecommended) {
                getString(R.string.common_go_to_intake)
            } else {
                getString(R.string.common_save_action)
            }

            plan.apply {
                setPlanName(planChange!!.plan.name)
                setPlanDescription(planChange!!.plan.description)
            }

            ViewUtils.setDebouncedClick(changePlan) {
                openPlanChangeList()
            }

            ViewUtils.setDebouncedClick(proceedButton) {
                refreshPlanChange()
            }

            ViewUtils.setDebouncedClick(backButton) {
                finishScreen()
            }
        }
    }

    private fun refreshPlanChange() {
        submitPlanChange(planChange!!)
    }

    private fun finishScreen() {
        finish()
    }

    private fun submitPlanChange(planChangeDTO: ChangePlanParcelable) {
        // While the request runs, the loading view and the disabled button prevent a second
        // submit; onSubmitFailure reverses both.
        binding!!.loadingView.visibility = View.VISIBLE
        binding!!.proceedButton.isEnabled = false

        viewModel.refreshPlan(
            planChangeDTO.plan,
            { planChangeStatus -> onSubmitSuccess(planChangeStatus) },
            { onSubmitFailure() }
        )
    }

    private fun onSubmitSuccess(planChangeStatus: ChangePlanStatus) {
        // The task is cleared before the status screen starts, so pressing back from the status
        // screen does not return into the plan-change flow.
        finishAffinity()
        startActivity(
            ChangePlanStatusActivity.createIntent(
                this,
                planChangeStatus,
            )
        )
    }

    private fun onSubmitFailure() {
        binding!!.loadingView.visibility = View.GONE
        binding!!.proceedButton.isEnabled = true

        // The retry screen's outcome returns through retryContract to onChangeResult.
        retryContract.launch(
            RetryErrorActivity.createIntent(
                context = this,
                message = RetryErrorActivity.Message(getString(R.string.change_plan_retry_message)),
            )
        )
    }

    private fun showUnsavedDialog() {
        // Passing null makes the dialog take its branch that navigates away without asking a view
        // model to discard changes.
        val unsavedChangesDialog = UnsavedChangesDialog(null)
        unsavedChangesDialog.showUnsavedChangesDialog(this)
    }

    /**
     * Any result code other than RESULT_OK leaves this screen idle, with the proceed button
     * already re-enabled by onSubmitFailure.
     */
    private fun onChangeResult(activityResult: ActivityResult) {
        // The user chose to retry
        if (activityResult.resultCode == RESULT_OK) {
            submitPlanChange(planChange!!)
        }
    }

    private fun openPlanChangeList() {
        // Finishing after the start removes this overview from the back stack, and the list
        // receives the same plan change.
        startActivity(ChangePlanListActivity.Navigator.newIntentForPlanChange(this, planChange!!))
        finish()
    }
}
