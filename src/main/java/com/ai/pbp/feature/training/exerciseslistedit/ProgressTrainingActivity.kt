/*
 * Edits the training progress of one day: it lists that day's exercises, offers a save or complete
 * button, and asks before discarding edits on back. onCreate gets the view model and observes its
 * LiveData. Loaded items refill the adapter and set the edit baseline, loading flags swap the
 * loading view and button, save completion finishes with RESULT_OK, and content messages open a
 * dialog. Edit detection relies on training.hasChanges and on currentHash compared with
 * signature(). training is set only in onItemsLoaded, so back with save enabled and onSave need a
 * load first.
 */
package com.ai.pbp.feature.training.exerciseslistedit

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import com.ai.pbp.R
import com.ai.pbp.activities.BaseDaggerActivity
import com.ai.pbp.database.`object`.progress.ProgressWorkout
import com.ai.pbp.feature.BaseRecyclerViewActivity
import com.ai.pbp.feature.training.TrainingNavigator
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.ViewListUtils
import com.ai.pbp.util.ViewUtils
import com.ai.pbp.view.LoadingView
import java.util.Calendar
import java.util.Date
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ProgressTrainingActivity : BaseRecyclerViewActivity<ProgressTrainingAdapter>() {
    /**
     * Used only when a list item is clicked, to open that exercise.
     */
    lateinit var navigatorController: TrainingNavigator
    /**
     * Read in onCreate, so it must be assigned before onCreate runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @BindView(R.id.loading)
    lateinit var loadingView: LoadingView
    @BindView(R.id.save_button)
    lateinit var saveButton: Button
    @BindView(R.id.save_button_container)
    lateinit var saveButtonContainer: View
    private lateinit var training: ProgressWorkout
    /**
     * Holds the visibility chosen by the keyboard listener until restoreSaveButtonVisibility
     * applies it after a delay.
     */
    private var saveButtonVisibility = View.VISIBLE
    private var viewModel: ProgressTrainingViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_recycler_view_floating_button
    }

    override fun createAdapter(): ProgressTrainingAdapter {
        val adapter = ProgressTrainingAdapter(this)
        adapter.setItemClickAction { trainingId: Int, workoutId: Int -> onNavigationRequested(trainingId, workoutId) }
        // A training click marks the view model as loading, and for a non-null training
        // re-evaluates the button's enabled state and label.
        adapter.setOnTrainingClick { training ->
            viewModel!!.markLoading()
            if (training != null) updateSaveButton(training)
        }
        return adapter
    }

    private fun onNavigationRequested(trainingId: Int, workoutId: Int) {
        navigatorController.openExercise(this, trainingId, workoutId)
    }

    /**
     * Parses the day string stored by createIntentForDate; when parseDay returns null, the current
     * moment is used instead.
     */
    private val dateFromIntent: Date
        get() {
            val day = intent.getStringExtra("EXTRA_DATE")
            val calendar = DateUtils2.parseDay(day)
            return calendar ?: Calendar.getInstance().time
        }

    override fun onBackPressed() {
        // A disabled save button leaves without asking. With it enabled, the user leaves silently
        // only if the day has no changes and currentHash still matches the signature; otherwise a
        // discard confirmation is shown.
        if (saveButton.isEnabled) {
            if (!training.hasChanges && training.signature() == training.currentHash) {
                super.onBackPressed()
                return
            }
            // Confirming discards the edits and leaves through super.onBackPressed; cancelling
            // only closes the dialog and keeps the screen open.
            AlertDialog.Builder(this)
                .setTitle(R.string.progress_training_reject_changes_title)
                .setMessage(R.string.progress_training_reject_changes_body)
                .setPositiveButton(R.string.progress_training_reject_changes_positive) { dialog: DialogInterface, which: Int -> onDiscardConfirmed(dialog, which) }
                .setNegativeButton(R.string.progress_training_reject_changes_negative) { dialog: DialogInterface, which: Int -> onDiscardCancelled(dialog, which) }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        super.onBackPressed()
    }

    private fun onDiscardCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * The Pair's second element replaces the adapter's items entirely, and its first element
     * becomes the edited day; a null first element throws.
     */
    private fun onItemsLoaded(items: Pair<ProgressWorkout, Collection<ProgressWorkoutExercise>>) {
        val adapter = typedAdapter
        adapter.clearItems()
        adapter.addItems(items.second)

        training = items.first!!
        // currentHash is overwritten with the signature as a baseline. updateSaveButton and
        // onBackPressed compare the two to detect edits, so this must run before updateSaveButton;
        // a freshly loaded day without changes then starts with save disabled.
        training.currentHash = training.signature()

        adapter.setTrainingDay(training)
        adapter.notifyDataSetChanged()

        updateSaveButton(training)
    }

    /**
     * Passes the nullable loading flag, the loading view of BaseDaggerActivity and the save button
     * to ViewUtils.setVisibilityGroups, which decides which group is shown.
     */
    private fun updateLoadingState(loading: Boolean?) {
        ViewUtils.setVisibilityGroups(loading,
            ViewListUtils.viewsOf((this as BaseDaggerActivity).loadingView),
            ViewListUtils.viewsOf(saveButton))
    }

    /**
     * This is fed by the view model's loadingState, while updateSaveButton also writes isEnabled
     * from the edit check; whichever runs last decides.
     */
    private fun updateSaveEnabled(enabled: Boolean) {
        saveButton.isEnabled = enabled
    }

    /**
     * RESULT_OK tells the launching screen that the day was saved.
     */
    private fun onSaved(nothing: Void?) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A visible keyboard hides the save container and a hidden one restores it; the change is
     * applied 50 ms later through the stored field.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        saveButtonVisibility = if (isVisible) View.GONE else View.VISIBLE

        Handler().postDelayed({ this.restoreSaveButtonVisibility() }, 50)

        val focusedField = currentFocus
        if (isVisible && focusedField is EditText) {
            // Only the TYPE_CLASS_NUMBER bit is tested, so an input type such as TYPE_CLASS_NUMBER
            // combined with TYPE_NUMBER_FLAG_DECIMAL still counts as a number field.
            if (focusedField.inputType and InputType.TYPE_CLASS_NUMBER == InputType.TYPE_CLASS_NUMBER) {
                return  // don't scroll on number fields
            }

            Handler().postDelayed({ scrollToFocusedField(focusedField) }, 200)
        }
    }

    private fun restoreSaveButtonVisibility() {
        saveButtonContainer.visibility = saveButtonVisibility
    }

    /**
     * Scrolls so that the bottom of the field's parent lines up with the recycler's bottom. With a
     * recycler height of 1000 and a parent bottom of 1200, scrollHeight is -200, so the list
     * scrolls down by 200. The parent's bottom is in the coordinates of its own parent.
     */
    private fun scrollToFocusedField(focusedField: View) {
        val recyclerHeight = recyclerView.height
        val parent = focusedField.parent as View
        val focusFieldBottomPosition = parent.bottom
        val scrollHeight = recyclerHeight - focusFieldBottomPosition
        recyclerView.smoothScrollBy(0, -scrollHeight)
    }

    private fun updateSaveButton(training: ProgressWorkout) {
        // Enabled when hasChanges or when currentHash differs from the signature. The label says complete
        // when rating is above 0, otherwise save.
        saveButton.isEnabled = training.hasChanges || training.currentHash != training.signature()
        saveButton.setText(if (training.rating > 0) R.string.training_button_complete_title else R.string.training_button_save_title)
    }

    @OnClick(R.id.save_button)
    fun onSave() {
        // hasChanges stays true on this object even if saving fails, so a later back press with
        // save enabled asks for confirmation.
        training.hasChanges = true
        // A rating above 0 saves the day as complete, matching the label that updateSaveButton
        // shows.
        val complete = training.rating > 0

        viewModel!!.saveTrainingDay(training, complete)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity and created through the assigned factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProgressTrainingViewModel::class.java)
        viewModel!!.events.observe(this, EventObserver.create())
        // Loads the day from the intent; the false argument is passed through unchanged.
        viewModel!!.loadExercises(dateFromIntent, false).observe(this) { items: Pair<ProgressWorkout, Collection<ProgressWorkoutExercise>> -> onItemsLoaded(items) }
        viewModel!!.loading.observe(this) { state: Boolean? -> updateLoadingState(state) }
        viewModel!!.loadingState.observe(this) { enabled: Boolean -> updateSaveEnabled(enabled) }
        viewModel!!.saveCompleted.observe(this) { nothing: Void? -> onSaved(nothing) }
        // Each content message opens a dialog built from its title and subtitle, with a neutral
        // button labelled by its description that only closes the dialog.
        viewModel!!.content.observe(this) { dialogMessage ->
            AlertDialog
                .Builder(this)
                .setTitle(dialogMessage.getTitle(this))
                .setMessage(dialogMessage.getSubtitle(this))
                .setNeutralButton(dialogMessage.getDescription(this)) { dialog: DialogInterface, which: Int -> dismissDialog(dialog, which) }
                .create()
                .show()
        }
        KeyboardVisibilityEvent.setEventListener(this) { isVisible: Boolean -> onKeyboardVisibilityChanged(isVisible) }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return createIntentForDate(context)
        }

        @JvmStatic
        fun createIntentForDate(context: Context, date: Date? = Calendar.getInstance().time): Intent {
            val intent = Intent(context, ProgressTrainingActivity::class.java)
            intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(date))
            return intent
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
