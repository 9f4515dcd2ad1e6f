/*
 * Shows one training day as a RecyclerView list of mixed rows, with the day and page position
 * taken from the arguments that newInstance stores. On view creation and on every resume it asks
 * TrainingViewModel to load that day, and each state it emits is rebuilt into rows by
 * showTrainingData. Swiping a sport activity row deletes it through SportActivityViewModel:
 * built-in types are deleted at once, custom types only after a confirmation dialog. On success
 * the row is removed; on failure it is redrawn and a snackbar is shown. Row taps arrive through
 * TrainingActionHandler, which reads trainingStatus and phase as captured from the latest state,
 * so taps made before any state arrives see NONE and no phase.
 */
package com.ai.pbp.feature.training

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerLoadingBinding
import app.dialog.sport.DeleteSportActivityDialog
import app.network.ServiceLocator
import com.ai.pbp.R
import com.ai.pbp.activities.DaggerBaseFragment
import com.ai.pbp.activities.training.ExercisesActivity
import com.ai.pbp.database.`object`.training.ContentType
import com.ai.pbp.dto.PhaseDTO
import com.ai.pbp.dto.training.SportActivity
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity
import com.ai.pbp.feature.training.sportactivity.SportActivityListActivity
import com.ai.pbp.feature.training.training.CurrentPhaseActivity
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity
import com.ai.pbp.feature.training.adapters.TrainingItemCallbacks
import com.ai.pbp.feature.training.TrainingEvent as TrainingDayItem
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.SwipeToDeleteCallback
import com.ai.pbp.util.ViewUtils
import com.ai.pbp.viewmodel.training.SportActivityViewModel
import com.google.android.material.snackbar.Snackbar
import rx.functions.Action0
import java.util.ArrayList
import java.util.Date

class TrainingFragment : DaggerBaseFragment() {
    /**
     * Set only when a state carries a phase, and never cleared, so it keeps the last phase seen
     * even if a later state has none.
     */
    private var phase: PhaseDTO? = null
    /**
     * Holds a value only between onCreateView and onDestroyView; every binding!! access relies on
     * running inside that window.
     */
    private var binding: RecyclerLoadingBinding? = null
    /**
     * Not assigned in this class; it must be set before onViewCreated runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrainingViewModel
    lateinit var sportActivityViewModel: SportActivityViewModel
    /**
     * Read only by onTrainingClicked, and assigned from outside this class.
     */
    @JvmField
    var planDialog: TrainingNavigator? = null
    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * reaches the started state.
     */
    var sportActivityLauncher: ActivityResultLauncher<Intent>? = null
        private set
    /**
     * Stays NONE until the first state arrives; onTrainingClicked does nothing while it is NONE.
     */
    private var trainingStatus: TrainingViewModel.TrainingStatus = TrainingViewModel.TrainingStatus.NONE

    private val requireAdapter: TrainingAdapter?
        get() = binding!!.recyclerView.adapter as TrainingAdapter?

    private val selectedDate: Date?
        get() {
            val date = requireArguments().getString(PARAM_DATE)
            return DateUtils2.parseDay(date)
        }

    private val position: Int
        get() = requireArguments().getInt(PARAM_POSITION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result from the activity picker means a type was chosen, and the form then
                // opens for that type on this fragment's day.
                val activityType = SportActivityListActivity.extractActivityType(
                    result.data
                )
                requireActivity().startActivity(
                    SportActivityFormActivity.createIntent(
                        requireContext(), activityType, selectedDate!!
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_training, container, false)
        // Tags the root view with the page position, for example position 3 gives "position_3".
        view.tag = TAG_PREFIX + position
        binding = RecyclerLoadingBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view tree is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no rows; showTrainingData fills it once the first state is
        // observed.
        binding!!.recyclerView.adapter = TrainingAdapter(
            requireContext(),
            ArrayList(),
            TrainingActionHandler()
        )
        attachSwipeHelper()
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { loading: Boolean? -> updateLoadingVisibility(loading) }
        // onResume also calls load, so the day is fetched again whenever the fragment comes back
        // to the foreground, for example after the form screen closes.
        viewModel.load(selectedDate!!)
        viewModel.getState().observe(viewLifecycleOwner) { trainingState: TrainingViewModel.TrainingState ->
            showTrainingData(
                trainingState
            )
        }
        viewModel.events.observe(viewLifecycleOwner, TrainingEventObserver.create())
    }

    private fun attachSwipeHelper() {
        val swipeCallback = SwipeCallback(requireContext())
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binding!!.recyclerView)
    }

