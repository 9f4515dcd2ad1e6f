package com.ai.pbp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.preference.f_2;

import com.ai.pbp.R;
import com.ai.pbp.preference.DatePreference;
import com.ai.pbp.view.preference.DateEditText;

/**
 * Edits a DatePreference through a DateEditText held in the dialog layout.
 */
public class DatePreferenceDialogFragment extends f_2 {

  private DateEditText editText;
  private CharSequence savedText;

  private DatePreference getDatePreference() {
    return (DatePreference) d3();
  }

  /**
   * The preference key goes in the arguments under "key".
   */
  public static DatePreferenceDialogFragment newInstance(String key) {
    final DatePreferenceDialogFragment fragment = new DatePreferenceDialogFragment();
    final Bundle b = new Bundle(1);
    b.putString("key", key);
    fragment.u2(b);

    return fragment;
  }

  @Override
  public void D1(Bundle outState) {
    super.D1(outState);
    // Uses the same key that h1 reads back when the fragment is recreated.
    outState.putCharSequence("DatePreferenceDialogFragmentCompat.text", savedText);
  }

  @Override
  protected void f3(View view) {
    super.f3(view);

    editText = (DateEditText) view.findViewById(android.R.id.edit);
    if (editText == null) {
      // The custom layout must hold a DateEditText with android.R.id.edit.
      throw new IllegalStateException("Dialog view must contain an DateEditText with id @android:id/edit");
    }
    editText.setText(savedText);
    // Puts the cursor at the end of the restored text.
    editText.setSelection(editText.getText().length());

    if (getDatePreference().getListener() != null) {
      // The listener is optional; it receives the edit text only after its text has been set.
      getDatePreference().getListener().a(editText);
    }
  }

  @Override
  protected View g3(Context context) {
    final LayoutInflater inflater = n0();
    // Inflated without a parent, so the layout's root params are not applied here.
    return inflater.inflate(R.layout.dialog_date_picker, null);
  }

  @Override
  public void h1(Bundle savedInstanceState) {
    super.h1(savedInstanceState);

    // On first creation, start from the stored value; otherwise restore the saved text.
    if (savedInstanceState == null) {
      savedText = getDatePreference().getValue();
    } else {
      savedText = savedInstanceState.getCharSequence("DatePreferenceDialogFragmentCompat.text");
    }
  }

  @Override
  public void h3(boolean positiveResult) {
    if (positiveResult) {
      String value = editText.getText().toString();
      DatePreference datePreference = getDatePreference();
      // The value is written only on a positive result, and only when f accepts it.
      if (datePreference.f(value)) {
        datePreference.setValue(value);
      }
    }
  }
}
