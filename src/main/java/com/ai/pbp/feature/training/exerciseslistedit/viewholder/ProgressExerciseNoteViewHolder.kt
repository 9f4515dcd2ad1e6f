/*
 * Edits the note of a ProgressTrainingExercise in an EditText. bind loads the current note and
 * installs a text watcher that writes each edit back to the exercise and calls changeHandler. The
 * hint is the exercise's previousNote or a default string, and it shows only while the field is
 * empty. The focus listener clears it and restores it on focus loss. bind removes the old watcher
 * before setting text, so loading a note never writes into the previous item's exercise.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems
import com.ai.pbp.util.KeyboardUtils
import com.ai.pbp.util.SimpleTextWatcher

/**
 * View holder for progress exercise notes.
 */

class ProgressExerciseNoteViewHolder(
    context: Context,
    parent: ViewGroup
    ) : ActionViewHolder<ExerciseListItems.SeparatorItem>(
    context,
    R.layout.item_training_progress_exercise_note,
    parent
) {
    @BindView(R.id.edit_text)
    lateinit var editText: EditText

    /**
     * This holds the current bind's watcher so the next bind can detach it.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Set in bind and read by the focus listener when the field loses focus empty.
     */
    private var hint: String? = null

    init {
        // Installed once, because the listener reads hint from the holder when the event fires
        // instead of capturing a value per bind.
        editText.setOnFocusChangeListener { v, hasFocus ->
            onNoteFocusChanged(context, this, v, hasFocus)
        }
    }

    override fun bind(item: ExerciseListItems.SeparatorItem) {
        super.bind(item)

        val exercise = item.value as ProgressTrainingExercise

        // Detach the previous watcher before replacing the text.
        editText.removeTextChangedListener(textWatcher)
        editText.setText(null)
        // A previousNote takes the place of the default hint. It is kept in hint so losing focus can
        // restore it.
        hint = if (exercise.previousNote != null) {
            exercise.previousNote
        } else {
            context.getString(R.string.progress_exercise_note_hint)
        }

        // The hint shows only when the note is empty, so a filled note never overlaps it.
        editText.hint = null
        if (TextUtils.isEmpty(exercise.note)) {
            editText.hint = hint
        }
        // Text is set before the new watcher is attached, so loading the note does not call
        // onNoteTextChanged or changeHandler.
        editText.setText(exercise.note)
        textWatcher = SimpleTextWatcher.create {
            onNoteTextChanged(exercise, this, it)
        }.also {
            editText.addTextChangedListener(it)
        }
    }

    private fun onNoteTextChanged(
        exercise: ProgressTrainingExercise,
        holder: ProgressExerciseNoteViewHolder,
        s: Editable) {
        val text = s.toString()
        // Clearing the field stores null, not an empty string, as the note.
        exercise.note = if (TextUtils.isEmpty(text)) null else text
        // Every keystroke notifies changeHandler.
        holder.changeHandler.call()
    }

    private fun onNoteFocusChanged(
        context: Context,
        holder: ProgressExerciseNoteViewHolder,
        v: View,
        hasFocus: Boolean) {
        val editText = v as EditText
        // The keyboard is hidden only when focus is lost.
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(context, editText)
        }
        // remove hint text
        editText.hint = null
        // The hint comes back only when focus leaves an empty field, so it stays hidden while the
        // user is typing.
        if (!hasFocus) {
            if (TextUtils.isEmpty(editText.text.toString())) {
                editText.hint = holder.hint
            }
        }
    }
}
