/*
 * Asks the user to confirm leaving the plan-change flow before navigating away. The positive
 * button clears the task with finishAffinity, then starts the main preferences screen and then the
 * users' preferences screen, so the users' preferences screen ends up on top. When a view model
 * was passed in, that navigation waits until discardChanges invokes its callback, and a
 * NavigationActions action is called first. With a null view model the navigation runs at once.
 * The negative button has an empty handler, so it only closes the dialog.
 */
package com.ai.pbp.feature.changeplan

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import app.core.shared.navigation.NavigationActions
import com.ai.pbp.activities.settings.PreferencesMainActivity
import com.ai.pbp.activities.settings.PreferencesUsersPreferencesActivity

class UnsavedChangesDialog(private val viewModel: ChangePlanViewModel?) {

    fun getViewModel(): ChangePlanViewModel? {
        return viewModel
    }

    fun showUnsavedChangesDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Wijzigingen niet opgeslagen")
            .setMessage("Je planwissel is niet opgeslagen. Weet je zeker dat je terug wilt gaan?")
            .setPositiveButton(
                "Ja, terug"
            ) { dialog: DialogInterface?, which: Int ->
                if (getViewModel() != null) {
                    // The action is built from the activity before discarding starts and is
                    // invoked inside the discard callback, ahead of clearing the task.
                    val pendingAction = NavigationActions.createAction(activity)
                    getViewModel()!!.discardChanges {
                        pendingAction.call()
                        activity.finishAffinity()
                        activity.startActivity(
                            Intent(
                                activity,
                                PreferencesMainActivity::class.java
                            )
                        )
                        // Started after the main preferences screen so that it lands on top of it
                        // in the new task.
                        activity.startActivity(
                            PreferencesUsersPreferencesActivity.newIntent(
                                activity
                            )
                        )
                    }
                } else {
                    // Same navigation as the discard callback but without calling a pending
                    // action.
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, PreferencesMainActivity::class.java))
                    activity.startActivity(PreferencesUsersPreferencesActivity.newIntent(activity))
                }
            }
            .setNegativeButton(
                "Nee, blijven"
            ) { dialog: DialogInterface?, which: Int -> }.show()
    }

}
