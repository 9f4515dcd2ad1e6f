/*
 * Searches sport activity types and hands a chosen or newly named type back to the hosting
 * activity as an OK result, then finishes it. Typed queries pass through performSearch, which
 * posts to a Handler, and then into the view model's query. Each batch of results from the view
 * model replaces the adapter's contents. Creating a type opens an input dialog and shows a loading
 * dialog while the view model resolves the name. A second dialog then offers to return the new
 * type. Swipe handling and swipe drawing act only on rows whose item has type 2 and a custom
 * activity type.
 */
package com.ai.pbp.fragments.training.exercises

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.ai.pbp.R
import com.ai.pbp.adapters.activity.TrainingAdapter
import com.ai.pbp.adapters.activity.TypedValue2
import com.ai.pbp.dto.training.SportActivityType
import com.ai.pbp.fragments.SearchFragment
import com.ai.pbp.viewmodel.training.SportActivityViewModel
import com.ai.pbp.util.SwipeToDeleteCallback

import java.util.LinkedList

import app.binding.DialogInputBinding
import app.ui.dialogs.LoadingDialog
import rx.functions.Action0

class TrainingSportActivityListFragment : SearchFragment<TrainingAdapter>(), TrainingAdapter.InteractionHandler {
    companion object {
        @JvmStatic
        fun withPickerMode(intent: Intent): Intent {
            intent.putExtra("SportActivityListActivity.EXTRA_MODE", 1)
            return intent
        }

        @JvmStatic
        fun getResultSportActivity(data: Intent): SportActivityType? {
            return data.getParcelableExtra("SportActivityListActivity.RESULT_SPORT_ACTIVITY")
        }
    }

