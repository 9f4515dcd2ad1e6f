/*
 * Hosts the form for adding or editing a sport activity of a given type, filling it from intent
 * extras and sending the result to SportActivityViewModel. onCreate binds the views, fills them
 * from any passed SportActivity, and then attaches the slider, save and minutes listeners. Each
 * listener calls updateSaveButton, which caches the overall validity in valid and recolours the
 * save button. The save click reads that cached flag, and then either shows a validation snackbar
 * or builds a new SportActivity for the view model. Back and toolbar navigation both go through
 * the unsaved-changes dialog rather than closing directly.
 */
package com.ai.pbp.feature.training.sportactivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import butterknife.internal.DebouncingOnClickListener
import app.binding.SportActivityFormBinding
import app.ui.dialogs.UnsavedChangesDialog
import app.shared.core.model.Exertion
import com.ai.pbp.R
import com.ai.pbp.activities.ToolbarHelper
import com.ai.pbp.dto.training.SportActivity
import com.ai.pbp.dto.training.SportActivityType
import com.ai.pbp.feature.snackbar.ActivitySnackbarHelper
import com.ai.pbp.util.KeyboardUtils
import com.ai.pbp.util.SimpleTextWatcher
import com.ai.pbp.util.ViewUtils
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.viewmodel.training.SportActivityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.util.Date

class SportActivityFormActivity : DaggerAppCompatActivity() {

    companion object {

        private const val EXTRA_DATE_TIME = "SportActivityFormActivity.EXTRA_DATE_TIME"
        private const val EXTRA_SPORT_ACTIVITY = "SportActivityFormActivity.EXTRA_SPORT_ACTIVITY"
        private const val EXTRA_SPORT_ACTIVITY_TYPE =
            "SportActivityFormActivity.EXTRA_SPORT_ACTIVITY_TYPE"

        /**
         * Builds the add intent. The type and the ISO date string are always present, so onCreate
         * can read the type with a non-null assertion.
         */
        fun createIntent(
            context: Context, sportActivityType: SportActivityType, date: Date
        ): Intent = Intent(context, SportActivityFormActivity::class.java).apply {
            putExtra(EXTRA_SPORT_ACTIVITY_TYPE, sportActivityType)
            // The date travels as an ISO string and is parsed back with DateUtils2.parseIso.
            putExtra(EXTRA_DATE_TIME, DateUtils2.toIsoString(date))
        }

        /**
         * Reuses the activity's own type, so an edit intent carries all three extras;
         * hasExtra(EXTRA_SPORT_ACTIVITY) is what marks edit mode.
         */
        fun createEditIntent(
            context: Context, date: Date, sportActivity: SportActivity
        ): Intent = createIntent(context, sportActivity.type, date)
            .apply { putExtra(EXTRA_SPORT_ACTIVITY, sportActivity) }
    }

    lateinit var viewModel: SportActivityViewModel
    private lateinit var binding: SportActivityFormBinding
    private lateinit var activityType: SportActivityType
    /**
     * Result of the last updateSaveButton call; the save click reads this cached value instead of
     * re-running the checks.
     */
    private var valid: Boolean = false
    /**
     * Set only when the intent carries a sport activity; it stays null when adding.
     */
    private var sportActivity: SportActivity? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SportActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarHelper = ToolbarHelper(ToolbarHelper.NavigationType.BACK)
        toolbarHelper.attachTo(this)
        toolbarHelper.setNavigationClickListener { onNavigationClicked() }
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.events.observe(this, ActivitySnackbarHelper(this).observeMessages())

        // The type extra is required; an intent without it makes this assertion throw.
        activityType = intent.getParcelableExtra(EXTRA_SPORT_ACTIVITY_TYPE)!!

        // A type without an id gets the "new" title, and that check wins even when a sport
        // activity extra is also present.
        title = when {
            activityType.id == null -> "Nieuwe activiteit toevoegen"
            intent.hasExtra(EXTRA_SPORT_ACTIVITY) -> "Activiteit bewerken"
            else -> "Activiteit toevoegen"
        }

