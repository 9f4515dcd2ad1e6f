/*
 * Shows a week's sequence of day types in a list and switches between a view mode, where tapping a
 * training day opens its schedule, and a drag mode, where days can be reordered. The fragment
 * builds a DayAdapter and an ItemTouchHelper driven by DragTouchCallback; both ask
 * canDragPosition, which reads the fragment's editMode and loading fields, whether a row may move.
 * WeekPlanViewModel supplies the plan, editing and saving LiveData. A successful drag calls
 * startEditing, the Done item hands the adapter's list to saveDayOrder, and its callback leaves
 * drag mode and shows a success dialog.
 */
package com.ai.pbp.feature.training.weekplan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.ai.pbp.R
import com.ai.pbp.activities.BooleanSubscriber
import com.ai.pbp.activities.DaggerBaseFragment
import com.ai.pbp.activities.IconSettable
import com.ai.pbp.adapters.BaseListAdapter
import com.ai.pbp.feature.training.TrainingNavigator
import com.ai.pbp.feature.training.model.DayType
import com.ai.pbp.util.BooleanUtils
import com.ai.pbp.util.StringUtils
import com.ai.pbp.util.ViewUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListItemTwoLineBinding
import app.binding.RecyclerBinding
import app.context.ItemViewHolder
import app.ui.dialogs.UnsavedChangesDialog
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

class TrainingWeekPlanFragment : DaggerBaseFragment() {

