/*
 * Shows the current state of a plan change request, chosen by the phase of the ChangePlanStatus in
 * the intent. A survey phase shows the request date and the plan name, with a button that opens
 * the survey screen. A change request phase shows either a waiting message or a result message,
 * plus a go-home button. A completed phase shows the new plan's name when one is present, plus the
 * go-home button. The back key runs backAction, which each phase replaces; in the survey phase the
 * header's back button runs it too. The intent flags adjust what is shown.
 */
package com.ai.pbp.feature.changeplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.ActivityChangePlanStatusBinding;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.settings.PreferencesMainActivity;
import com.ai.pbp.activities.settings.PreferencesUsersPreferencesActivity;
import com.ai.pbp.feature.changeplan.ChangePlanStatus.ChangeRequestPhase;
import com.ai.pbp.feature.changeplan.ChangePlanStatus.Phase;
import com.ai.pbp.feature.changeplan.ChangePlanStatus.SurveyPhase;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.dashboard.RefreshMode;
import com.ai.pbp.util.ViewUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import rx.functions.Action0;

public class ChangePlanStatusActivity extends BaseDaggerActivity {
    /**
     * Bit flags combined with OR into the int extra stored under EXTRA_FLAGS: 1 is FLAG_PROCESSING
     * and 2 is FLAG_CHECK_INTAKE_REQUIRED.
     */
    private static final String EXTRA_FLAGS = "ChangePlanStatusActivity.EXTRA_FLAGS";
    private static final int FLAG_PROCESSING = 1;
    static final int FLAG_CHECK_INTAKE_REQUIRED = (1 << 1);
    private static final String EXTRA_STATUS = "ChangePlanStatusActivity.EXTRA_STATUS";
    /**
     * Formats dates as a two-digit day, a two-digit month and a four-digit year, separated by
     * dashes.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
            Locale.getDefault());

    ChangePlanViewModel viewModel;

    private ActivityChangePlanStatusBinding binding;

    /**
     * The default back behaviour until a phase handler replaces it; onBackPressed always calls
     * whatever value is current.
     */
    private Action0 backAction = () -> openDashboard();

    private void showPhase(ChangePlanStatus status) {
        binding.statusText.setText(String.format("Je hebt op %1$s een " +
                        "aanvraag voor een wissel naar %2$s gedaan. Deze aanvraag " +
                        "is nog niet afgerond.\n\nRond de intake af via " +
                        "onderstaande button. Zodat je verder kunt" +
                        " met jouw nieuwe plan.",
                dateFormat.format(status.date),
                Objects.requireNonNull(status.changePlan).name));
        binding.btn.setText(R.string.change_plan_fill_intake);
        // Finishing first keeps this screen off the back stack; closing the survey later starts a
        // new status screen.
        ViewUtils.setDebouncedClick(binding.btn, () -> {
            finish();
            startActivity(ChangePlanSurveyActivity.createIntent(this, status));
        });

        // In the survey phase, back opens the unsaved-changes dialog built on the view model
        // instead of going to the dashboard.
        backAction = () ->
                new UnsavedChangesDialog(viewModel)
                        .showUnsavedChangesDialog(this);
        // The header gets the same back action, plus a close action that only finishes this
        // screen.
        binding.header.showButtons(backAction,
                this::finish);
    }

    public static Intent createIntent(Context context, ChangePlanStatus status) {
        return createIntent(context, status, 0);
    }

    public static Intent createIntent(Context context, ChangePlanStatus status,
                                      int flags) {
        // Without FLAG_CHECK_INTAKE_REQUIRED, a survey-phase status skips this screen and opens
        // the survey directly. For example, flags 0 with a SurveyPhase returns the survey intent,
        // while flags 2 falls through to this activity.
        if ((flags & FLAG_CHECK_INTAKE_REQUIRED) != FLAG_CHECK_INTAKE_REQUIRED) {
            if (status.phase instanceof SurveyPhase) {
                return ChangePlanSurveyActivity.createIntent(context, status);
            }
        }
        Intent intent = new Intent(context, ChangePlanStatusActivity.class);
        intent.putExtra(EXTRA_FLAGS, flags);
        // ChangePlanStatus is Parcelable, so the whole status travels in the extra, phase and plan
        // included.
        intent.putExtra(EXTRA_STATUS, status);
        return intent;
    }

