/*
 * Lists the available change plans from ChangePlanViewModel and lets the user pick one with radio
 * buttons, then moves on depending on the chosen plan. PlanSelection keeps the single checked
 * button and its plan across recycled rows. Rows check themselves while binding, and every check
 * reports back through PlanSelection, whose observer disables the continue button when the active
 * plan is chosen. Each onResume either opens a retry screen when offline or reloads the plan list
 * and overview. A pending, unfinished change redirects to ChangePlanStatusActivity. An
 * EXTRA_PLAN_CHANGE in the launching intent preselects that plan, and leaving then always asks
 * about unsaved changes.
 */
package com.ai.pbp.feature.changeplan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityChangePlanInfoBinding
import app.context.ItemViewHolder
import com.ai.pbp.R
import com.ai.pbp.activities.BaseDaggerActivity
import com.ai.pbp.activities.RetryErrorActivity
import com.ai.pbp.adapters.BaseListAdapter
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.util.TextViewUtils
import com.ai.pbp.util.ViewUtils
import com.ai.pbp.view.DrawableItemDecoration
import com.ai.pbp.view.PlanView
import androidx.recyclerview.widget.LinearLayoutManager
import rx.functions.Action1
import java.util.Objects

class ChangePlanListActivity : BaseDaggerActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so the callbacks that use it with !! must not run
     * after destruction.
     */
    private var binding: ActivityChangePlanInfoBinding? = null
    @JvmField
    var viewModel: ChangePlanViewModel? = null

    private var adapter: PlanListAdapter? = null
    /**
     * Created in onCreate; row binding, checks and the exit logic all share this one instance.
     */
    private var planSelection: PlanSelection? = null
    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * activity is started; onResume launches it.
     */
    private lateinit var retryContract: ActivityResultLauncher<Intent>

    override fun onBackPressed() {
        exitWithPlanCheck()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePlanInfoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        observeViewModel(viewModel!!)

        // handleActivityResult finishes this screen unless the retry screen returns RESULT_OK.
        retryContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult -> this.handleActivityResult(activityResult) }

        binding!!.header.setListener { onDialogDismissed() }

        planSelection = PlanSelection()
        // Replaces the default do-nothing observer, so every selection updates the continue
        // button.
        planSelection!!.setObserver { plan: ChangePlan -> this.onPlanStatusChanged(plan) }

        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.addItemDecoration(object : DrawableItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Each row except the last gets a 12dp bottom gap. For example, with 3 items,
                // positions 0 and 1 get 12dp and position 2 gets 0.
                if (state.itemCount - 1 == position) {
                    outRect.bottom = 0
                } else {
                    outRect.bottom = TextViewUtils.dpToPx(12, this@ChangePlanListActivity)
                }
            }

            override fun getDrawableForItem(viewHolder: RecyclerView.ViewHolder, position: Int, itemCount: Int): Drawable? {
                return ContextCompat.getDrawable(this@ChangePlanListActivity, R.drawable.divider_12dp)
            }
        })

        // The adapter is also stored in a field so onPlansLoaded can replace its items.
        binding!!.recyclerView.setAdapter(PlanListAdapter().also { adapter = it })

        viewModel!!.planList.observe(this) { planList: ChangePlanList -> this.onPlansLoaded(planList) }

        // The overview status decides whether this screen stays up or hands over to the status
        // screen.
        viewModel!!.getOverview().observe(this) { status: ChangePlanStatus? -> this.onPlanChangeResult(status) }

        ViewUtils.setDebouncedClick(binding!!.btn) { this.onContinueClicked() }
        binding!!.header.setListener { exitWithPlanCheck() }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun onPlanChangeResult(status: ChangePlanStatus?) {
        if (status != null) {
            // Any phase other than a completed change means a change is still in progress, so
            // control passes to the status screen.
            if (status.phase !is ChangePlanStatus.ChangeCompletePhase) {
                val intent = ChangePlanStatusActivity.createIntent(this, status, 1)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                finish()
                // Called after finish so this screen closes without its exit animation, matching
                // the no-animation flag on the started intent.
                overridePendingTransition(0, 0)
                return
            }
        }
        // Reached for a null status or a completed change; only here does the list replace the
        // loading view.
        binding!!.loadingView.setVisibility(View.GONE)
        binding!!.contentView.setVisibility(View.VISIBLE)
    }

    private fun onPlanStatusChanged(plan: ChangePlan) {
        // Choosing the plan already in use disables continue, so only a different plan can be
        // submitted.
        val changesMode = plan.isActive
        binding!!.btn.isEnabled = !changesMode
    }

    private fun onPlansLoaded(planList: ChangePlanList) {
        adapter!!.replaceItems(planList.changePlans)
    }

    override fun onResume() {
        super.onResume()
        // When offline, loading is skipped. After a RESULT_OK return, onResume runs again and
        // checks the network once more.
        if (!ApiClient.isNetworkConnected()) {
            val message = this.getString(R.string.retry_message)
            retryContract.launch(RetryErrorActivity.createIntent(this, RetryErrorActivity.Message(message)))
            return
        }
        viewModel!!.loadPlanList()
        viewModel!!.refresh()
    }

    private fun handleActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    private fun onDialogDismissed() {
        finish()
    }

    // Leaves directly only when no plan change was passed in and the current plan is still selected
    private fun exitWithPlanCheck() {
        // If a plan change was passed in, or the selected plan is not the active one, leaving
        // shows the unsaved-changes dialog. With no selection at all, the screen finishes.
        if (!this.intent.hasExtra(EXTRA_PLAN_CHANGE)) {
            if (planSelection!!.selectedPlan != null) {
                val currentPlan = planSelection!!.selectedPlan!!
                if (!currentPlan.isActive) {
                    UnsavedChangesDialog(null).showUnsavedChangesDialog(this)
                    return
                }
            }
            finish()
            return
        }
        UnsavedChangesDialog(null).showUnsavedChangesDialog(this)
    }

    private fun onContinueClicked() {
        this.proceed()
    }

    /**
     * Assumes a plan is selected; the !! throws when nothing has been chosen yet. This screen
     * stays on the back stack after either start.
     */
    private fun proceed() {
        val selection = planSelection!!
        val currentPlan = selection.selectedPlan!!
        val parcelable = ChangePlanParcelable(Objects.requireNonNull(currentPlan))
        // An optional plan goes straight to the overview. Any other plan first passes the
        // coach-not-qualified screen, which then forwards to the same overview.
        if (currentPlan.isOptional) {
            startActivity(PlanChangeOverviewActivity.createIntent(this, parcelable))
        } else {
            startActivity(CoachNotQualifiedActivity.newIntent(this, parcelable))
        }
    }

    private fun readPlanChangeFromIntent(): ChangePlanParcelable? {
        return this.intent.getParcelableExtra(EXTRA_PLAN_CHANGE)
    }

    companion object Navigator {
        private const val EXTRA_PLAN_CHANGE = "ChangePlanInfoActivity.EXTRA_PLAN_CHANGE"

        /**
         * newIntentForPlanChange reuses this and adds the plan change that drives preselection and
         * the forced exit dialog.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ChangePlanListActivity::class.java)
        }

        fun newIntentForPlanChange(context: Context, planChangeDTO: ChangePlanParcelable): Intent {
            val intent = newIntent(context)
            intent.putExtra(EXTRA_PLAN_CHANGE, planChangeDTO)
            return intent
        }
    }

    /**
     * Starts with an empty list and is filled through replaceItems once the view model delivers
     * plans.
     */
    inner class PlanListAdapter : BaseListAdapter<ChangePlan, PlanViewHolder>(this@ChangePlanListActivity, ArrayList()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false) as PlanView
            return PlanViewHolder(view)
        }

        override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
            val item = this.getItem(position)
            holder.setItem(item!!)
        }
    }

    inner class PlanViewHolder(view: PlanView) : ItemViewHolder<ChangePlan>(this@ChangePlanListActivity, view) {
        private val planView: PlanView

        init {
            planView = view
            // The listener is attached once per holder. Later setChecked calls during binding or
            // selection fire it again.
            view.defaultRadioButton.setOnCheckedChangeListener { button: CompoundButton, b: Boolean -> this.onCheckedChanged(button, b) }
        }

        /**
         * An uncheck only updates the row's look. A check hands the button to PlanSelection, which
         * unchecks the previous one.
         */
        private fun onCheckedChanged(button: CompoundButton, b: Boolean) {
            planView.setSelected(b)

            if (!b) {
                return
            }

            planSelection!!.select(planView.defaultRadioButton)
        }

        override fun setItem(item: ChangePlan) {
            super.setItem(item)
            // Rebind runs before the tag is replaced. A recycled button that held a different
            // plan's selection gives it up, while select reads the new plan from the tag.
            planSelection!!.rebind(planView.defaultRadioButton, item)

            planView.defaultRadioButton.tag = item
            var planName = item.name

            val preSelection = readPlanChangeFromIntent()
            val selection = planSelection!!
            // With nothing selected, the active plan is checked only when no plan change was
            // passed in. Otherwise the passed plan's id wins. For example, if id 7 was passed,
            // binding the row with id 7 checks it, and later rows see a selection and are not
            // checked by these two rules.
            if (selection.selectedPlan == null && item.isActive && preSelection == null) {
                planView.defaultRadioButton.setChecked(true)
            }
            if (selection.selectedPlan == null && preSelection != null && preSelection.plan.id == item.id) {
                planView.defaultRadioButton.setChecked(true)
            }
            // A row showing the selected plan again gets its check back.
            if (selection.selectedPlan != null && selection.selectedPlan!!.id == item.id) {
                planView.defaultRadioButton.setChecked(true)
            }

            val isCurrentPlan = item.isActive
            if (isCurrentPlan) {
                // Marks the active plan by appending a current-plan label to the shown name.
                planName += " (Huidig plan)"
            }
            planView.setPlanName(planName)
            planView.setPlanDescription(item.description)
        }
    }

    /**
     * Tracks one checked radio button and the plan it stands for. The plan travels on the button's
     * tag, which setItem sets on each bind.
     */
    class PlanSelection {
        var selectedButton: RadioButton? = null
            private set
        var selectedPlan: ChangePlan? = null
            private set
        private var observer: Action1<ChangePlan> = Action1 { this.ignorePlan(it) }

        fun select(radio: RadioButton) {
            if (selectedButton != null) {
                selectedButton!!.setChecked(false)
            }
            selectedButton = radio
            selectedButton!!.setChecked(true)

            // The plan is read from the tag, so a button must be tagged before it is selected.
            selectedPlan = selectedButton!!.tag as ChangePlan
            observer.call(selectedButton!!.tag as ChangePlan)
        }

        /**
         * Acts only for the button currently holding the selection. For the same plan id it just
         * refreshes the plan object. For a different id it drops the button but keeps
         * selectedPlan, so the row that later binds that id checks itself again.
         */
        fun rebind(radio: RadioButton, plan: ChangePlan) {
            if (selectedButton !== radio) {
                return
            }
            if (selectedPlan!!.id == plan.id) {
                selectedPlan = plan
                return
            }
            selectedButton = null
            radio.setChecked(false)
        }

        fun setObserver(observer: Action1<ChangePlan>) {
            this.observer = observer
        }

        private fun ignorePlan(plan: ChangePlan) {}
    }
}
