/*
 * Shows whether the user may change coach yet. The reset time from viewModel.fetchDate() decides
 * the state. No reset time means no connection, a past time shows changeCoachBtn, and a future
 * time shows a bold wait message and, when the time is close, starts a CoachConfirmationTimer.
 * errorText is the single LiveData that drives errorTextView. The button leads on to
 * PreferencesChangeCoachActivity, and onDestroy cancels any running timer.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreferencesChangeCoachConfirmationActivity extends BaseDaggerActivity {

    @BindView(R.id.changeCoachBtn)
    Button changeCoachBtn;
    @BindView(R.id.errorTextView)
    TextView errorTextView;

    CoachPreferencesViewModel viewModel;
    MutableLiveData<SpannableString> errorText = new MutableLiveData<>();
    /**
     * At most one timer is kept; a new reset time cancels the old one before starting another.
     */
    private CoachConfirmationTimer timer;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PreferencesChangeCoachConfirmationActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_change_coach_confirmation);

        // A null message hides the error view; any other value replaces its text and shows it.
        this.errorText.observe(this, message -> {
            if (message == null) {
                this.errorTextView.setVisibility(View.GONE);
            } else {
                this.errorTextView.setText(message);
                this.errorTextView.setVisibility(View.VISIBLE);
            }
        });

        this.viewModel.fetchDate().observe(this, resetTime -> {
            Calendar today = Calendar.getInstance();

            // When no reset time arrives, it is reported as no connection and the button stays as
            // laid out.
            if (resetTime == null) {
                this.errorText.setValue(new SpannableString(getString(R.string.common_no_internet_connection)));
                return;
            }

            // Once now is past the reset time, the error is cleared and the change button is
            // shown.
            if (today.getTime().after(resetTime)) {
                this.errorText.setValue(null);
                this.changeCoachBtn.setVisibility(View.VISIBLE);
            } else {
                // Start the countdown only within a 30 minute margin around the reset time
                long thirtyMinutes = 1000 * 60 * 30;
                long now = new Date().getTime();
                // Milliseconds left until the reset. For example, a reset 20 minutes ahead gives
                // 1,200,000, which is under the 1,800,000 limit, so a timer starts for that span
                // with a 2000 ms interval. A reset 2 hours ahead starts no timer.
                long difference = resetTime.getTime() - now;
                if (difference < thirtyMinutes) {
                    if (this.timer != null) {
                        this.timer.cancel();
                    }
                    this.timer = new CoachConfirmationTimer(this, resetTime.getTime() - now, 2000);
                    this.timer.start();
                }

                // The wait message is shown whether or not a timer started.
                this.errorText.setValue(buildWaitMessage(resetTime));
            }
        });
    }

    /**
     * Formats the reset time as day and month name and as 24-hour time, for example "05 March" and
     * "14:30". It puts both into the localized wait string and bolds the first occurrence of each.
     */
    private SpannableString buildWaitMessage(Date resetTime) {
        SimpleDateFormat dateFormatDate = new SimpleDateFormat("dd MMMM");
        SimpleDateFormat dateFormatHours = new SimpleDateFormat("HH:mm");

        String dateString = dateFormatDate.format(resetTime);
        String hourString = dateFormatHours.format(resetTime);

        String errorResult = getString(R.string.change_coach_error_wait_until, dateString, hourString);

        SpannableString spanErrorText = new SpannableString(errorResult);
        // Two span objects are needed because setting the same span object a second time moves it
        // instead of adding a second bold range.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);

        // The check keeps indexOf from returning -1 when the localized text leaves a value out.
        if (spanErrorText.toString().contains(dateString)) {
            spanErrorText.setSpan(boldSpan, spanErrorText.toString().indexOf(dateString), spanErrorText.toString().indexOf(dateString) + dateString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (spanErrorText.toString().contains(hourString)) {
            spanErrorText.setSpan(boldSpan2, spanErrorText.toString().indexOf(hourString), spanErrorText.toString().indexOf(hourString) + hourString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanErrorText;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it cannot keep running after the activity is gone.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.changeCoachBtn)
    void onChangeCoachConfirmed() {
        startActivity(PreferencesChangeCoachActivity.createIntent(this));
    }
}
