/*
 * Shows a questionnaire of single-choice questions loaded from QuestionnaireViewModel, plus a
 * birthday picker when the user profile has no birthday, and submits the answers. Every answer and
 * date goes into the MeasurementProgress form, and the save button is enabled only while
 * form.isComplete() holds. Question views are built at runtime: each question group gets one
 * inflated layout with a RadioGroup, and that RadioGroup's tag carries the group's key. After a
 * successful save, the intent flags decide what comes next: the overview, the marketplace, or a
 * toast and finish. A back press asks for confirmation first.
 */
package com.ai.pbp.feature.measurements;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.activities.onboarding.OnboardingMarketPlaceActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;
import com.ai.pbp.feature.measurements.model.MeasurementGroup;
import com.ai.pbp.feature.measurements.model.MeasurementProgress;
import com.ai.pbp.feature.measurements.model.MeasurementReport;
import com.ai.pbp.util.MapUtils;

import app.core.common.analytics.AnalyticsTracker;
import app.model2.UserProfile;

import java.util.Calendar;
import java.util.List;

public class QuestionnaireActivity extends BaseNavigationActivity {

    @BindView(R.id.questions)
    LinearLayout questionContainer;

    @BindView(R.id.birthdate_text)
    EditText birthdayText;

    @BindView(R.id.birthdate)
    LinearLayout birthdayView;

    @BindView(R.id.save_btn)
    Button saveBtn;

    /**
     * Holds the user's answers and birth date. The radio listeners and the date picker write into
     * it, and save() reads it.
     */
    private MeasurementProgress form = new MeasurementProgress();

