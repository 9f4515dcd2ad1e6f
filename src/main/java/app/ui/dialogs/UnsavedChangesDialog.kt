package app.ui.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks before unsaved input is dropped: "yes" runs the discard action, "no" keeps the screen.
 */
class UnsavedChangesDialog {

    /** Leaving the screen discards its input, so "yes" finishes the activity. */
    fun confirmExit(activity: Activity) = show(activity) { activity.finish() }

    companion object {
        @JvmStatic
        val instance = UnsavedChangesDialog()

        @JvmStatic
        fun show(activity: Activity, onDiscard: () -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle("Wijzigingen niet opgeslagen")
                .setMessage("Je wijzigingen zijn niet opgeslagen. Weet je zeker dat je terug wilt gaan?")
                .setPositiveButton("Ja, terug") { _, _ -> onDiscard() }
                .setNegativeButton("Nee, blijven", null)
                .show()
        }
    }
}