    /**
     * Must be assigned before onCreate runs, because onCreate observes results straight away; an
     * unassigned value throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SportActivityViewModel

    override fun createSearchAdapter(): TrainingAdapter {
        return TrainingAdapter(requireContext(), LinkedList(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_list_sport_activity
    }

    override fun performSearch(query: String, totalItemsCount: Int, pageNumber: Int) {
        // The search is deferred to a later pass of the current thread's message loop instead of
        // running inside this call.
        Handler().post { search(query, totalItemsCount, pageNumber) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action button clears the search text.
        setActionClickListener { searchEditText.setText("") }
        ItemTouchHelper(SwipeCallback(this, requireContext())).attachToRecyclerView(recyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner ties delivery to its lifecycle. Each emission
        // clears the list, adds all results, refreshes the whole list and hides the loading state.
        viewModel.results.observe(this, Observer { sportActivities ->
            dataAdapter.clearItems()
            dataAdapter.addItems(sportActivities as List<TypedValue2<Any>>)
            dataAdapter.notifyDataSetChanged()
            setLoading(false)
        })
    }

    override fun onSportActivityClick(item: SportActivityType) {
        returnResult(item)
    }

    override fun onSuggestionSelected(customName: String) {
        viewModel.reset()
        // A free-text name becomes a SportActivityType with its first two arguments null and its
        // last argument true.
        returnResult(SportActivityType(null, null, customName, true))
    }

    private fun search(
        query: String,
        totalItemsCount: Int,
        pageNumber: Int
    ) {
        // Page 1 starts from an empty list. A later page returns early when the list is empty, so
        // page 3 with 0 items does nothing. Otherwise the dialogs are dismissed. Only the query
        // text reaches the view model; the count and page number are not passed on.
        if (pageNumber == 1) {
            dataAdapter.clearItems()
        }

        if (pageNumber > 1 && dataAdapter.itemCount == 0) return

        if (pageNumber > 1) {
            dismissDialogs()
        }

        viewModel.setQuery(query)
    }

    @OnClick(R.id.create_new)
    fun createNew() {
        val input = DialogInputBinding.inflate(layoutInflater)
        input.input.setText("")

        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(R.string.dialog_create_new_sport_activity_type_title)
            .setView(input.root)
            .setPositiveButton(R.string.common_save_action) { dialog, which -> createSportActivity(this, input, dialog, which) }
            .setNegativeButton(R.string.common_cancel) { dialog, which -> onCancelClicked(dialog, which) }
            .show()
    }

    /**
     * Does nothing, so the dialog simply closes.
     */
    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
    }

    private fun onLaterClicked(dialog: DialogInterface, which: Int) {
    }

    private fun onAddSportActivityConfirmed(sportActivityType: SportActivityType, dialog: DialogInterface, which: Int) {
        // The result is set and the activity finished before the view model is reset.
        returnResult(sportActivityType)
        viewModel.reset()
    }

    private fun onSportActivityCreated(
        fragment: TrainingSportActivityListFragment,
        hideLoading: Action0,
        sportActivityType: SportActivityType
    ) {
        // The view model is reset, the search is cleared and the loading dialog is hidden, all
        // before the success dialog appears.
        fragment.viewModel.reset()
        searchEditText.setText("")
        hideLoading.call()

        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(R.string.sport_activity_form_success_title)
            .setMessage(R.string.sport_activity_form_success_body)
            .setPositiveButton(R.string.common_add) { dialog, which -> onAddSportActivityConfirmed(sportActivityType, dialog, which) }
            .setCancelable(false)
            .setNegativeButton("Nee, later") { dialog, which -> onLaterClicked(dialog, which) }
            .show()
    }

    private fun createSportActivity(
        fragment: TrainingSportActivityListFragment,
        input: DialogInputBinding,
        dialog: DialogInterface,
        id: Int
    ) {
        // The returned Action0 hides this loading dialog. It is passed on so the dialog stays
        // visible until the name is resolved.
        val hideLoading = LoadingDialog.showLoadingDialog(fragment.requireContext())
        // The text typed into the dialog's input is sent as the name. The resolved type then goes
        // to onSportActivityCreated.
        fragment.viewModel.resolveTypeByName(input.input.text.toString()) { type ->
            onSportActivityCreated(
                fragment,
                hideLoading,
                type
            )
        }
    }

    private fun returnResult(sportActivity: SportActivityType) {
        val i = Intent().apply {
            putExtra("SportActivityListActivity.RESULT_SPORT_ACTIVITY", sportActivity)
        }
        // The result is set before finish so that the calling activity receives it.
        requireActivity().setResult(Activity.RESULT_OK, i)
        requireActivity().finish()
    }

    // Only custom sport activities can be swiped away and deleted
    private class SwipeCallback(private val fragment: TrainingSportActivityListFragment, context: Context) :
        SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            val adapter = fragment.dataAdapter
            val item: Any = adapter.items[position]
            val data: TypedValue2<*> = (item as TypedValue2<*>)
            // Only type-2 rows with a custom activity type get a view-model call. Swipes on other
            // rows trigger nothing.
            if (data.getType() == 2 && data.activityType.isCustom) {
                val activity = data.activityType
                // On success the row is removed. On failure notifyItemChanged redraws the row in
                // place.
                fragment.viewModel.createSportActivityType(
                    activity,
                    { removeAndRefresh(adapter, data, position) }) { adapter.notifyItemChanged(position) }
            }
        }

        override fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val adapter = fragment.dataAdapter
            val position = viewHolder.adapterPosition

            // The holder position may not match the adapter's current items. The out-of-range case
            // is caught, and nothing is drawn for that frame.
            try {
                val item: Any = adapter.items[position]
                val data: TypedValue2<*> = (item as TypedValue2<*>)
                // The base swipe drawing is called only for custom type-2 rows, so other rows show
                // no swipe effect.
                if (data.getType() == 2 && data.activityType.isCustom) {
                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
                // Ignore
            }
        }

        private fun removeAndRefresh(
            adapter: TrainingAdapter,
            data: TypedValue2<*>,
            position: Int
        ) {
            // The item is removed by value, while the animation uses the position captured when
            // the swipe happened.
            adapter.removeItem(data as TypedValue2<Any>)
            adapter.notifyItemRemoved(position)
        }
    }
}
