/*
 * Edits a DatePreference's string value in a dialog whose layout holds a DateEditText. The text to
 * show comes from the preference on first creation, or from the saved state after recreation, and
 * is kept in savedText. It is put into the edit field when the dialog view is bound. Closing with
 * a positive result reads the field and writes it back, subject to the preference's change
 * listener check.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.ai.pbp.R;
import com.ai.pbp.preference.DatePreference;
import com.ai.pbp.view.preference.DateEditText;

public class DatePreferenceDialogFragment extends PreferenceDialogFragmentCompat {

  private DateEditText editText;
  private CharSequence savedText;

  /**
   * Casts without a check, so the preference found by the key must be a DatePreference or a
   * ClassCastException follows.
   */
  private DatePreference getDatePreference() {
    return (DatePreference) getPreference();
  }

  public static DatePreferenceDialogFragment newInstance(String key) {
    final DatePreferenceDialogFragment fragment = new DatePreferenceDialogFragment();
    final Bundle b = new Bundle(1);
    // The argument is stored under "key", the name the base class reads to find its preference, so
    // the fragment must be created through this factory.
    b.putString("key", key);
    fragment.setArguments(b);

    return fragment;
  }

  /**
   * Saves savedText, the value loaded in onCreate, rather than the edit field's current text.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the same key that onCreate reads back when the fragment is recreated.
    outState.putCharSequence("DatePreferenceDialogFragmentCompat.text", savedText);
  }

  @Override
  protected void onBindDialogView(View view) {
    super.onBindDialogView(view);

    editText = (DateEditText) view.findViewById(android.R.id.edit);
    if (editText == null) {
      throw new IllegalStateException("Dialog view must contain an DateEditText with id @android:id/edit");
    }
    editText.setText(savedText);
    // Places the cursor after the last character.
    editText.setSelection(editText.getText().length());

    // Lets the preference's listener see the bound field once, right after its text is set.
    if (getDatePreference().getListener() != null) {
      getDatePreference().getListener().onDateChanged(editText);
    }
  }

  @Override
  protected View onCreateDialogView(Context context) {
    final LayoutInflater inflater = getLayoutInflater();
    return inflater.inflate(R.layout.dialog_date_picker, null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      savedText = getDatePreference().getValue();
    } else {
      savedText = savedInstanceState.getCharSequence("DatePreferenceDialogFragmentCompat.text");
    }
  }

  @Override
  public void onDialogClosed(boolean positiveResult) {
    if (positiveResult) {
      String value = editText.getText().toString();
      DatePreference datePreference = getDatePreference();
      // The value is written only on a positive result, and only when callChangeListener accepts it.
      if (datePreference.callChangeListener(value)) {
        datePreference.setValue(value);
      }
    }
  }
}
