/*
 * A single-choice chooser screen that reuses PreferencesChooserBaseActivity, giving it
 * radio-button layouts for the screen and for each row; getSelectedId reads the chosen id back out
 * of the result intent.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.preferences.BooleanRecord;

import org.parceler.Parcels;

import java.util.List;

public class PreferencesRadioButtonsActivity extends PreferencesChooserBaseActivity {

  public static Intent createIntent(Context context, String title, List<BooleanRecord> records) {
    return PreferencesChooserBaseActivity.createLaunchIntent(context, PreferencesRadioButtonsActivity.class, title, records);
  }

  /**
   * Returns defaultValue when there is no result intent, when the result holds no list, or when no
   * record is checked.
   */
  public static int getSelectedId(Intent result, int defaultValue) {
    if (result == null) {
      return defaultValue;
    }

    List<BooleanRecord> newRecords = Parcels.unwrap(result.getParcelableExtra("PreferencesChooserBaseActivity.EXTRA_RESULT"));
    if (newRecords == null) {
      return defaultValue;
    }

    // The first checked record wins, so any later checked records are ignored.
    for (BooleanRecord record : newRecords) {
      if (record.isChecked()) {
        return record.getId();
      }
    }

    return defaultValue;
  }

  @Override
  protected int getItemLayoutRes(BooleanRecord item) {
    return R.layout.view_preferences_radio_button;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_preferences_radio_buttons;
  }
}
