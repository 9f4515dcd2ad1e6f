/*
 * Builds one editable number field per set for a progress exercise. The weight and repetitions
 * variants supply the parsing, formatting, layout and data access. Each field's view id is its set
 * index, and the field later uses that id to read suggestions and write values. Text edits are
 * parsed, written into the exercise through setValue and reported through changeHandler, and
 * focusing an empty field fills in the suggested value.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.ai.pbp.R
import com.ai.pbp.database.`object`.progress.ProgressTrainingExercise
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems
import com.ai.pbp.util.BooleanUtils
import com.ai.pbp.util.KeyboardUtils
import com.ai.pbp.util.SimpleTextWatcher
import com.ai.pbp.util.TextViewUtils
import com.google.android.flexbox.FlexboxLayout
import java.text.ParseException

/**
 * type is used only to pick out the REPETITIONS rows for the margin rule in createSetRow.
 */
abstract class ProgressExerciseSetPropertyViewHolder(context: Context, parent: ViewGroup, private val type: ProgressExerciseSetPropertyViewHolder.Type) : AbstractExerciseSetPropertyViewHolder(context, parent) {

    @Throws(ParseException::class)
    protected abstract fun parseValue(value: String): Number

    protected abstract fun formatValue(value: Number): String

    protected abstract fun getLayoutId(): Int

    protected abstract fun getValue(exercise: ProgressTrainingExercise, index: Int): Number

    protected abstract fun setValue(exercise: ProgressTrainingExercise, identity: Int, value: Number)

    protected abstract fun getSuggestion(exercise: ProgressTrainingExercise, index: Int): Number

    override fun createSetRow(f: ExerciseListItems.SetPropertyItem, i: Int): FlexboxLayout {
        val flexBox = super.createSetRow(f, i)

        // Only the first repetitions row of an item with counterWeights gets a small top margin.
        if (BooleanUtils.isTrue(f!!.data.counterWeights)) {
            if (type === Type.REPETITIONS && i == 0) {
                val lp = flexBox.layoutParams as LinearLayoutCompat.LayoutParams
                lp.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.margin_small), 0, 0)
            }
        }

        return flexBox
    }

    override fun createPropertyView(i: Int, i1: Int, exercise: ProgressTrainingExercise, group: ViewGroup): View {
        val editText = LayoutInflater.from(context).inflate(getLayoutId(), null) as EditText

        // The id doubles as the set index: getSuggestion and the setValue call in the watcher both
        // read editText.id.
        editText.id = i

        editText.setSelectAllOnFocus(true)

        // Focus wraps to the field whose id is (i + 1) % i1; with i1 = 3, field 2 leads back to
        // field 0.
        editText.nextFocusForwardId = (i + 1) % i1
        editText.nextFocusDownId = (i + 1) % i1

        editText.filters = arrayOf<InputFilter>(TextViewUtils.decimalFilter)
        editText.addTextChangedListener(TextViewUtils.decimalWatcher)

        val suggestion = getSuggestion(exercise, editText.id)

        // Only a positive suggestion becomes a hint; toInt truncates, so a weight suggestion of
        // 0.5 shows no hint.
        if (suggestion.toInt() > 0) {
            editText.hint = suggestion.toString()
        }

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onFocusChanged(editText, suggestion, hasFocus) }

        val value = getValue(exercise, i)

        // A zero value leaves the field empty so that the hint stays visible.
        if (value.toFloat() > 0f) {
            editText.setText(formatValue(value))
        }

        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                val string = s.toString()

                // Text that fails to parse, such as an emptied field, is stored as 0, so clearing
                // a field resets that set's value.
                var value: Number = 0
                try {
                    value = parseValue(string)
                } catch (e: ParseException) {
                } catch (e: NumberFormatException) {
                }

                setValue(exercise, editText.id, value)
                changeHandler.call()
            }
        })

        return editText
    }

    /**
     * Losing focus hides the keyboard. Gaining focus on an empty field with a positive suggestion
     * copies the suggestion in and selects it; that setText passes through the watcher, so the
     * suggestion is written into the exercise and changeHandler fires.
     */
    private fun onFocusChanged(editText: EditText, suggestion: Number, hasFocus: Boolean) {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(context, editText)
        }

        if (hasFocus && TextUtils.isEmpty(editText.text) && suggestion.toInt() > 0) {
            editText.setText(suggestion.toString())
            editText.setSelection(0, editText.text.length)
        }
    }

    enum class Type {
        WEIGHT,
        REPETITIONS
    }
}
