/*
 * A preference row made of a title label and an editable value, with fields bound by annotation. A
 * click on the wrapper area focuses the value field and asks for the soft keyboard on it. The
 * remaining methods read or set the title, the value and the error text.
 */
package com.ai.pbp.view.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;

public class EditTextPreference extends LinearLayout {

  @BindView(R.id.title) TextView titleTextView;
  @BindView(R.id.value) EditText valueEditText;

  public String getValue() {
    return this.valueEditText.getText().toString();
  }

  /**
   * The value field takes focus before the keyboard is requested for it.
   */
  @OnClick(R.id.clickable_wrapper) public void onClick(View view) {
    this.valueEditText.requestFocus();
    InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.showSoftInput(this.valueEditText, 0);
  }

  public void setError(String error) {
    this.valueEditText.setError(error);
  }

  public void setTitle(String title) {
    this.titleTextView.setText(title);
  }

  public void setValue(String value) {
    this.valueEditText.setText(value);
  }

  protected EditTextPreference() {
    super(null);
  }

  public EditTextPreference(Context context) {
    super(context);
  }

  public EditTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