    companion object {
        private const val EDIT_MODE_VIEW = 0
        private const val EDIT_MODE_DRAG = 1
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: TrainingNavigator

    private lateinit var binding: RecyclerBinding
    private lateinit var viewModel: WeekPlanViewModel
    /**
     * Kept only in the fragment instance, not in the view model; toggleEditMode is the only place
     * that flips it, and every flip is followed by refreshUi.
     */
    private var editMode: Int = EDIT_MODE_VIEW
    private lateinit var adapter: DayAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Mirrors the view model's saving flag; while true, canDragPosition returns false for every
     * row.
     */
    private var loading: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_common_recycler_view,
            container, false
        )
        binding = RecyclerBinding.bind(view)
        setHasOptionsMenu(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.isEnabled = false

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // The listener reads itemTouchHelper, which is assigned on the next line; this works
        // because the listener only runs on a touch, after both fields are set.
        adapter = DayAdapter(context, object : DragStartListener {
            override fun onStartDrag(holder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(holder)
            }
        })
        itemTouchHelper = ItemTouchHelper(DragTouchCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            viewModelKey,
            WeekPlanViewModel::class.java
        )

        viewModel.getWeekPlan().observe(viewLifecycleOwner, { onPlanLoaded(it) })
        viewModel.getEditing().observe(viewLifecycleOwner, { onEditModeChanged(it) })
        viewModel.getSaving().observe(viewLifecycleOwner, { onLoadingChanged(it) })
        // Messages not shown inline are forwarded to this observer from the base class; when it is
        // null they are dropped.
        val parentMessagesObserver = presenter.observeMessages()
        viewModel.events.observe(viewLifecycleOwner, { message ->
            // Messages with duration 2 are shown inline and lock mode switching
            if (message.duration == 2) {
                binding.networkError.visibility = View.VISIBLE
                binding.changeMode.isEnabled = false
            } else {
                parentMessagesObserver?.onChanged(message)
            }
        })

        binding.changeMode.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                toggleEditMode()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        if (activity is BooleanSubscriber) {
            // handleBackPressed returns true only in drag mode, so outside it the activity's own
            // back handling applies.
            activity.subscribeBoolean { this@TrainingWeekPlanFragment.handleBackPressed(activity) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The Done item appears only when there are unsaved moves and drag mode is on;
        // onEditModeChanged invalidates the menu so this re-runs when the editing flag changes.
        if (BooleanUtils.isTrue(viewModel.getEditing().value) && editMode == EDIT_MODE_DRAG) {
            inflater.inflate(R.menu.menu_done, menu)
        } else {
            inflater.inflate(R.menu.empty, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            // The adapter's current order is what gets saved; the callback leaves drag mode and
            // shows the success dialog.
            val adapter = currentAdapter()!!
            viewModel.saveDayOrder(adapter.items) {
                showSaveSuccess()
            }
            return true
        }
        return false
    }

    /**
     * Rebinding every row updates icons, tint and drag enablement for the new mode; the mode
     * button is hidden in drag mode and the toolbar icon becomes a close icon.
     */
    private fun refreshUi() {
        adapter.refresh()
        val activity = requireActivity()
        activity.invalidateOptionsMenu()
        ViewUtils.setVisibleOrGone(binding.changeMode, editMode == EDIT_MODE_VIEW)
        if (activity is IconSettable) {
            val backArrow = requireContext().getDrawable(if (editMode == EDIT_MODE_VIEW) R.drawable.ic_arrow_back_24dp else R.drawable.ic_close_24dp)!!
            backArrow.setTint(requireContext().getColor(R.color.ebonyClay))
            activity.setIcon(backArrow)
        }
    }

    private fun toggleEditMode() {
        val newMode = if (editMode == EDIT_MODE_VIEW) EDIT_MODE_DRAG else EDIT_MODE_VIEW
        editMode = newMode
        refreshUi()
    }

    private fun currentAdapter(): DayAdapter? {
        return binding.recyclerView.adapter as DayAdapter?
    }

    /**
     * The class's canonical name is used as the ViewModelProvider key.
     */
    private val viewModelKey: String
        get() = WeekPlanViewModel::class.java.canonicalName!!

    fun startDrag(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    private fun onEditModeChanged(editing: Boolean?) {
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * A null flag counts as not loading; every row is rebound so canDragPosition is re-evaluated
     * with the new value.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        this.loading = loading ?: false
        binding.swipeRefreshLayout.isRefreshing = this.loading
        currentAdapter()!!.notifyDataSetChanged()
    }

    private fun onSaveDialogOk(dialog: DialogInterface) {
    }

    /**
     * The list is cleared first, so a null plan leaves it empty.
     */
    private fun onPlanLoaded(plan: WeekPlanViewModel.WeekPlan?) {
        val adapter = currentAdapter()!!
        adapter.clearItems()
        if (plan == null) {
            return
        }
        adapter.setDays(plan.dayTypes, plan.trainingDayCount)
    }

    /**
     * In drag mode with unsaved moves the unsaved-changes dialog is shown with saveAndExitEdit as
     * its callback; without moves the fragment just returns to view mode. Either way the back
     * press counts as handled.
     */
    private fun handleBackPressed(activity: Activity): Boolean {
        val editMode = editMode
        return if (editMode == EDIT_MODE_DRAG) {
            if (BooleanUtils.isTrue(viewModel.getEditing().value)) {
                UnsavedChangesDialog.show(activity, ::saveAndExitEdit)
            } else {
                toggleEditMode()
            }
            true
        } else {
            false
        }
    }

    /**
     * Asks the view model to load the week plan again, which reaches the list through
     * onPlanLoaded, then toggles the mode back.
     */
    private fun saveAndExitEdit() {
        viewModel.loadWeekPlan()
        toggleEditMode()
    }

    /**
     * position is the 1-based day from bind; the loop counts training days up to index position-1.
     * With items [TRAINING, REST, TRAINING] and position 3, training reaches 2 at index 2, so
     * schedule 2 is opened.
     */
    private fun navigateToDay(position: Int, dayType: DayType) {
        var day = 0
        var training = 0
        for (weekDayType in currentAdapter()!!.items) {
            if (weekDayType == DayType.TRAINING) {
                training++
            }
            if (position - 1 == day++) {
                break
            }
        }
        navigator.openSchedule(requireActivity(), training)
    }

    /**
     * Drag mode is left before the dialog is shown.
     */
    private fun showSaveSuccess() {
        toggleEditMode()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.common_save_success)
            .setMessage(R.string.dialog_sport_activity_save_success_body)
            .setPositiveButton(R.string.common_continue) { dialog, _ ->
                onSaveDialogOk(dialog)
            }
            .show()
    }

    /**
     * context!! throws if the fragment has no context when the adapter is built in onViewCreated.
     */
    inner class DayAdapter(context: Context?, private val dragCallback: DragStartListener) : BaseListAdapter<DayType, DayViewHolder>(context!!, ArrayList()) {

        /**
         * Number of leading rows that can never be dragged; set only through setDays.
         */
        var trainingCount: Int = 0
            private set

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DayViewHolder {
            val holder = DayViewHolder(context, viewGroup)
            // Touching the enabled handle starts a drag at once on ACTION_DOWN; returning false
            // leaves the event unconsumed so the view still processes it.
            holder.iconView.setOnTouchListener { v, event ->
                if (holder.iconView.isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                    dragCallback.onStartDrag(holder)
                }
                false
            }
            return holder
        }

        fun setDays(items: List<DayType>?, trainingCount: Int) {
            this.items.clear()
            // A null list throws here.
            this.items.addAll(items!!)
            this.trainingCount = trainingCount
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(dayViewHolder: DayViewHolder, position: Int) {
            // position + 1 gives the 1-based day number that drives the weekday name and
            // navigation.
            dayViewHolder.bind(position + 1, items[position], canDragPosition(position))
        }

        /**
         * Adjacent swaps shift the rows in between by one place, like remove then insert: moving 1
         * to 3 in [a,b,c,d] gives [a,c,d,b]. Both end rows are rebound because the weekday name
         * depends on position.
         */
        fun moveDay(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            notifyItemChanged(fromPosition)
            notifyItemChanged(toPosition)
        }

        fun refresh() {
            notifyDataSetChanged()
        }
    }

    inner class DayViewHolder(context: Context, parent: ViewGroup) : ItemViewHolder<DayType>(context, R.layout.item_weekplan, parent) {

        private val titleView: TextView
        private val subtitleView: TextView
        val iconView: ImageView
        private val binding: ListItemTwoLineBinding = ListItemTwoLineBinding.bind(itemView)

        fun bind(day: Int, dayType: DayType, canDrag: Boolean) {
            // DateFormatSymbols weekdays are indexed 1 to 7 starting with Sunday, index 0 being
            // empty. Day 1 gives index 2, Monday; day 7 gives 7 % 7 + 1 = 1, Sunday.
            val dayLetter = DateFormatSymbols.getInstance().weekdays[day % 7 + 1]
            titleView.text = StringUtils.capitalize(dayLetter)
            subtitleView.text = getDayTypeLabel(dayType.value)
            // In view mode the icon is always enabled; in drag mode locked rows get a disabled
            // icon, which also blocks the touch handle in onCreateViewHolder.
            iconView.isEnabled = canDrag || editMode == EDIT_MODE_VIEW
            subtitleView.setTextColor(context.getColor(if (dayType == DayType.TRAINING) R.color.colorPrimary else R.color.cloudy_blue))
            if (editMode == EDIT_MODE_VIEW) {
                iconView.imageTintList = null
                // Only training days show the chevron, matching the rows that navigate on click.
                ViewUtils.setVisibleOrGone(iconView, dayType == DayType.TRAINING)
                iconView.setImageResource(R.drawable.chevron_right_fit)
            } else {
                iconView.imageTintList = context.getColorStateList(R.color.selector_ic_color)
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.drawable.ic_sort_solid)

            }
            // A new listener is set on each bind so it captures this row's day and type.
            val clickListener = object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    if (dayType == DayType.TRAINING && editMode != EDIT_MODE_DRAG) {
                        navigateToDay(day, dayType)
                    }
                }
            }
            binding.root.setOnClickListener(clickListener)
        }

        init {
            titleView = binding.titleText
            subtitleView = binding.subtitleText
            iconView = binding.icon
        }

        /**
         * Only "training" and "recovery" get a prefix; an unknown type yields an empty label with
         * no prefix.
         */
        private fun getDayTypeLabel(dayType: String): CharSequence {
            val prefix = when (dayType) {
                "training" -> "\uD83D\uDCAA "
                "recovery" -> "\uD83C\uDFC3"
                else -> ""
            }
            val labelRes = when (dayType) {
                "training" -> R.string.weekplan_day_type_training
                "rest" -> R.string.weekplan_day_type_rest
                "recovery" -> R.string.weekplan_day_type_active_recovery
                else -> return ""
            }
            return prefix + context.getString(labelRes)
        }
    }

    // Only days from the training count on can be reordered, and only in drag mode
    private fun canDragPosition(position: Int): Boolean {
        // With trainingCount 3 in drag mode and nothing saving, rows 0 to 2 stay fixed and rows
        // from 3 on can move.
        return !loading && position >= currentAdapter()!!.trainingCount && editMode != EDIT_MODE_VIEW
    }

    private inner class DragTouchCallback(private val adapter: DayAdapter) : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only up and down drags are allowed; swipe flags are 0.
            return if (canDragPosition(viewHolder.adapterPosition)) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // The target is checked too, so a row cannot be dropped into the locked leading rows;
            // each accepted move marks the view model as editing, which brings up the Done item.
            return if (canDragPosition(target.adapterPosition)) {
                adapter.moveDay(viewHolder.adapterPosition, target.adapterPosition)
                viewModel.startEditing()
                true
            } else {
                false
            }
        }

        /**
         * No swipe directions are granted in getMovementFlags, so there is nothing to handle.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    }

    /**
     * Lets the adapter start a drag without holding the ItemTouchHelper itself.
     */
    interface DragStartListener {
        fun onStartDrag(holder: RecyclerView.ViewHolder)
    }

}