    private void openDashboard() {
        // finishAffinity first closes this task's activities; the three activities are then
        // started in order.
        finishAffinity();
        startActivity(DashboardActivity.createRefreshIntent(this,
                RefreshMode.FORCE));
        startActivity(new Intent(this, PreferencesMainActivity.class));
        startActivity(PreferencesUsersPreferencesActivity.newIntent(this));
    }

    private void showIntakeButtonIfFlagged() {
        final int flags = getIntent().getIntExtra(EXTRA_FLAGS, 0);
        // Only changes the button label; showPhase sets the click handler.
        if ((flags & FLAG_CHECK_INTAKE_REQUIRED) == FLAG_CHECK_INTAKE_REQUIRED) {
            binding.btn.setText(R.string.change_plan_fill_intake);
        }
    }

    private boolean hasProcessingFlag() {
        final int flags = getIntent().getIntExtra(EXTRA_FLAGS, 0);
        // For example, flags 3 has both bits set and returns true, while flags 2 returns false.
        return (flags & FLAG_PROCESSING) == FLAG_PROCESSING;
    }

    private void showGoHomeButton() {
        binding.btn.setText(R.string.common_go_home);
        // From here on, back clears the task and opens a force-refreshed dashboard, and the button
        // does the same.
        backAction = () -> {
            finishAffinity();
            startActivity(DashboardActivity.createRefreshIntent(this,
                    RefreshMode.FORCE));
        };
        ViewUtils.setDebouncedClick(binding.btn, backAction);
    }

    @Override
    public void onBackPressed() {
        // Delegates entirely to backAction, so the default pop of the back stack never happens.
        backAction.call();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePlanStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observeViewModel(viewModel);
        ChangePlanStatus status =
                getIntent().getParcelableExtra(EXTRA_STATUS);
        Phase phase = status.phase;
        if (phase instanceof SurveyPhase) {
            // The label is set before showPhase runs; showPhase then sets the click action and the
            // back behaviour.
            showIntakeButtonIfFlagged();
            showPhase(status);
        } else if (phase instanceof ChangeRequestPhase) {
            // With the processing flag, the text shows only the request date. Without it, the
            // message resource depends on whether the coach made the request.
            if (hasProcessingFlag()) {
                binding.statusText.setText(String.format("Je hebt op %1$s " +
                                "een aanvraag voor een planwissel gedaan. Deze aanvraag is " +
                                "nog niet verwerkt, waardoor je nog geen nieuwe wijzigingen " +
                                "kunt maken. \n\nWacht nog even tot de eerste aanvraag is verwerkt!",
                        dateFormat.format(status.date)));

            } else {
                ChangeRequestPhase changeRequestPhase =
                        (ChangeRequestPhase) status.phase;
                binding.statusText.setText(changeRequestPhase.fromCoach ?
                        R.string.change_plan_change_ok_coach_update :
                        R.string.change_plan_acceptance_no_nutrition_advise);
            }
            showGoHomeButton();
            // No header buttons in this phase, so only the device back key or the go-home button
            // remain, and both run backAction.
            binding.header.hideButtons();
        } else if (phase instanceof ChangePlanStatus.ChangeCompletePhase) {
            binding.header.hideButtons();
            ChangePlan plan = status.changePlan;
            // Without a plan, the layout's existing status text is left unchanged.
            if (plan != null) {
                binding.statusText.setText(getString(R.string.change_plan_change_ok, plan.name));
            }
            showGoHomeButton();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the view hierarchy is not held after destruction.
        binding = null;
    }
}
