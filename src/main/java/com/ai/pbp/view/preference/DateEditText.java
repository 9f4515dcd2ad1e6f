/*
 * A date field that opens a date picker when it gains focus instead of taking typed input. The
 * text is the only store of the date. It is written and parsed with one DateFormat, built from the
 * styled pattern attribute or, if that is absent, the locale's long date style. On focus the soft
 * keyboard is hidden and a fresh picker is built from the current text. Choosing a date writes the
 * text and passes focus to the next view.
 */
package com.ai.pbp.view.preference;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import com.ai.pbp.logger.AppLogger;

import com.ai.pbp.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateEditText extends AppCompatEditText {

  private DatePickerDialog datePickerDialog;
  private final DateFormat dateFormat;

  public DateEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateEditText);
    String dateFormatPattern = typedArray.getString(0);
    if (dateFormatPattern != null) {
      this.dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
    } else {
      this.dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    }
    typedArray.recycle();
    initialize();
  }

  private void initialize() {
    setInputType(InputType.TYPE_NULL);
    // The focus listener is only installed outside the layout editor's preview mode.
    if (!isInEditMode()) {
      setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          showDatePicker();
        }
      });
    }
  }

  private void createDatePicker() {
    final Calendar instance = Calendar.getInstance();
    try {
      // Empty or unparsable text throws ParseException here. It is logged, and the calendar keeps
      // the current date.
      instance.setTime(this.dateFormat.parse(getText().toString()));
    } catch (ParseException e) {
      AppLogger.error(e);
    }
    // Calendar.MONTH is zero-based, which matches what the dialog expects, so no adjustment is
    // needed.
    datePickerDialog = new DatePickerDialog(getContext(), this::onDateSet, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.setOnCancelListener(dialog -> moveFocusAway());
    datePickerDialog.setOnDismissListener(dialog -> moveFocusAway());
  }

  private void showDatePicker() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getWindowToken(), 0);
    createDatePicker();
    datePickerDialog.show();
  }

  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    final Calendar instance = GregorianCalendar.getInstance();
    instance.set(year, month, day);
    setText(this.dateFormat.format(instance.getTime()));
    moveFocusAway();
  }

  public void moveFocusAway() {
    View next = focusSearch(View.FOCUS_DOWN);
    // When no focusable view lies below, only clearFocus runs.
    if (next != null) {
      next.requestFocus();
      // The keyboard request for the next view is posted on that view to run 100 ms after the
      // focus request.
      next.postDelayed(() -> {
        ((InputMethodManager) next.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(next, 0);
      }, 100);
    }
    clearFocus();
  }

  public Date getDate() {
    try {
      return this.dateFormat.parse(getText().toString());
    } catch (ParseException ignored) {
    }
    // Unparsable or empty text yields the current moment rather than null.
    return new Date();
  }

  public void setDate(Date date) {
    if (date == null) {
      setText("");
    } else {
      setText(this.dateFormat.format(date));
    }

  }
}
