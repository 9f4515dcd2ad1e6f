/*
 * Launched through createLaunchIntent with a title and a list of records, the chooser unwraps the
 * list, adds one inflated button per record to the radio group, and on a tap marks only that
 * record checked, returns the whole list with RESULT_OK and closes. The list travels both ways
 * through Parceler, so the caller reads back every record, not only the one picked.
 */
package com.ai.pbp.activities.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.LayoutRes;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.viewmodel.preferences.BooleanRecord;

import org.parceler.Parcels;

import java.util.List;

/**
 * A preferences chooser: shows the given records as buttons of the subclass's item layout, titled
 * as asked. Picking one checks it alone and returns the records in "EXTRA_RESULT".
 */
public abstract class PreferencesChooserBaseActivity extends BaseActivityAppCompact {

    private static final String EXTRA_TITLE = "PreferencesChooserBaseActivity.EXTRA_TITLE";
    private static final String EXTRA_RECORDS = "PreferencesChooserBaseActivity.EXTRA_RECORDS";
    private static final String EXTRA_RESULT = "PreferencesChooserBaseActivity.EXTRA_RESULT";

    private List<BooleanRecord> records;

    public static Intent createLaunchIntent(Context context, Class<? extends PreferencesChooserBaseActivity> activityClass,
            String title, List<BooleanRecord> records) {
        return new Intent(context, activityClass)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RECORDS, Parcels.wrap(records));
    }

    @LayoutRes
    protected abstract int getItemLayoutRes(BooleanRecord item);

    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // The records field stays null until this line runs; onRecordPicked depends on it, and
        // clicks can only arrive after onCreate.
        records = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RECORDS));
        RadioGroup group = findViewById(R.id.radio_group);
        for (BooleanRecord record : records) {
            // The button is inflated without attaching it, so the call returns the button itself
            // rather than the group; the item layout can differ per record.
            CompoundButton button = (CompoundButton) getLayoutInflater().inflate(getItemLayoutRes(record), group, false);
            button.setText(record.getTitle());
            group.addView(button);
            button.setChecked(record.isChecked());
            button.setOnClickListener(v -> onRecordPicked(record));
        }
    }

    private void onRecordPicked(BooleanRecord picked) {
        for (BooleanRecord record : records) {
            // Records are compared by identity. For example, picking B from [A checked, B] sets A
            // to false and B to true, and every other record to false.
            record.setChecked(record == picked);
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT, Parcels.wrap(records)));
        finish();
    }
}