    private inner class SwipeCallback(context: Context) : SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read when the swipe completes, before any asynchronous delete, and
            // is used to find the swiped row in the adapter's items.
            val swipedPosition = viewHolder.adapterPosition
            val adapter = requireAdapter
            val o = adapter!!.items[swipedPosition] as TrainingDayItem<*>

            // only sport activity rows (view type 1) can be swiped
            if (o.viewType != 1) {
                return
            }

            val event = o.data as TrainingDayItem.SportActivityItem.ActivityData
            // Built-in activity types are deleted without asking; custom types go through
            // DeleteSportActivityDialog first.
            if (!event.activityType.isCustom) {
                val activityId = (o as TrainingDayItem.SportActivityItem).data.id
                sportActivityViewModel.deleteSportActivityById(
                    activityId,
                    {
                        removeSwipedItem(adapter, o, swipedPosition)
                    },
                    { onDeleteFailed(adapter, o) }
                )
            } else {
                // The first lambda runs on confirmation; OnceAction is the other dialog action and
                // redraws the row in place.
                DeleteSportActivityDialog.show(
                    requireContext(),
                    /* onDelete action */
                    { confirmDelete(o, adapter, swipedPosition) },
                    OnceAction(adapter, o)
                )
            }
        }

        private fun removeSwipedItem(
            adapter: TrainingAdapter,
            event: TrainingDayItem<*>,
            swipedPosition: Int
        ) {
            // Look up where the item is now, then remove it and notify with that position;
            // later rows then shift up by one.
            val index = adapter.items.indexOf(event)
            // The delete callback can arrive after showTrainingData has replaced the list, in
            // which case the item is gone and nothing is removed.
            if (index < 0) return
            adapter.removeItem(event)
            adapter.notifyItemRemoved(index)
        }

        private fun onDeleteFailed(
            adapter: TrainingAdapter,
            event: TrainingDayItem<*>
        ) {
            // The swiped row has been slid off screen; refreshing it draws it back, because the
            // delete did not happen.
            adapter.refreshItem(event)
            showNoInternetSnackbar()
        }

        /**
         * Guards the dialog's dismissal action so that the row is refreshed at most once, however
         * many times call() runs.
         */
        private inner class OnceAction(
            private val adapter: TrainingAdapter,
            private val event: TrainingDayItem<*>
        ) : Action0 {
            private var called = false

            override fun call() {
                if (called) {
                    return
                }
                called = true

                // refresh the item so it is drawn again in place
                adapter.refreshItem(event)
            }
        }

        /**
         * Runs after the user confirms in the dialog; it uses the same delete call and the same
         * success and failure handling as the built-in path.
         */
        private fun confirmDelete(event: TrainingDayItem<*>, adapter: TrainingAdapter, swipedPosition: Int) {
            val activityId = (event as TrainingDayItem.SportActivityItem).data.id
            sportActivityViewModel.deleteSportActivityById(
                activityId,
                {
                    removeAfterDelete(adapter, event, swipedPosition)
                },
                {
                    onDeleteCancelled(adapter, event)
                }
            )
        }

        private fun removeAfterDelete(
            adapter: TrainingAdapter,
            event: TrainingDayItem<*>,
            swipedPosition: Int
        ) {
            val index = adapter.items.indexOf(event)
            // As in removeSwipedItem, an item that was replaced by a newer state in the meantime
            // is skipped.
            if (index < 0) return
            adapter.removeItem(event)
            adapter.notifyItemRemoved(index)
        }

        private fun onDeleteCancelled(
            adapter: TrainingAdapter,
            event: TrainingDayItem<*>
        ) {
            // Redraws the swiped row and reports the failed delete with the same snackbar used for
            // other network failures.
            adapter.refreshItem(event)
            showNoInternetSnackbar()
        }

        /**
         * Draws the swipe only for sport activity rows; returning before the super call leaves
         * other rows without the base class drawing.
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val adapter = requireAdapter
            // adapterPosition is -1 while the adapter is updating, and the lookup then throws
            // IndexOutOfBoundsException, which the catch below absorbs by drawing nothing.
            val position = viewHolder.adapterPosition
            try {
                val o = adapter!!.items[position] as TrainingDayItem<*>
                if (o.viewType != 1) {
                    return
                }
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } catch (ex: IndexOutOfBoundsException) {
                // ignore, the position is not in the adapter's items
            }
        }
    }

    /**
     * Rows are rebuilt in a fixed order. Example: online with no activities gives subtitle,
     * status, "no records" title, toggle(true), four navigation rows, then the phase row if
     * present. When offline the offline notice appears and no toggle row is added, but any
     * activities in the state are still listed.
     */
    private fun showTrainingData(trainingData: TrainingViewModel.TrainingState) {
        // Stored before the rows are built so that onTrainingClicked acts on the status of the
        // state currently shown.
        trainingStatus = trainingData.status
        requireAdapter!!.setItems(ArrayList<Any?>().apply {
            add(
                TrainingDayItem.SubtitleEvent(
                    getString(R.string.training_activities_label)
                )
            )
            // The warning row is added only when the state carries one; its authRequired flag
            // later decides how onActivityClicked opens the link.
            trainingData.warning?.let {
                add(
                    TrainingDayItem.ExerciseDataEvent(
                        TrainingDayItem.ExerciseDataEvent.ExerciseData(
                            it.label,
                            it.description,
                            it.authRequired,
                        )
                    )
                )
            }
            add(
                TrainingDayItem.StatusEvent(
                    TrainingDayItem.StatusEvent.StatusData(
                        trainingData.dayNumber,
                        trainingData.note,
                        trainingData.status
                    )
                )
            )
            // The offline notice takes the place of the "no records" message, so at most one of
            // the two titles appears.
            if (!trainingData.isOnline) {
                add(
                    TrainingDayItem.TitleEvent(
                        getString(R.string.training_offline_activity_info)
                    )
                )
            } else if (trainingData.sportActivities.isEmpty()) {
                add(
                    TrainingDayItem.TitleEvent(
                        getString(R.string.training_activities_no_records)
                    )
                )
            }
            for (activity in trainingData.sportActivities) {
                add(
                    TrainingDayItem.SportActivityItem(
                        TrainingDayItem.SportActivityItem.ActivityData(
                            activity.exertion,
                            activity.type,
                            activity.id,
                            activity.minutes,
                            activity.note
                        )
                    )
                )
            }
            if (trainingData.isOnline) {
                // The toggle row receives true when there are no activities to show.
                add(TrainingDayItem.ToggleEvent(trainingData.sportActivities.isEmpty()))
            }
            add(
                TrainingDayItem.IntentEvent(
                    TrainingDayItem.IntentEvent.IntentData(
                        TrainingWeekPlanActivity.createIntent(requireActivity()), getString(R.string.training_week_planning)
                    )
                )
            )
            add(
                TrainingDayItem.IntentEvent(
                    TrainingDayItem.IntentEvent.IntentData(
                        TrainingSchedulesActivity.getStartIntent(requireActivity(),false), getString(R.string.training_schema_action)
                    )
                )
            )
            add(
                TrainingDayItem.IntentEvent(
                    TrainingDayItem.IntentEvent.IntentData(
                        ExercisesActivity.createIntent(requireContext(), ContentType.WORKOUT), getString(R.string.training_pilars_workouts_title)
                    )
                )
            )
            add(
                TrainingDayItem.IntentEvent(
                    TrainingDayItem.IntentEvent.IntentData(
                        ExercisesActivity.createIntent(requireContext(), ContentType.EXERCISE), getString(R.string.training_pilars_exercises_title)
                    )
                )
            )
            trainingData.phase?.let {
                // Captured here for onPhaseClicked, which passes it to CurrentPhaseActivity.
                phase = it
                add(
                    TrainingDayItem.PhaseEvent(
                        TrainingDayItem.PhaseEvent.PhaseData(it)
                    )
                )
            }
        })
    }

    private fun updateLoadingVisibility(visible: Boolean?) {
        // The loading value from LiveData may be null and is passed to ViewUtils unchanged.
        ViewUtils.setVisibleOrGone(binding!!.loadingView, visible)
    }

    override fun onResume() {
        super.onResume()
        viewModel.load(selectedDate!!)
    }

    private fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets the viewer activity start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun showNoInternetSnackbar() {
        // Asynchronous delete or token callbacks can arrive after onDestroyView; with no binding
        // the message is simply skipped.
        val root = binding?.root ?: return
        Snackbar.make(
            root,
            R.string.common_no_internet_connection,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    inner class TrainingActionHandler : TrainingItemCallbacks() {

        override fun onActivityClicked(item: TrainingDayItem.ExerciseDataEvent.ExerciseData) {
            // Without a connection, neither the token fetch nor the browser is tried.
            if (!ApiClient.isNetworkConnected) {
                showNoInternetSnackbar()
                return
            }
            if (item.authRequired) {
                // Links that need authorisation go through fetchWithToken with the subtitle; its
                // result is handed to openUri, and the error path shows the snackbar.
                ServiceLocator.fetchWithToken(
                    item.subtitle,
                    ::openUri
                ) {
                    showNoInternetSnackbar()
                }
            } else {
                // Links without authorisation treat the subtitle itself as the URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.subtitle))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        override fun onPositionClicked(intent: Intent) {
            startActivity(intent)
        }

        override fun onPhaseClicked() {
            startActivity(CurrentPhaseActivity.createIntent(
                requireContext(), phase!!
            ))
        }

        override fun onAddClicked() {
            sportActivityLauncher!!.launch(SportActivityListActivity.createIntent(requireContext()))
        }

        override fun onTrainingClicked() {
            // PENDING opens progress, while DONE and NOT_DONE open history; NONE and any other
            // status do nothing.
            if (trainingStatus == TrainingViewModel.TrainingStatus.PENDING) {
                planDialog!!.openProgress(requireActivity(), selectedDate)
            } else if (trainingStatus == TrainingViewModel.TrainingStatus.DONE || trainingStatus == TrainingViewModel.TrainingStatus.NOT_DONE) {
                planDialog!!.openHistory(requireActivity(), selectedDate)
            }
        }

        override fun onSportActivityClicked(sportActivity: SportActivity) {
            // Opens the form in edit mode for the tapped activity on this fragment's day.
            startActivity(
                SportActivityFormActivity.createEditIntent(
                    requireContext(), selectedDate!!, sportActivity
                )
            )
        }
    }

    companion object {
        private const val PARAM_DATE = "PARAM_DATE"
        private const val PARAM_POSITION = "PARAM_POSITION"
        private const val TAG_PREFIX = "position_"

        @JvmStatic
        fun newInstance(date: Date?, position: Int): TrainingFragment {
            val fragment = TrainingFragment()
            val args = Bundle()
            args.putString(PARAM_DATE, DateUtils2.toDayString(date))
            args.putInt(PARAM_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