        binding.activityTypeName.text = activityType.name
        binding.activityTypeNameInput.setText(activityType.name)
        activityType.iconUrl?.let {
            binding.icon.setIconTint(if (activityType.isCustom) R.color.regent_gray else R.color.colorPrimary)
            binding.icon.setIconUrl(it)
        }

        binding.icon.setIconBackground(
            getDrawable(
                when {
                    activityType.isCustom -> R.drawable.transparent_icon_background
                    else -> R.drawable.neutral_icon_background
                }
            )
        )

        // Picks between the existing-type and new-type containers depending on whether the type
        // has an icon URL.
        ViewUtils.setVisibilityPair(
            binding.existingContainer, binding.newContainer, activityType.iconUrl != null
        )

        if (intent.hasExtra(EXTRA_SPORT_ACTIVITY)) {
            sportActivity = intent.getParcelableExtra(EXTRA_SPORT_ACTIVITY)

            binding.note.setText(sportActivity!!.note)
            // The slider listener is not attached yet, so setting progress here does not update
            // the label; setupExertionSlider sets it directly for that reason.
            sportActivity!!.exertion?.let { binding.exertionSeekBar.progress = it.progress }
            binding.minutesInput.setText(sportActivity!!.minutes.toString())

            binding.deleteContainer.visibility = View.VISIBLE
            binding.deleteContainer.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    // On success the screen closes; the failure callback shows a no-connection
                    // snackbar and leaves the form open.
                    viewModel.deleteSportActivity(sportActivity!!, {
                        finish()
                    }, {
                        Snackbar.make(
                            binding.root, R.string.common_no_internet_connection, Snackbar.LENGTH_SHORT
                        ).show()
                    })
                }
            })
        }

        setupExertionSlider()
        setupSaveButton()
        setupMinutesWatcher()

        // The minutes watcher was added after the prefilled text was set, so nothing has computed
        // validity yet; this first call makes the button colour match the prefilled values.
        updateSaveButton()
    }

    override fun onBackPressed() {
        confirmDiscard()
    }

    private fun onNavigationClicked() {
        confirmDiscard()
    }

    private fun onLoadingChanged(loading: Boolean) {
        ViewUtils.setVisibleOrGone(binding.loadingView, loading)
        // The button is disabled while loading. Afterwards it is re-enabled and its colour
        // recomputed, though an invalid form still stays clickable so the click can explain what
        // is missing.
        if (loading) {
            binding.saveButton.isEnabled = false
        } else {
            binding.saveButton.isEnabled = true
            updateSaveButton()
        }
    }

    private fun confirmDiscard() = UnsavedChangesDialog.instance.confirmExit(this)

    /**
     * Colour is the only visual change; the button stays enabled either way and doSave-style
     * checks happen in the click handler.
     */
    private fun updateSaveButton() {
        valid = isTitleValid() && isMinutesValid() && isExertionSelected()

        binding.saveButton.setTextColor(
            getColor(if (valid) R.color.colorPrimary else R.color.regent_gray)
        )
    }

    private fun setupExertionSlider() {
        sportActivity?.exertion?.let {
            binding.exertionLabel.text =
                getString(R.string.sport_activity_exertion_value, it.value, getString(it.labelRes))
        }

        binding.exertionSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps the raw progress to an Exertion; the label shows its value and localized
                // label, and validity is rechecked on every change.
                val exertion = Exertion.factory.fromProgress(progress)
                binding.exertionLabel.text = getString(
                    R.string.sport_activity_exertion_value,
                    exertion.value,
                    getString(exertion.labelRes)
                )
                updateSaveButton()
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    private fun setupSaveButton() {
        binding.saveButton.setOnClickListener(object : DebouncingOnClickListener() {
            // Only a newly created activity type gets a confirmation dialog; otherwise the form closes directly
            private fun confirm(recordsUpdated: Boolean, activity: SportActivityFormActivity) {
                if (!recordsUpdated) {
                    activity.finish()
                    return
                }

                MaterialAlertDialogBuilder(activity)
                    .setTitle(if (sportActivity?.id == null) "Activiteit opgeslagen" else "Wijzingen opgeslagen")
                    .apply {
                        when {
                            activityType.id == null -> setMessage("Je activiteit is aangemaakt en opgeslagen in de database.")
                            else -> setMessage(R.string.dialog_sport_activity_save_success_body)
                        }
                    }
                    .setPositiveButton(R.string.common_continue) { _, _ -> activity.finish() }
                    .setOnDismissListener { activity.finish() }
                    .show()
            }

            override fun doClick(view: View) {
                KeyboardUtils.hide(this@SportActivityFormActivity, binding.root)

                // For an invalid form, one generic message is shown when two or more checks fail;
                // otherwise the message names the single failing check, in title, minutes,
                // exertion order.
                if (valid.not()) {
                    val message = when {
                        hasMultipleErrors() -> getString(R.string.sport_activity_validation_more_than_one)
                        isTitleValid().not() -> getString(R.string.sport_activity_validation_title)
                        isMinutesValid().not() -> getString(R.string.sport_activity_validation_time)
                        isExertionSelected().not() -> getString(R.string.sport_activity_validation_exertion)
                        else -> ""
                    }
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                    return
                }

                // A blank note is sent as null rather than as an empty or whitespace string.
                val note = binding.note.text.toString().takeIf { it.isNotBlank() }
                val isNew = activityType.id == null
                // Copies the edited name into the shared type object before it is wrapped in the
                // new SportActivity.
                activityType.name = binding.activityTypeNameInput.text.toString()

                // Passes the original activity (null when adding) together with a new id-less
                // SportActivity. The minutes parse is asserted non-null on the strength of the
                // cached valid flag. The date comes back from the ISO extra.
                viewModel.updateActivity(
                    sportActivity,
                    SportActivity(
                        null,
                        activityType,
                        binding.minutesInput.text.toString().toIntOrNull()!!,
                        Exertion.factory.fromProgress(binding.exertionSeekBar.progress).score,
                        note
                    ),
                    DateUtils2.parseIso(intent.getStringExtra(EXTRA_DATE_TIME))
                ) { confirm(isNew, this@SportActivityFormActivity) }
            }
        })
    }

    private fun setupMinutesWatcher() {
        binding.minutesInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                super.onTextChanged(sequence, i, i1, i2)
                updateSaveButton()
            }
        })
    }

    private fun hasSportActivityExtra(): Boolean = intent.hasExtra(EXTRA_SPORT_ACTIVITY)

    /**
     * The name input is checked only when a sport activity extra was passed; without one the title
     * counts as valid.
     */
    private fun isTitleValid(): Boolean = when {
        hasSportActivityExtra().not() -> true
        else -> binding.activityTypeNameInput.text.toString().trim().isNotBlank()
    }

    /**
     * Accepts whole numbers from 0 to 900 inclusive; for example "901", "" or "12a" all give
     * false.
     */
    private fun isMinutesValid(): Boolean = binding.minutesInput.text.toString().toIntOrNull()
        ?.let { it <= 900 && it >= 0 } ?: false

    /**
     * A progress that maps to an exertion score of 0 counts as no exertion chosen.
     */
    private fun isExertionSelected(): Boolean =
        Exertion.factory.fromProgress(binding.exertionSeekBar.progress).score != 0

    /**
     * Counts the failing checks. For example, a valid title with score 0 and empty minutes gives
     * two failures, so the result is true.
     */
    private fun hasMultipleErrors(): Boolean = listOf(
        isTitleValid(), isExertionSelected(), isMinutesValid()
    ).filter { !it }.count() > 1
}
