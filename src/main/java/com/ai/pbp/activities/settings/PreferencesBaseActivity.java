package com.ai.pbp.activities.settings;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.logger.AppLogger;

import io.reactivex.disposables.Disposable;

/**
 * A preferences form: the toolbar's done action checks the input and, when it is valid, sends the
 * request that the screen builds. Success closes the screen; failure keeps it open to retry.
 */
public abstract class PreferencesBaseActivity extends BaseActivityAppCompact {

    protected abstract Disposable createSaveSubscription();

    protected abstract boolean validateInput();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            hideKeyboard();
            if (validateInput()) {
                addDisposable(createSaveSubscription());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showSaveSuccess(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
        finish();
    }

    protected void showSaveError(Throwable throwable, int messageRes) {
        AppLogger.error(throwable);
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }
}