    /**
     * Set through QuestionnaireActivityInjector; onCreate needs it to build the view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    private QuestionnaireViewModel viewModel;

    @OnClick(R.id.save_btn)
    public void save() {
        // Guards the click as well as the button state, so an incomplete form never reaches the
        // view model.
        if (!form.isComplete()) {
            return;
        }
        viewModel.saveForm(form);
    }

    private class DateSetListener implements DatePickerDialog.OnDateSetListener {
        /**
         * DatePicker reports a zero-based month, the same form as the Calendar.MONTH value used
         * when the picker opens.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            form.year = year;
            form.month = month;
            form.day = day;
            birthdayText.setText(form.formatSlashDate());
            updateSaveButton();
        }
    }

    private void setupBirthdayPicker() {
        birthdayText.setOnClickListener(v -> {
            int year = form.year;
            int month = form.month;
            int day = form.day;
            // Without a stored year the picker opens at today's date rather than at the form's
            // empty fields.
            if (!form.hasYear()) {
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
            new DatePickerDialog(this, new DateSetListener(), year, month, day).show();
        });
    }

    private void observeQuestions() {
        viewModel.getQuestions().observe(this, (MeasurementReport model) -> {
            // A non-empty answer map means earlier answers exist, so the prefilled-form notice is
            // shown.
            if (!model.values.isEmpty()) {
                View formDetail = findViewById(R.id.prefilledFormInfo);
                formDetail.setVisibility(View.VISIBLE);
                formDetail.setElevation(0);
            }

            // index counts groups from 0, and addQuestion sets form.expectedCount to index + 1.
            // With three groups, form.expectedCount ends at 3.
            int index = 0;
            List<MeasurementGroup> groups = model.groups;
            for (MeasurementGroup group : groups) {
                // Looks up the stored answer id under group.title, the same key that putValue
                // uses. An empty string is used when there is none, and the value decides which
                // button starts checked.
                addQuestion(index++, group, group.items, MapUtils.getOrDefault(model.values, group.title, ""));
            }
        });
    }

    private void updateSaveButton() {
        saveBtn.setEnabled(form.isComplete() ? true : false);
    }

    /**
     * Inflates one question row without attaching it and tags its RadioGroup with the group title,
     * so the listener can recover the answer key. It then appends the row to questionContainer.
     */
    private void addQuestion(Integer index, MeasurementGroup measurementGroup, List<MeasurementGroup.Item> items, String answerId) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_questionnaire_question, questionContainer, false);
        ((TextView) layout.findViewById(R.id.question)).setText(measurementGroup.subtitle);
        RadioGroup radioGroup = layout.findViewById(R.id.answer);
        radioGroup.setTag(measurementGroup.title);
        form.expectedCount = index + 1;
        // The listener is set before the buttons are added. Toggling a prefilled answer below
        // therefore also records it in the form and refreshes the save button.
        radioGroup.setOnCheckedChangeListener((v, id) -> {
            View button = radioGroup.findViewById(id);
            // A cleared RadioGroup reports id -1, for which findViewById returns no view.
            if (button == null) {
                return;
            }
            String answer = (String) button.getTag();
            form.putValue((String) v.getTag(), answer);
            updateSaveButton();
        });
        for (MeasurementGroup.Item item: items) {
            RadioButton button = (RadioButton) getLayoutInflater()
                    .inflate(R.layout.view_preferences_radio_button, radioGroup, false);
            button.setButtonTintList(new ColorStateList(
                    new int[][] {
                            { getColor(android.R.color.transparent) },
                    },
                    new int[] {
                            getColor(R.color.colorPrimary),
                    }
            ));
            // The tag holds the answer id that is stored in the form, while the text is what the
            // user reads.
            button.setTag(item.label);
            button.setText(item.value);
            radioGroup.addView(button);
            if (item.label.equals(answerId)) {
                button.toggle();
            }
        }
        questionContainer.addView(layout);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, QuestionnaireActivity.class);
    }

    /**
     * Both extras use the keys that initTracking and onCreate read; when an extra is absent, those
     * reads default to false.
     */
    public static Intent createOnboardingIntent(Context context, boolean onboardingMode, boolean overviewBased) {
        Intent intent = QuestionnaireActivity.createIntent(context);
        intent.putExtra("QuestionnaireActivity.EXTRA_ONBOARDING_MODE", onboardingMode);
        intent.putExtra("QuestionnaireActivity.EXTRA_OVERVIEW_BASED", overviewBased);
        return intent;
    }

    @Override
    protected void initTracking() {
        // Onboarding runs are tracked under a fixed screen name; other runs keep the base
        // tracking.
        if (getIntent().getBooleanExtra("QuestionnaireActivity.EXTRA_ONBOARDING_MODE", false)) {
            AnalyticsTracker.trackScreen(this, "onboarding_measurements_activity");
        } else {
            super.initTracking();
        }
    }

    @Override
    public void onBackPressed() {
        // The screen is left only through the positive button; the negative button just closes the
        // dialog.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.questionnaire_exit_dialog_title);
        builder.setMessage(R.string.questionnaire_exit_dialog_body);
        builder.setPositiveButton(R.string.questionnaire_exit_dialog_positive_button, (i, j) -> {
            i.dismiss();
            super.onBackPressed();
        });
        builder.setNegativeButton(R.string.questionnaire_exit_dialog_negative_button, (i, j) -> i.dismiss());
        builder.show();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_feature_questionnaire);

        // viewModelFactory has to be set before this point, because QuestionnaireViewModel has no
        // no-argument constructor.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(QuestionnaireViewModel.class);

        ToolbarHelper helper = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
        helper.setTintColor(R.color.ebonyClay);
        helper.attachTo(this);

        observeViewModel(viewModel);
        // The birthday row stays hidden until the profile arrives, so users who already have a
        // birthday never see it.
        birthdayView.setVisibility(View.GONE);

        boolean isOnboarding = getIntent().getBooleanExtra("QuestionnaireActivity.EXTRA_ONBOARDING_MODE", false);
        boolean isOverviewBased = getIntent().getBooleanExtra("QuestionnaireActivity.EXTRA_OVERVIEW_BASED", false);

        viewModel.getUserInfo().observe(this, (UserProfile model) -> {
            birthdayView.setVisibility(View.VISIBLE);
            // A missing profile or birthday makes the date part of the form: form.enabled is set
            // and the picker is wired. Otherwise the row is hidden again.
            if (model == null || model.getBirthday() == null) {
                form.enabled = Boolean.TRUE;
                setupBirthdayPicker();
            } else {
                birthdayView.setVisibility(View.GONE);
            }
        });

        viewModel.getSaveStatus().observe(this, ok -> {
            // Overview mode wins when both flags are set, and it clears the task with
            // finishAffinity. The onboarding branch leaves this screen on the stack.
            if (isOverviewBased) {
                startActivity(OnboardingOverviewActivity.newIntent(this));
                finishAffinity();
            }
            else if (isOnboarding) {
                startActivity(OnboardingMarketPlaceActivity.newIntent(this));
            }
            else {
                Toast.makeText(this, R.string.get_pal_new_calorie_budget_calculated_message,
                        Toast.LENGTH_LONG).show();
                finish();
            }
        });

        observeQuestions();
    }
}
